/*
 * A dialog offering refresh or close, with back-to-home hidden. The dismissedByRefresh flag lets
 * the single dismiss listener tell a refresh apart from any other dismissal. As a result,
 * onDismiss runs only when the user leaves without refreshing.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import app.binding.DialogRefreshBinding
import app.webview.applyBottomInsetsPadding
import app.webview.applyDialogTheme

class RefreshDialog(
    context: Context,
    private val refreshListener: () -> Unit,
    private val onDismiss: () -> Unit
) : Dialog(context) {

    var binding: DialogRefreshBinding? = null
    private var dismissedByRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRefreshBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
        binding?.root?.let { applyBottomInsetsPadding(it) { } }
        applyDialogTheme()
        setFullWidth()

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
        binding?.btnRefresh?.setOnClickListener {
            // The flag must be set before dismiss() so the dismiss listener sees it.
            // refreshListener then runs after the dialog is closed.
            dismissedByRefresh = true
            dismiss()
            refreshListener.invoke()
        }
        binding?.tvBackToHome?.visibility = View.GONE

        setOnDismissListener {
            if(dismissedByRefresh){
                // Reset so the next dismissal of this dialog is treated as ordinary and reaches
                // onDismiss.
                dismissedByRefresh = false
                dismiss()
            } else {
                dismiss()
                onDismiss.invoke()
            }
        }

    }
    /**
     * Set the window width to fill the screen width
     */
    private fun setFullWidth() {
        window?.apply {
            setLayout(
                LayoutParams.MATCH_PARENT, // full width
                LayoutParams.WRAP_CONTENT
            )
        }

    }


}
