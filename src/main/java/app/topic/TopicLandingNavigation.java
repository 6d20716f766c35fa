package app.topic;

import androidx.navigation.NavDirections;
import app.resources.GlobalDirections;

import com.pririfen.ui.PendingAction;

/**
 * Static factories for the navigation directions used by the topic landing feature.
 */
public abstract class TopicLandingNavigation {

    /**
     * Returns the search directions; nothing topic-specific is carried.
     */
    public static NavDirections emptyTopicAction() {
        return GlobalDirections.search();
    }

    public static NavDirections topicFallbackAction() {
        return GlobalDirections.settings();
    }

    /**
     * Passes the PendingAction through unchanged.
     */
    public static GlobalDirections.OpenSortFilter pendingActionDirections(PendingAction action) {
        return GlobalDirections.sortFilter(action);
    }

    /** The three factories above under the names the main graph's topic landing calls. */
    public static NavDirections openSearch() {
        return emptyTopicAction();
    }

    public static NavDirections openSettings() {
        return topicFallbackAction();
    }

    public static GlobalDirections.OpenSortFilter openSortFilter(PendingAction action) {
        return pendingActionDirections(action);
    }
}
