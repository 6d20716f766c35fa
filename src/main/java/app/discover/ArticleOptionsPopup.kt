/*
 * Shows a focusable popup next to an article's three-dots view, with share, "see more" and "see
 * less" actions for one article at a time. show() stores the article and marks the feedback option
 * already chosen. The click handlers read that stored article, so show() must run before a click
 * can report anything. Feedback reaches the callback only when the tapped option is not already
 * selected. Every action dismisses the popup.
 */
package app.discover

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.binding.PopupArticleOptionsBinding
import app.resources.DimenIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.createShareIntentWithText
import app.webview.getDimensionSize
import com.pririfen.content.model.RelatedArticle

class ArticleOptionsPopup(private val context: Context, private val onFeedbackClicked: (RelatedArticle, String) -> Unit) {

    /**
     * Replaced on each show() call. Until the first one it is null, and every click only dismisses
     * the popup.
     */
    private var article: RelatedArticle? = null

    private val popup: PopupWindow
    private val binding: PopupArticleOptionsBinding

    private fun onSeeMoreClick(anchorView: View) {
        // A selected option means this feedback was already given, so tapping it again only closes
        // the popup; onSeeLessClick follows the same rule.
        if (anchorView.isSelected.not()) {
            article?.let { onFeedbackClicked(it, "see_more") }
        }

        popup.dismiss()
    }

    private fun onSeeLessClick(anchorView: View) {
        if (anchorView.isSelected.not()) {
            article?.let { onFeedbackClicked(it, "see_less") }
        }

        popup.dismiss()
    }

    init {
        // The layout is inflated without a parent, and the window size comes from fixed dimension
        // resources. The final true makes the window focusable.
        val popupLayout = LayoutInflater.from(context).inflate(LayoutResources.popup_discover_article_option, null, false)
        popup = PopupWindow(
            popupLayout,
            context.getDimensionSize(DimenIds.discover_option_popup_width),
            context.getDimensionSize(DimenIds.discover_option_popup_height),
            true
        )

        binding = PopupArticleOptionsBinding.bind(popupLayout)
        binding.share.setOnClickListener(::onShareClick)
        binding.seeMore.setOnClickListener(::onSeeMoreClick)
        binding.seeLess.setOnClickListener(::onSeeLessClick)
    }

    private fun onShareClick(view: View) {
        article?.url?.let {
            // The share text uses the article's title and URL. When the URL is null, nothing is
            // shared and the popup still closes.
            context.startActivity(context.createShareIntentWithText(this.article?.title, it))
        }

        popup.dismiss()
    }

    /**
     * Before the content has been measured its measured height is 0, so the height falls back to
     * the same dimension resource used to size the window.
     */
    fun getPopupHeight(): Int {
        return if (popup.contentView.measuredHeight > 0) {
            popup.contentView.measuredHeight
        } else {
            context.getDimensionSize(DimenIds.discover_option_popup_height)
        }
    }

    fun show(v3dots: View, article: RelatedArticle, feedback: String?, shouldShowAsDropUp: Boolean) {
        this.article = article
        binding.seeMore.isSelected = feedback == "see_more"
        binding.seeLess.isSelected = feedback == "see_less"
        // The negative x offset moves the popup left by the anchor's width less its start padding.
        // For example, a 48px anchor with 12px padding gives -36.
        val xOffSet = -v3dots.measuredWidth + v3dots.paddingStart

        // In drop-up mode the popup is lifted by its own height, so its bottom meets the anchor's
        // bottom edge. Otherwise it is lifted by the anchor's height, so its top lines up with the
        // anchor's top.
        if (shouldShowAsDropUp) {
            binding.root.setBackgroundResource(DrawableIds.bg_article_options_popup_bottom)
            val popupMeasuredHeight = getPopupHeight()
            popup.showAsDropDown(v3dots, xOffSet, -popupMeasuredHeight, Gravity.END)
        } else {
            binding.root.setBackgroundResource(DrawableIds.bg_article_options_popup)
            popup.showAsDropDown(v3dots, xOffSet, -v3dots.measuredHeight, Gravity.END)
        }
    }
}
