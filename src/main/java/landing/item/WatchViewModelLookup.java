/*
 * Exposes the WatchViewModel's fully qualified class name as a static string.
 */
package landing.item;

public abstract class WatchViewModelLookup {
    public static String viewModelClassName = "com.pririfen.ui.main.tab.watch.WatchViewModel";
}
