package app.topic;

/**
 * Abstract holder for TopicLandingViewModel name.
 */
public abstract class TopicLandingViewModelNameHolder {

    /**
     * Same string as TopicLandingViewModelName, so keep the two in step.
     */
    public static String VIEW_MODEL_CLASS_NAME = "com.pririfen.ui.main.topic_landing.TopicLandingViewModel";
}
