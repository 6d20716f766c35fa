/*
 * A dialog offering close, refresh and back-to-home actions; the caller sets listeners for the
 * refresh and home paths. Back-to-home either navigates within the current NavController graph or,
 * outside the main graph, fires a seithi deep link to the home screen.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import androidx.core.net.toUri
import androidx.navigation.NavController
import app.resources.ResourceIds
import app.resources.StringResources
import app.binding.DialogRefreshBinding
import app.webview.applyBottomInsetsPadding
import app.webview.applyDialogTheme
import app.resources.MainDirections

class NavigationDialog(
    context: Context,
    ) : Dialog(context) {

    var binding: DialogRefreshBinding? = null
    var onDoneListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null
    /**
     * Must be assigned before the back-to-home text is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var findNavController: NavController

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
        // Refresh closes the dialog first and then calls onCancelListener, if one is set.
        binding?.btnRefresh?.setOnClickListener {
            dismiss()
            onCancelListener?.invoke()
        }
        binding?.tvBackToHome?.setOnClickListener {
            onDoneListener?.invoke()
            if (findNavController.graph.id == ResourceIds.main) {
                findNavController.navigate(MainDirections.openMainClearBackStack())

            } else {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = "seithi://${context.getString(StringResources.deep_link_host)}/home".toUri()
                context.startActivity(intent)
            }
            dismiss()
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
