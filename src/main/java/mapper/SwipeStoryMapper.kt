package mapper

import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.model.SwipeStory

/**
 * The parcelable form of a story that the swipe screen pages through; each field is copied as it
 * is.
 */
fun Story.toJsonModel(): SwipeStory = SwipeStory(
    id = id,
    nid = nid,
    tid = tid,
    uuid = uuid,
    type = type,
    mediaType = mediaType,
    title = title,
    timeDistance = timeDistance,
    imageUrl = imageUrl,
    category = category,
    url = url,
    flag = flag,
    description = description,
    durationInSeconds = durationInSeconds,
    landingPage = landingPage,
    releaseDate = releaseDate,
    videoProgramTitle = videoProgramTitle,
    contentOrigin = contentOrigin,
    contentOriginId = contentOriginId
)

fun List<Story>.toJsonModels(): List<SwipeStory> = map { it.toJsonModel() }

/** The same mapping under the name the section landing uses. */
fun Story.toSwipeItem(): SwipeStory = toJsonModel()
