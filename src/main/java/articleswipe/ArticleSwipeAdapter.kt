package articleswipe

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pririfen.ui.main.details.article.ArticleFragment
import com.pririfen.ui.main.details.model.SwipeArticleStory
import com.pririfen.ui.main.details.model.SwipeStory

/**
 * One article page per story of the swipe list. Setting [stories] redraws the pages; a list of
 * one story is a single article, which shows no swipe hint.
 */
@Suppress("DEPRECATION")
class ArticleSwipeAdapter(
    fragmentManager: FragmentManager,
    initialStories: List<Any>,
    private val swipeArticleStory: SwipeArticleStory,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var stories: List<Any> = initialStories
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun hasSingleStory(): Boolean = stories.size <= 1

    override fun getCount(): Int = stories.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getItem(position: Int): Fragment {
        val story = stories[position] as? SwipeStory ?: swipeArticleStory.story
        return ArticleFragment.newInstance(story.id, hasSingleStory())
    }
}
