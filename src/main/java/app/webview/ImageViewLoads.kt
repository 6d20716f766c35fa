package app.webview

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.resources.DimenIds
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.Story
import java.util.Locale

/**
 * Loads url with Glide, showing the placeholder while loading and when the url is missing or fails.
 * useShapeImage rounds the corners by small_radius. isWatchTab and isBigSize keep the same placeholder.
 */
fun ImageView.loadImageOrPlaceholder(url: String?, isWatchTab: Boolean = false, useShapeImage: Boolean = false, isBigSize: Boolean = false) {
    var request = Glide.with(this).load(url).placeholder(DrawableIds.seithi_placeholder).error(DrawableIds.seithi_placeholder)
    if (useShapeImage) request = request.transform(CenterCrop(), RoundedCorners(resources.getDimensionPixelSize(DimenIds.small_radius)))
    request.into(this)
}

/** Loads url with Glide, falling back to the default placeholder when it is missing or fails. */
fun ImageView.loadImageOrDefault(url: String?) = loadImageOrPlaceholder(url)

/** Loads a thumbnail url with Glide, falling back to the placeholder. */
fun ImageView.loadThumbnailImage(url: String?) = loadImageOrPlaceholder(url)

/** Loads a round profile picture, falling back to the user placeholder. */
fun ImageView.loadProfileImage(url: String?) {
    Glide.with(this).load(url).placeholder(DrawableIds.user_image_placeholder).error(DrawableIds.user_image_placeholder)
        .transform(CircleCrop()).into(this)
}

/** Loads a drawable resource with Glide. */
fun ImageView.loadResource(resId: Int) {
    Glide.with(this).load(resId).into(this)
}

/** True on a large screen (the tablet resources). */
val Context.isLargeScreen: Boolean
    get() = isTablet()

/** Formats the number with the default locale, for example "%,d" gives 12,345. */
fun Int.toLocaleThousandsString(format: String): String = String.format(Locale.getDefault(), format, this)

/** Loads url with Glide. */
fun ImageView.displayImage(url: String?) = loadImage(url)

/** Loads url with Glide. */
fun ImageView.load(url: String?) = loadImage(url)

/** Loads a banner, hero, story or featured image, falling back to the placeholder. */
fun ImageView.loadBannerImage(url: String?) = loadImageOrPlaceholder(url)

fun ImageView.loadHeroImage(url: String?) = loadImageOrPlaceholder(url)

fun ImageView.loadStoryImage(url: String?) = loadImageOrPlaceholder(url)

fun ImageView.loadFeaturedImage(url: String?) = loadImageOrPlaceholder(url)

/** Loads url with Glide tied to the given view, so the load ends with that view. */
fun ImageView.loadUrlSafely(url: String?, view: View) {
    Glide.with(view).load(url).into(this)
}

/** Loads a drawable resource with Glide tied to the given view. */
fun ImageView.loadResourceSafely(resId: Int, view: View) {
    Glide.with(view).load(resId).into(this)
}

/** The play icon's visibility, as updateVisibility. */
fun View.loadThumbnail(imageVisible: Boolean, video: Story.Video?, type: StoryType?) = updateVisibility(imageVisible, video, type)
