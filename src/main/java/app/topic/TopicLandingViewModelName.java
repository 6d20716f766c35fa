package app.topic;

/**
 * Abstract holder for TopicLandingViewModel name.
 */
public abstract class TopicLandingViewModelName {

    /**
     * Fully qualified class name; update it if that ViewModel class moves or is renamed.
     */
    public static String VIEW_MODEL_CLASS_NAME = "com.pririfen.ui.main.topic_landing.TopicLandingViewModel";
}
