package app.topic;

import com.pririfen.ui.main.topic_landing.MainGraphTopicLandingFragment;

/**
 * Injects members into a MainGraphTopicLandingFragment.
 */
public interface MainGraphTopicLandingInjector {
    // Fragment-level injector.
    void injectMainGraph(MainGraphTopicLandingFragment fragment);
}
