/*
 * Renders a wrapping row of author, time and duration text with an optional leading icon and a
 * profile picture. The main bindInfo hides the whole row when author, info and time are all blank,
 * otherwise fills each text view, attaches and optionally tints the icon, hides the time on a "1"
 * flag or an old date, and shows the picture only for a non-blank URL. The other bindInfo and bind
 * overloads only pick the first non-null of several alternative argument names and pass them to
 * the main bindInfo.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.AuthorTimeBinding
import app.resources.ColorIds
import app.textsize.TextSizeHelper
import app.webview.loadProfileImage
import app.webview.setTextOrHide
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.pririfen.content.model.StoryType
import com.pririfen.settings.model.TextSize
import com.pririfen.util.isOlderThanThreeDays

class TimeInfoView(context: Context?, attrs: AttributeSet?) : FlexboxLayout(context, attrs) {

    private val binding = AuthorTimeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Wrapping lets the pieces flow onto a second line when they do not fit in the width.
        setFlexWrap(FlexWrap.WRAP)
    }

    fun bindInfo(
        timeInfo: String?,
        authorInfo: String?,
        timeInfoIcon: Int?,
        info: String? = null,
        storyType: StoryType? = StoryType.ARTICLE,
        isLines: Boolean = false,
        dateInfo: String? = null,
        pictureUrl: String? = null,
        visibility: String? = "0",
        greyColor: Boolean = false
    ) {

        // When none of the three texts has content the row is hidden and the icon, colours and
        // picture are left as they were.
        if (authorInfo.isNullOrBlank() && info.isNullOrBlank() && timeInfo.isNullOrBlank()) {
            binding.root.visibility = View.GONE
            return
        }
        // Needed because an earlier bind of the same view may have hidden it.
        binding.root.visibility = View.VISIBLE
        // authorInfo goes into tvDuration; the visibility this call leaves on tvDuration decides
        // below whether the icon is attached.
        binding.tvDuration.setTextOrHide(authorInfo)

        if (isLines) {
            binding.tvDuration.setLines(2)
        }
        // A hidden duration carries no drawable, so a recycled view loses an icon from an earlier
        // bind.
        if (binding.tvDuration.visibility == View.GONE) {
            binding.tvDuration.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val drawable =
                timeInfoIcon?.let { ContextCompat.getDrawable(context, it) }
            binding.tvDuration.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            // Tinting the drawable after attaching still recolours it, as the text view holds the
            // same drawable object.
            if (greyColor && drawable != null) {
                drawable.setTint(
                    ContextCompat.getColor(context, ColorIds.colorGrey1)
                )
            }
        }
        binding.tvAuthor.setTextOrHide(info)
        binding.tvTime.setTextOrHide(timeInfo)
        // Only the exact string "1" hides the time; null, empty or any other value shows it.
        if (!visibility.isNullOrEmpty()) {
            if (visibility == "1") {
                binding.tvTime.visibility = View.GONE
            } else {
                binding.tvTime.visibility = View.VISIBLE
            }
        } else {
            binding.tvTime.visibility = View.VISIBLE
        }

        // The age check runs after the flag, so a date for which isOlderThanThreeDays returns true
        // hides the time even when the flag would show it.
        if (!dateInfo.isNullOrEmpty() && isOlderThanThreeDays(dateInfo))
            binding.tvTime.visibility = View.GONE
        if (greyColor) {
            binding.tvTime.setTextColor(
                ContextCompat.getColor(context, ColorIds.colorGrey1)
            )
            binding.tvDuration.setTextColor(
                ContextCompat.getColor(context, ColorIds.colorGrey1)
            )
        }
        // Reset first so a view bound again without a URL does not keep the previous picture.
        binding.layPic.visibility = View.GONE
        if (!pictureUrl.isNullOrEmpty() && !pictureUrl.isNullOrBlank()) {
            binding.profilPic.loadProfileImage(pictureUrl)
            binding.layPic.visibility = View.VISIBLE
        }
    }

    /**
     * The callers' other spellings of bindInfo: the time text, duration, icon, author, type, release
     * date, picture and hide flag under the names each caller uses. When both a time text and time
     * are given, time is the duration. The show and size flags change nothing here.
     */
    fun bindInfo(
        date: String? = null, time: String? = null, drawable: Int? = null, author: String? = null, story: StoryType? = null,
        timeDistance: String? = null, timeText: String? = null, dateRange: String? = null, timeInfo: String? = null,
        dateTime: String? = null, publishTime: String? = null, danceAltText: String? = null,
        duration: String? = null, views: String? = null, time2: String? = null,
        icon: Int? = null, iconId: Int? = null, programIcon: Int? = null, messageIcon: Int? = null, durationIcon: Int? = null,
        iconRes: Int? = null, imageView: Int? = null, channel: Int? = null, source: Int? = null, publisherImage: Int? = null,
        programIconUrl: Int? = null, tvText: Int? = null,
        authorName: String? = null, accountName: String? = null, messageName: String? = null, siteName: String? = null,
        category: String? = null, subCategoryName: String? = null, name: String? = null,
        type: StoryType? = null, storyType: StoryType? = null, contentType: StoryType? = null, timeCategory: StoryType? = null,
        releaseDate: String? = null, timeMillis: String? = null, formattedTimestamp: String? = null,
        mediaImage: String? = null, avatarImage: String? = null, authorImage: String? = null, imageUrl: String? = null,
        absoluteUrl: String? = null, mediaUrl: String? = null, logoUrl: String? = null, episodeMediaImageStatus: String? = null,
        ivAuthor: String? = null, authorImageUrl: String? = null,
        fieldHideTimestamp: String? = null, hideTimestamp: String? = null, hideTimeStamp: String? = null,
        isFieldHideTimestamp: String? = null, hideTime: String? = null,
        isNumbered: Boolean = false, showIndicator: Boolean = false, showDivider: Boolean = false, showClock: Boolean = false,
        showIcon: Boolean = false, isVideo: Boolean = false, shouldShowIcon: Boolean = false, isWatchTab: Boolean = false,
        isMediaLarge: Boolean = false, showDuration: Boolean = false, isDarkMode: Boolean = false, showMoreOption: Boolean = false
    ) {
        // Time text is the first non-null of these; a bare time fills in only when all are null.
        // For example date "2h" with time "5 min" shows "2h" as time and "5 min" as duration,
        // while time "5 min" alone becomes the time text with no duration.
        val text = date ?: timeDistance ?: timeText ?: dateRange ?: timeInfo ?: dateTime ?: publishTime ?: danceAltText
        bindInfo(
            timeInfo = text ?: time,
            authorInfo = duration ?: views ?: time2 ?: time.takeIf { text != null },
            timeInfoIcon = drawable ?: icon ?: iconId ?: programIcon ?: messageIcon ?: durationIcon ?: iconRes ?: imageView
                ?: channel ?: source ?: publisherImage ?: programIconUrl ?: tvText,
            info = author ?: authorName ?: accountName ?: messageName ?: siteName ?: category ?: subCategoryName ?: name,
            storyType = story ?: type ?: storyType ?: contentType ?: timeCategory,
            dateInfo = releaseDate ?: timeMillis ?: formattedTimestamp,
            pictureUrl = mediaImage ?: avatarImage ?: authorImage ?: imageUrl ?: absoluteUrl ?: mediaUrl ?: logoUrl
                ?: episodeMediaImageStatus ?: ivAuthor ?: authorImageUrl,
            visibility = fieldHideTimestamp ?: hideTimestamp ?: hideTimeStamp ?: isFieldHideTimestamp ?: hideTime
        )
    }

    /** A search hit's date, source and reading time; the tag shows where the source is missing. */
    fun bindInfo(date: String?, source: String?, readTime: String?, tag: String?) =
        bindInfo(timeInfo = date, authorInfo = readTime, timeInfoIcon = null, info = source ?: tag)

    /** bindInfo under the name, and the argument names, that some callers use. */
    fun bind(
        timeDistance: String? = null, duration: String? = null, programIcon: Int? = null, authorName: String? = null,
        mediaType: StoryType? = null, releaseDate: String? = null, authorImage: String? = null, hideTimestamp: String? = null,
        showClock: Boolean = false, release: String? = null, avatarUrl: String? = null, timeAgo: String? = null,
        durationMinute: String? = null, author: String? = null, hideTime: String? = null
    ) = bindInfo(
        timeDistance = timeDistance ?: timeAgo, duration = duration ?: durationMinute, programIcon = programIcon,
        authorName = authorName ?: author, type = mediaType, releaseDate = releaseDate ?: release,
        authorImage = authorImage ?: avatarUrl, hideTimestamp = hideTimestamp ?: hideTime
    )

    fun setTextScale(textSize: TextSize?) {
        textSize ?: return
        // A null size leaves the current text sizes unchanged.
        TextSizeHelper.applyTextSize(textSize, binding.tvAuthor, binding.tvTime, binding.tvDuration)
    }
}
