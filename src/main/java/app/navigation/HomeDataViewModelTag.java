package app.navigation;

/**
 * Public, non-final static string matching HomeDataViewModelName.name character for character.
 */
public abstract class HomeDataViewModelTag {
  public static String tag = "com.pririfen.ui.HomeDataViewModel";
}
