/*
 * Describes the primary top-story row, holding one related article plus a replaceable article
 * list, bound through bindFooterItem.
 */
package app.ui.videodetails

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.video_details.VideoDetailsVH

data class VideoDetailsPrimaryTopStoriesItem(
    val article: RelatedArticle,
    override val backgroundColor: Int,
    var articleList: List<RelatedArticle>
) : VideoDetailsItem(backgroundColor) {

    override val layoutResId: Int = LayoutResources.item_video_details_primary_top_story

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindFooterItem(this)
    }

    /**
     * Identity and content both compare only the article id, so a different articleList alone
     * counts as no change under either check.
     */
    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        return item is VideoDetailsPrimaryTopStoriesItem && article.id == item.article.id
    }

    override fun isContentSame(newItem: VideoDetailsItem): Boolean {
        return newItem is VideoDetailsPrimaryTopStoriesItem && newItem.article.id == article.id
    }
}
