package com.pririfen.settings.repository

import com.pririfen.settings.network.DeepLinkService
import com.pririfen.ui.DeepLinkType
import kotlinx.coroutines.CancellationException

/**
 * Resolves a site path (of an app link, an inbox message or a widget link) to the screen it opens
 * and the id that screen takes, through the service's path translation.
 */
class DeeplinkRepository(private val deepLinkService: DeepLinkService) {

    /**
     * The deep link type and id of the path; UNKNOWN with no id when the path is missing or the
     * service does not know it or the request fails. Cancellation reaches the caller.
     */
    suspend fun resolve(path: String?): Pair<DeepLinkType, String?> {
        if (path.isNullOrEmpty()) return DeepLinkType.UNKNOWN to null
        val entity = try {
            deepLinkService.translatePath(path).entity
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        } ?: return DeepLinkType.UNKNOWN to null
        val type = when (entity.type) {
            "node" -> when (entity.bundle) {
                "article" -> DeepLinkType.ARTICLE
                "video" -> DeepLinkType.VIDEO
                "audio" -> DeepLinkType.AUDIO
                "poem", "word" -> DeepLinkType.POEM
                "author" -> DeepLinkType.AUTHOR
                else -> DeepLinkType.UNKNOWN
            }
            "taxonomy_term" -> if (entity.bundle == "programme") DeepLinkType.WATCH_PROGRAM else DeepLinkType.TOPIC
            "landing" -> DeepLinkType.LANDING_PAGE
            else -> DeepLinkType.UNKNOWN
        }
        return type to entity.id
    }

    suspend fun resolveDeepLink(path: String?): Pair<DeepLinkType, String?> = resolve(path)
}
