package routing

import android.view.ViewGroup
import app.adapters.AuthorAdapter
import app.navigation.BaseListAdapter
import app.webview.inflateView
import com.pririfen.content.model.Author

/**
 * The presenters of a programme, each in the journalist row; a tap on one goes to onAuthorClick
 * (nothing when it is null).
 */
class PresenterAdapter(
    private val onClick: ((Author) -> Unit)?
) : BaseListAdapter<Author, AuthorAdapter.AuthorViewHolder>(Author.DIFF_UTIL) {

    private val clickListener = object : AuthorAdapter.AuthorClickListener {
        override fun onAuthorClick(author: Author) {
            onClick?.invoke(author)
        }

        override fun onFollowClick(author: Author) = Unit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorAdapter.AuthorViewHolder =
        AuthorAdapter.AuthorViewHolder(parent.inflateView(AuthorAdapter.AuthorViewHolder.layoutRes), clickListener)

    override fun onBindViewHolder(holder: AuthorAdapter.AuthorViewHolder, position: Int) {
        holder.bind(getItem(position), getTextSize())
    }
}
