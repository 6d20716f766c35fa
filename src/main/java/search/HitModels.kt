package search

import androidx.recyclerview.widget.DiffUtil
import com.pririfen.content.model.StoryType
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter

/**
 * One page of search results: the hits of page (0-based) out of nbPages, totalHits in all, for
 * query and the sort and filters it was run with.
 */
data class HitModels(
    val hits: List<Hit>,
    val page: Int,
    val nbPages: Int,
    val totalHits: Int,
    val query: String?,
    val sortFilter: AlgoliaSortFilter,
) {
    /**
     * One story, video, audio, program or landing found by the search. timestamp is the publish
     * time in epoch seconds; date, time and timeDistance are texts as shown.
     */
    data class Hit(
        val id: String,
        val title: String?,
        val categories: List<String>?,
        val imageUrl: String?,
        val canonicalUrl: String?,
        val timeDistance: String?,
        val topics: List<String>?,
        val type: StoryType,
        val url: String?,
        val uuid: String?,
        val shortContent: List<String>?,
        val durationInSeconds: Int?,
        val broadCast: Boolean,
        val hasVideoClip: Boolean,
        val programId: String?,
        val contentOrigin: String?,
        val contentId: String? = null,
        val bookmarkedAt: Long? = null,
        val timestamp: Long? = null,
        val date: String? = null,
        val time: String? = null,
        val releaseDate: String? = null,
        val published: String? = null,
        val duration: String? = null,
        val contentType: Int? = null,
        val source: String? = null,
        val readTime: String? = null,
        val tags: List<String>? = null,
        val viewCount: Int? = null,
        val creators: List<String>? = null,
        val thumbnail: String? = null,
        val image: String? = null,
        val slug: String? = null,
    ) {
        // A hit with a clip to play shows the play icon.
        val isVideo get() = hasVideoClip

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Hit>() {
                override fun areItemsTheSame(oldItem: Hit, newItem: Hit) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: Hit, newItem: Hit) = oldItem == newItem
            }
        }
    }

    companion object {
        fun empty() = HitModels(emptyList(), 0, 0, 0, null, AlgoliaSortFilter())
    }
}
