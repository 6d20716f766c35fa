package app.navigation;

/**
 * A single public static string, not final, naming a dotted class path.
 */
public abstract class BookmarkViewModelName {
  public static String name = "com.pririfen.ui.BookmarkViewModel";
}
