package app.topic;

import com.pririfen.ui.main.topic_landing.TopicLandingFragment;

/**
 * Injects members into a TopicLandingFragment.
 */
public interface TopicLandingInjector {
    // Fragment-level injector.
    void injectTopicLanding(
            TopicLandingFragment fragment
    );
}
