/*
 * A one-row RecyclerView adapter for a loading footer, shown only while the stored status is
 * LOADING. The optional text, text colour and progress tint are applied once, when the row's view
 * is created, and a null value keeps the layout's own look. After creation, setStatus is the only
 * input: it stores the status and rebinds row 0.
 */
package app.adapters

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingBinding
import app.resources.LayoutResources
import app.webview.inflateView
import com.pririfen.model.Status

class FooterAdapter(
    private val text: String? = null,
    private val textColor: Int? = null,
    private val progressColor: Int? = null,
) : RecyclerView.Adapter<FooterAdapter.FooterViewHolder>() {

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun updateVisibility(status: Status?) {
            // Any other status, null included, hides the view, but the adapter still reports one
            // item.
            itemView.isVisible = status == Status.LOADING
        }
    }

    private var status: Status? = null

    fun setStatus(status: Status?) {
        this.status = status
        // With a single row, position 0 is always the footer; the rebind reads the status stored
        // just above.
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        return FooterViewHolder(parent.inflateView(LayoutResources.item_loadmore_footer).apply {
            with(LoadingBinding.bind(this)) {
                // Each override is applied only when it was given, so passing only a colour keeps
                // the layout's default text.
                text?.let { loadingText.text = it }
                textColor?.let { loadingText.setTextColor(it) }
                progressColor?.let { progressBar.indeterminateTintList = ColorStateList.valueOf(it) }
            }
        })
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        holder.updateVisibility(status)
    }

    override fun getItemCount() = 1
}
