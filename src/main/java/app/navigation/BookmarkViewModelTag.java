package app.navigation;

/**
 * Public, non-final static string identical in text to BookmarkViewModelName.name.
 */
public abstract class BookmarkViewModelTag {
  public static String tag = "com.pririfen.ui.BookmarkViewModel";
}
