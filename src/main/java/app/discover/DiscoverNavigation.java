/*
 * Static wrappers that each pass their single argument to one MainDirections factory and return
 * the result. The names do not match the destinations. forTab builds article details, forSection
 * audio details, forDiscoverItem program details, forVideo topic landing, forArticle video details
 * and forSearch watch-program landing. Choose by return type.
 */
package app.discover;

import com.pririfen.content.model.SectionMenu;

import app.resources.MainDirections;

/**
 * Static factories for the navigation directions used by the discover feature.
 */
public abstract class DiscoverNavigation {

    public static MainDirections.OpenArticleDetails forTab(String contentId) {
        return MainDirections.articleDetails(contentId);
    }

    public static MainDirections.OpenAudioDetails forSection(String contentId) {
        return MainDirections.audioDetails(contentId);
    }

    public static MainDirections.OpenProgramDetails forDiscoverItem(String navId) {
        return MainDirections.programDetails(navId);
    }

    public static MainDirections.OpenSectionLanding forMenu(SectionMenu menu) {
        return MainDirections.sectionLanding(menu);
    }

    public static MainDirections.OpenTopicLanding forVideo(String videoId) {
        return MainDirections.topicLanding(videoId);
    }

    public static MainDirections.OpenVideoDetails forArticle(String articleId) {
        return MainDirections.videoDetails(articleId);
    }

    public static MainDirections.OpenWatchProgramLanding forSearch(String videoId) {
        return MainDirections.watchProgramLanding(videoId);
    }
}
