/*
 * Shows a list of authors, one row each, with avatar, name and description filled from an Author.
 * Rows come from a BaseListAdapter that diffs with Author.DIFF_UTIL. Every holder shares the one
 * AuthorClickListener given to the adapter: a tap on the avatar reports onAuthorClick, and a tap
 * on the grey background reports onFollowClick.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import app.binding.StoryCardBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.content.model.Author
import com.pririfen.settings.model.TextSize

class AuthorAdapter(
    private val itemClickListener: AuthorClickListener
) : BaseListAdapter<Author, AuthorAdapter.AuthorViewHolder>(Author.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorViewHolder {
        return AuthorViewHolder(parent.inflateView(AuthorViewHolder.layoutRes), itemClickListener)
    }

    override fun onBindViewHolder(holder: AuthorViewHolder, position: Int) {
        // The text size is read on every bind, so rebinding a row picks up a size changed since
        // the row was created.
        holder.bind(getItem(position), getTextSize())
    }

    interface AuthorClickListener {
        fun onAuthorClick(author: Author)
        fun onFollowClick(author: Author)
    }

    class AuthorViewHolder(
        view: View,
        private val itemClickListener: AuthorClickListener
    ) : BaseViewHolder(view) {
        companion object {
            val layoutRes = LayoutResources.item_journalist
        }

        private val binding = StoryCardBinding.bind(view)
        private var author: Author? = null

        /**
         * Both click handlers are set again on each bind and capture this item, so a recycled
         * holder reports the author it shows now rather than one from an earlier bind.
         */
        fun bind(item: Author, size: TextSize) {
            this.author = item
            // Only the name and description views are scaled; the avatar is left as it is.
            applyTextSize(size, binding.name, binding.story)

            binding.avatar.loadImage(item.avatarUrl)
            binding.name.text = item.name
            binding.story.text = item.description

            binding.avatar.setOnClickListener { onAuthorClicked(item, it) }
            binding.greyBackground.setOnClickListener { onFollowClicked(item, it) }
        }

        private fun onAuthorClicked(item: Author, it: View) {
            itemClickListener.onAuthorClick(item)
        }

        private fun onFollowClicked(author: Author, view: View) {
            itemClickListener.onFollowClick(author)
        }
    }
}
