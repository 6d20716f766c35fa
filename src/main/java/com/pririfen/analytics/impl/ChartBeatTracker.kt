/*
 * Forwards article and page views and user activity signals to the Chartbeat Tracker, which the
 * constructor sets up with the account id and domain. trackArticleEvent passes only ArticleEvent
 * instances on to trackArticle and ignores other events. trackArticle records the view by URL path
 * and title, then sets authors and sections. The interaction, typing and left-view hooks call the
 * base class first and then the matching Tracker method.
 */
package com.pririfen.analytics.impl

import android.content.Context
import com.chartbeat.androidsdk.Tracker
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.domain.AnalyticsEvent
import com.pririfen.analytics.domain.ArticleEvent
import com.pririfen.content.model.Article
import com.pririfen.content.model.Profile
import com.pririfen.content.model.analytics.PageAnalyticsResponse
import app.webview.getUrlPath

class ChartBeatTracker(private val context: Context): AnalyticsManager() {

    init {
        Tracker.setupTracker(
            ANALYTICS_ID,
            ANALYTICS_DOMAIN,
            context
        )
    }

    fun trackArticle(article: Article) {

        // An article without a URL is skipped entirely, so neither its view nor its authors or
        // sections are sent.
        if(article.url.isNullOrEmpty()) return

        Tracker.trackView(
            context,
            article.url.getUrlPath(),
            article.title
        )

        // Authors with a null name are dropped, and an empty author list makes no setAuthors call
        // at all.
        article.authors.takeIf { it.isNotEmpty() }?.let { authors ->
            Tracker.setAuthors(authors.mapNotNull { it.name })
        }

        if (!article.category.isNullOrEmpty()) {
            Tracker.setSections(article.category)
        }
    }

    override fun trackArticleEvent(
        response: PageAnalyticsResponse?,
        analyticsEvent: AnalyticsEvent,
        profile: Profile?,
        mutableMap: MutableMap<String, Any>,
    ) {
        if (analyticsEvent is ArticleEvent) {
            trackArticle(analyticsEvent.article)
        }
    }

    override fun trackPageEvent(
        path: String,
        property: String
    ) {
        Tracker.trackView(context, path, property)
    }

    override fun trackUserInteraction() {
        super.trackUserInteraction()
        Tracker.userInteracted()
    }

    override fun trackUserTyped() {
        super.trackUserTyped()
        Tracker.userTyped()
    }

    override fun userLeftView() {
        super.userLeftView()
        Tracker.userLeftView("android_tidings_left_view")
    }

    private companion object {
        const val ANALYTICS_DOMAIN = "tidings.example"
        const val ANALYTICS_ID = "YOUR_CHARTBEAT_ACCOUNT_ID"
    }
}
