package app.topic;

import androidx.navigation.NavDirections;
import app.resources.MainDirections;

import com.pririfen.ui.PendingAction;

/**
 * Static factories for the navigation directions used by the topic landing feature.
 */
public abstract class TopicLandingNavigation {

    /**
     * Returns the search directions; nothing topic-specific is carried.
     */
    public static NavDirections emptyTopicAction() {
        return MainDirections.search();
    }

    public static NavDirections topicFallbackAction() {
        return MainDirections.settings();
    }

    /**
     * Passes the PendingAction through unchanged.
     */
    public static MainDirections.OpenSortFilter pendingActionDirections(PendingAction action) {
        return MainDirections.sortFilter(action);
    }

    /** The three factories above under the names the main graph's topic landing calls. */
    public static NavDirections openSearch() {
        return emptyTopicAction();
    }

    public static NavDirections openSettings() {
        return topicFallbackAction();
    }

    public static MainDirections.OpenSortFilter openSortFilter(PendingAction action) {
        return pendingActionDirections(action);
    }
}
