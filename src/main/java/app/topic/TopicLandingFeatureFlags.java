/*
 * Reports the topic landing feature as enabled; isEnabled always returns true.
 */
package app.topic;

public abstract class TopicLandingFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
