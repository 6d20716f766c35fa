package app.navigation;

/**
 * Holds a public, non-final static string set to a dotted class path.
 */
public abstract class HomeDataViewModelName {
  public static String name = "com.pririfen.ui.HomeDataViewModel";
}
