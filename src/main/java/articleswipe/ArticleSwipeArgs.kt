/*
 * Turns a navigation Bundle into the swipe screen's argument, choosing how to read the parcelled
 * story by Android version.
 */
package articleswipe

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavArgs
import com.pririfen.ui.main.details.model.SwipeArticleStory

/** The swipe screen's argument: the opened story with the list it is swiped through. */
data class ArticleSwipeArgs(val swipeArticleStory: SwipeArticleStory) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ArticleSwipeArgs {
            bundle.classLoader = ArticleSwipeArgs::class.java.classLoader
            // API 33 and later use the typed getParcelable; earlier versions use the untyped call
            // that the deprecation suppression covers.
            val story = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("swipeArticleStory", SwipeArticleStory::class.java)
            } else {
                bundle.getParcelable("swipeArticleStory")
            }
            // An absent key or a null value ends in IllegalArgumentException.
            return ArticleSwipeArgs(requireNotNull(story) { "Required argument \"swipeArticleStory\" is missing" })
        }
    }
}
