package app.navigation;

/**
 * Holds one public static, non-final string that names a fully qualified class.
 */
public abstract class MediaPlaybackViewModelName {
  public static String name = "com.pririfen.ui.MediaPlaybackViewModel";
}
