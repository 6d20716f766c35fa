package app.webview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType

/**
 * Shows a story's play icon only while its image shows and the story is a video (it carries a
 * video, or its type is VIDEO).
 */
fun View.updateVisibility(isImageVisible: Boolean, video: Story.Video?, type: StoryType?) {
    isVisible = isImageVisible && (video != null || type == StoryType.VIDEO)
}

/**
 * Shows text from the content API with its HTML entities decoded.
 */
fun TextView.bindText(text: String?) {
    setDecodedText(text)
}

/** Loads the url into the view with Glide. */
fun ImageView.setImageUrl(url: String?) {
    loadImage(url)
}

/** Loads a landing image; isWatchTab picks the watch tab's placeholder. */
fun ImageView.loadLandingImage(url: String?, isWatchTab: Boolean) {
    loadImageOrPlaceholder(url, isWatchTab)
}

/** Loads the url, and hides the view when there is none. */
fun ImageView.loadImageOrHide(url: String?) {
    isVisible = !url.isNullOrEmpty()
    if (isVisible) loadImage(url)
}

/** Loads a user's round picture. */
fun ImageView.loadUserImage(url: String?) {
    loadProfileImage(url)
}

/** A list row's number as it is shown. */
fun Int.formatIndex(): String = formatNumber()

/** A list row's number as it is shown. */
fun Int.toDisplayString(): String = formatNumber()
