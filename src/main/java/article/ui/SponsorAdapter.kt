/*
 * Shows sponsor logos in a list and passes the tapped sponsor to the listener lambda. Item diffing
 * uses Article.Sponsor's own DIFF_CALLBACK.
 */
package article.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSponsorBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.content.model.Article

class SponsorAdapter(val listener: (Article.Sponsor) -> Unit) : ListAdapter<Article.Sponsor, SponsorAdapter.SponsorViewHolder>(Article.Sponsor.DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: SponsorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SponsorViewHolder(listener, parent.inflateView(LayoutResources.item_sponsor))

    class SponsorViewHolder(val listener: (Article.Sponsor) -> Unit, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemSponsorBinding.bind(itemView)
        // Updated on each bind so the click listener, attached once in init, reports the sponsor
        // currently shown. Before binding, clicks are ignored.
        private var sponsor: Article.Sponsor? = null

        init {
            itemView.setOnClickListener { sponsor?.let { listener(it) } }
        }

        fun bind(sponsor: Article.Sponsor) {
            this.sponsor = sponsor
            // Only the logo is displayed; the rest of the sponsor data is used just for the click
            // callback.
            binding.ivSponsor.loadImage(sponsor.logo)
        }
    }
}
