/*
 * Shows a focusable popup with bookmark and share actions next to a tapped anchor view. The
 * constructor inflates and binds the layout once and wires both clicks. show then stores the
 * PopUpInfo, resizes the window and picks the popup's label, background and offsets. When a row is
 * tapped, the click helpers read that stored info, call the caller's callback, start a share
 * intent when a url exists, and always dismiss the popup afterwards.
 */
package app.landing.item

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.binding.PopupArticleOptionsBinding
import popup.PopUpInfo
import app.resources.DimenIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.createShareIntentWithText
import app.webview.getDimensionSize
import com.pririfen.ui.main.BookmarkInfo

class ArticleOptionsPopup(
    private val context: Context,
    id: String? = null,
    onBookmarkClicked: (view: View, popUpInfo: BookmarkInfo) -> Unit,
    onShareClicked: () -> Unit
) {
    /**
     * Stays null until the first show; the click helpers read it at click time, so they see
     * whatever show last stored.
     */
    private var popupInfo: PopUpInfo? = null
    private val popupWindow: PopupWindow

    private val binding: PopupArticleOptionsBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent; the PopupWindow below starts at the small width and the full
        // configured height, and each show call resizes it.
        val contentView =
            inflater.inflate(LayoutResources.popup_article_options, null, false)

        // Create the popup window
        popupWindow = PopupWindow(
            contentView,
            context.getDimensionSize(DimenIds.article_option_popup_width_small),
            context.getDimensionSize(DimenIds.article_option_popup_height),
            true
        )

        binding = PopupArticleOptionsBinding.bind(contentView)
        binding.tvBookmark.setOnClickListener { view ->
            bookmarkArticle(this, onBookmarkClicked, view)
        }
        binding.tvShare.setOnClickListener { view ->
            shareArticle(onShareClicked, this, view)
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * Before the content has been measured its height is 0, so the configured height is returned
     * instead; the halved height that show may set is not reflected here.
     */
    fun measureHeight(): Int {
        return if (popupWindow.contentView.measuredHeight > 0) popupWindow.contentView.measuredHeight else context.getDimensionSize(
            DimenIds.article_option_popup_height
        )
    }

    fun show(v3dots: View, popupInfo: PopUpInfo, displayAboveAnchor: Boolean = false) {
        this.popupInfo = popupInfo
        // Needs a uuid as well, because bookmarkArticle sends nothing without one.
        val showBookmark = popupInfo.canBookmark && popupInfo.uuid != null

        // With only the share row left, the window is half the configured height.
        popupWindow.height =
            if (showBookmark) context.getDimensionSize(DimenIds.article_option_popup_height) else context.getDimensionSize(
                DimenIds.article_option_popup_height
            ) / 2
        // Used by the below-anchor offset: with the bookmark row hidden, the popup starts lower by
        // the anchor's top padding.
        val paddingTop = if (showBookmark) 0 else v3dots.paddingTop
        popupWindow.width =
            if (popupInfo.isBookmarked) context.getDimensionSize(DimenIds.article_option_popup_width) else context.getDimensionSize(
                DimenIds.article_option_popup_width_small
            )
        val bookmarkTitle =
            if (popupInfo.isBookmarked) StringResources.bookmarked else StringResources.bookmark
        binding.tvBookmark.isSelected = popupInfo.isBookmarked
        binding.tvBookmark.setText(bookmarkTitle)
        binding.tvBookmark.visibility = if (showBookmark) View.VISIBLE else View.GONE
        // Shifts the popup left by the anchor width less its start padding; a 48 px anchor with 8
        // px start padding gives -40.
        val xOffSet = -v3dots.measuredWidth + v3dots.paddingStart

        // Show the popup window at the clicked icon, above it when requested
        if (displayAboveAnchor) {
            // Lifting the popup by its own height from the anchor's bottom lines up their bottom
            // edges.
            val measuredHeight = popupWindow.height
            binding.root.setBackgroundResource(DrawableIds.bg_article_options_popup_bottom)
            popupWindow.showAsDropDown(
                v3dots,
                xOffSet,
                -measuredHeight,
                Gravity.END
            )
        } else {
            binding.root.setBackgroundResource(DrawableIds.bg_article_options_popup)
            // This offset lifts the popup from the anchor's bottom to its top; a 48 px anchor with
            // 12 px top padding and no bookmark row gives -36.
            popupWindow.showAsDropDown(
                v3dots,
                xOffSet,
                -(v3dots.measuredHeight - paddingTop),
                Gravity.END
            )
        }
    }

    companion object {
        private fun bookmarkArticle(
            articleOptions: ArticleOptionsPopup,
            onBookmarkClicked: (view: View, popUpInfo: BookmarkInfo) -> Unit,
            view: View
        ) {
            // The callback runs only when there is a uuid; the title passed with it may be null.
            articleOptions.popupInfo?.uuid?.let {
                onBookmarkClicked.invoke(
                    view,
                    BookmarkInfo(
                        it,
                        articleOptions.popupInfo?.title
                    )
                )
            }
            articleOptions.dismiss()
        }

        private fun shareArticle(
            onShareClicked: () -> Unit,
            articleOptions: ArticleOptionsPopup,
            view: View
        ) {
            // Runs even when there is no url to share.
            onShareClicked.invoke()
            articleOptions.popupInfo?.url?.let { url ->
                articleOptions.context.startActivity(
                    articleOptions.context.createShareIntentWithText(
                        articleOptions.popupInfo?.title,
                        url
                    )
                )
            }
            articleOptions.dismiss()
        }
    }
}
