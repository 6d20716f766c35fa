package app.discover;

import com.pririfen.content.model.SectionMenu;

import app.resources.GlobalDirections;

/**
 * Static factories for the navigation directions used by the discover feature.
 */
public abstract class DiscoverNavigation {

    /**
     * Each factory forwards its argument unchanged to a GlobalDirections builder. The destination
     * comes from that builder, not from this factory's name.
     */
    public static GlobalDirections.OpenArticleDetails forTab(String contentId) {
        return GlobalDirections.articleDetails(contentId);
    }

    public static GlobalDirections.OpenAudioDetails forSection(String contentId) {
        return GlobalDirections.audioDetails(contentId);
    }

    public static GlobalDirections.OpenProgramDetails forDiscoverItem(String navId) {
        return GlobalDirections.programDetails(navId);
    }

    /**
     * Passes the SectionMenu object itself rather than an id.
     */
    public static GlobalDirections.OpenSectionLanding forMenu(SectionMenu menu) {
        return GlobalDirections.sectionLanding(menu);
    }

    public static GlobalDirections.OpenTopicLanding forVideo(String videoId) {
        return GlobalDirections.topicLanding(videoId);
    }

    public static GlobalDirections.OpenVideoDetails forArticle(String articleId) {
        return GlobalDirections.videoDetails(articleId);
    }

    public static GlobalDirections.OpenWatchProgramLanding forSearch(String videoId) {
        return GlobalDirections.watchProgramLanding(videoId);
    }
}
