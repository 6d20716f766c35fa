package landing.item;

/**
 * Holds the WatchViewModel's qualified class name in a public static field.
 */
public abstract class WatchViewModelNames {
    public static String viewModelClassName = "com.pririfen.ui.main.tab.watch.WatchViewModel";
}
