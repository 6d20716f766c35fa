package storylist

import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.model.SwipeStory
import mapper.toJsonModels

/** Story lists as the swipe screen pages through them. */
object StoryListUtils {
    /** The stories as swipe stories, in the same order. */
    fun copyOf(stories: List<Story>): List<SwipeStory> = stories.toJsonModels()
}
