package app.discover;

/**
 * Abstract holder for DiscoverViewModel name.
 */
public abstract class DiscoverViewModelNameHolder {

    /**
     * Same string as DiscoverViewModelName, so keep the two in step.
     */
    public static String VIEW_MODEL_CLASS_NAME = "com.pririfen.ui.main.tab.discover.DiscoverViewModel";
}
