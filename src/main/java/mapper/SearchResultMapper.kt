package mapper

import app.resources.AppConstants
import com.algolia.search.model.response.ResponseSearch
import com.pririfen.content.mapper.parseDateTime
import com.pririfen.content.model.StoryType
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.pririfen.util.formatTimeAgoOrNow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import search.HitModels
import javax.inject.Inject

/**
 * Maps the records of the data index (and its replica) to hits: the record's objectID is the id,
 * its publishdate gives the timestamp, the time distance, the date and the time, its type the story
 * type, its authors the creators.
 */
class SearchResultMapper @Inject constructor() : SearchResponseMapper {

    override fun map(response: ResponseSearch, filter: AlgoliaSortFilter): HitModels = HitModels(
        hits = response.hitsOrNull.orEmpty().map { toHit(it.json) },
        page = response.pageOrNull ?: 0,
        nbPages = response.nbPagesOrNull ?: 0,
        totalHits = response.nbHitsOrNull ?: 0,
        query = response.queryOrNull,
        sortFilter = filter,
    )

    private fun JsonObject.string(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.strings(key: String) = (get(key) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }

    private fun toHit(json: JsonObject): HitModels.Hit {
        val type = json.string("type")
        // Unknown and missing types are articles.
        val storyType = StoryType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: StoryType.ARTICLE
        // The server's dates are the edition's time (+8) with no offset, or ISO instants.
        val published = parseDateTime(json.string("publishdate"))
        // As the story's page dates it ("December 15, 2026", "09:00AM"), at +8.
        fun format(pattern: String) = published?.let { DateTimeFormatter.ofPattern(pattern).withZone(AppConstants.defaultZoneOffset).format(it) }
        return HitModels.Hit(
            id = json.string("objectID") ?: json.string("nid").orEmpty(),
            title = json.string("title"),
            categories = json.strings("categories"),
            imageUrl = json.string("image_url"),
            canonicalUrl = json.string("absolute_url"),
            timeDistance = published?.let { formatTimeAgoOrNow(it, Instant.now()) },
            topics = json.strings("topics"),
            type = storyType,
            url = json.string("absolute_url"),
            uuid = json.string("uuid"),
            shortContent = json.string("description")?.let { listOf(it) },
            durationInSeconds = (json["durationseconds"] as? JsonPrimitive)?.intOrNull,
            broadCast = false,
            hasVideoClip = storyType == StoryType.VIDEO || json["video"] != null,
            programId = json.string("programme_id"),
            contentOrigin = json.string("content_origin"),
            // The id the user's bookmarks keep: the story's uuid.
            contentId = json.string("uuid"),
            timestamp = published?.epochSecond,
            date = format("MMMM dd, yyyy"),
            time = format("hh:mma"),
            // The bylines' names; the row shows the first.
            creators = json.strings("authors"),
            releaseDate = json.string("release_date"),
            published = json.string("publishdate"),
            duration = json.string("duration"),
            // The rows that show a hit's picture and category (all videos, bookmarks) read them under these names.
            tags = json.strings("categories"),
            thumbnail = json.string("image_url"),
        )
    }
}
