/*
 * Base repository that turns story API responses into database entities. It fetches authors
 * concurrently, maps each component's type and view mode to an integer view type, decodes stored
 * component JSON, and builds ComponentEntity rows. toComponentEntity relies on getType for the
 * view type and on parseAdsEntity for ad data. Subclasses share the injected service, Gson and
 * provider.
 */
package com.pririfen.content.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentType
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.SocialAccountEntity
import com.pririfen.content.mapper.parseAdsEntity
import com.pririfen.content.mapper.toSocialAccountEntity
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.response.AuthorResponse
import com.pririfen.content.network.response.ComponentResponse
import app.webview.hasPageSuffix
import app.webview.isAdContent
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

abstract class DetailsRepository(
    val storyService: StoryService,
    val gson: Gson,
    val meIdProvider: Provider<String>,
) {

    /**
     * Starts one request per id and keeps the results in input order. A request that throws,
     * including one whose response list is empty, is dropped. A null id list gives an empty list.
     */
    suspend fun fetchAuthor(authorIds: List<String>?): List<AuthorResponse> {
        // supervisorScope keeps one failed child from cancelling the other requests.
        return supervisorScope {
            authorIds?.map { id ->
                async { storyService.getAuthor(id)[0] }
            }?.mapNotNull { runCatching { it.await() }.getOrNull() }
        } ?: emptyList()
    }

    // Maps a component's type and view mode to the view type used to render it.
    fun ComponentResponse.getType(): Int = when {
        // The first matching branch wins, so specific pairs must stay above the general ones. For
        // example, dynamic_listing with carousel_listing gives 25 instead of the 53 at the end.
        type == "cia_widget" && viewMode.hasPageSuffix() -> 24
        type == "cia_widget" && viewMode.isAdContent() -> 24
        type == "cia_widget" && viewMode == "default" -> 24
        type == "cia_widget" && viewMode == "numbered_carousel" -> 22
        type == "dynamic_listing" && viewMode == "numbered_carousel" -> 22
        type == "dynamic_listing" && viewMode == "carousel_listing" -> 25
        type == "dynamic_listing" && viewMode == "word_of_the_day_card" -> 64
        type == "dynamic_listing" && viewMode == "poem_of_the_day_card" -> 65
        type == "dynamic_listing" && viewMode == "word_of_the_day" -> 66
        type == "dynamic_listing" && viewMode == "poem_of_the_day" -> 67
        type == "dynamic_listing" && viewMode == "word_infinite_listing" -> 68
        type == "dynamic_listing" && viewMode == "poem_infinite_listing" -> 68
        type == "paragraph_content" && viewMode == "words_podcast_player" -> 69
        // This runs after the exact view-mode matches, so an exact name takes precedence over the
        // suffix test.
        type == "dynamic_listing" && viewMode.hasPageSuffix() -> 21
        // This matches any type not caught above.
        viewMode == "program_playlist" -> 38
        type == "ad_display" -> 35
        type == "dynamic_listing" -> 53
        else -> 0
    }

    /**
     * Null, malformed or literal-null JSON yields an empty list, because the !! throws inside
     * runCatching.
     */
    fun parseComponentJson(json: String?): List<ComponentWithDetailsEntity> =
        runCatching {
            // The anonymous TypeToken keeps the generic element type for Gson.
            val type = object : TypeToken<List<ComponentWithDetailsEntity>>() {}.type
            gson.fromJson<List<ComponentWithDetailsEntity>>(json, type)!!
        }.getOrElse { emptyList() }

    /**
     * Accounts without a link are skipped, and each kept account is tagged with the author's nid.
     */
    fun AuthorResponse.socialAccounts(): List<SocialAccountEntity> =
        socialAccounts.orEmpty().filter { it.link != null }.map { it.toSocialAccountEntity(nid) }

    fun ComponentResponse.toComponentEntity(parentComponentUuid: String? = null): ComponentEntity? {
        // Components without a uuid produce null, so callers must drop them.
        val componentUuid = uuid ?: return null
        val labelVisible = labelDisplay == "visible"
        val componentType = getType()

        return ComponentEntity(
            // Infinite word/poem listings take the given uuid when there is one.
            if (componentType == ComponentType.POEM_INFINITE_LISTING) parentComponentUuid ?: componentUuid else componentUuid,
            componentUuid,
            label ?: title,
            fieldSubDescription,
            labelVisible,
            componentType,
            type.orEmpty(),
            emptyList(),
            null,
            null,
            viewMoreTitle,
            viewMoreUrl,
            viewMoreUrlFieldId,
            viewMoreUrlFieldType,
            null,
            viewMode.orEmpty(),
            program,
            programFile,
            null,
            null,
            null,
            ads.parseAdsEntity(),
            programId,
            null,
        )
    }
}
