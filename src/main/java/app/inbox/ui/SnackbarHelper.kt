/*
 * Shows a long-duration snackbar whose body is a custom message view. The default background is
 * made transparent, and the bar is lifted by the bottom bar's height. One Snackbar is built per
 * helper and reused, so each showMessage call swaps in a freshly inflated message view before
 * showing it.
 */
package app.inbox.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DeletedSuccessBinding
import app.resources.DimenIds
import com.google.android.material.snackbar.Snackbar

class SnackbarHelper(private val parent: ViewGroup) {
    private val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG)

    fun dismissIfShown() {
        if (snackbar.isShown) snackbar.dismiss()
    }

    fun setContent(message: Int) {
        val messageView = inflateContent(message)
        snackbar.view.apply {
            setBackgroundColor(Color.TRANSPARENT)
            (this as Snackbar.SnackbarLayout).apply {
                // Lift the snackbar above the bottom bar
                translationY =
                    -context.resources.getDimensionPixelSize(DimenIds.bottom_bar_size)
                        .toFloat()
                setPadding(0, 0, 0, 0)
                // The message inflated by the previous call goes, so only the new one shows.
                if (childCount > 1) removeViewAt(0)
                addView(messageView, 0)

            }
        }
    }

    /**
     * message is a string resource id, and tapping the inflated view dismisses the snackbar.
     */
    private fun inflateContent(message: Int): View {
        return DeletedSuccessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            messageText.setText(message)
            root.setOnClickListener { dismissIfShown() }
        }.root
    }

    fun showMessage(message: Int) {
        setContent(message)
        snackbar.show()
    }
}
