package app.navigation;

/**
 * Public, non-final static string with the same text as MediaPlaybackViewModelName.name.
 */
public abstract class MediaPlaybackViewModelTag {
  public static String tag = "com.pririfen.ui.MediaPlaybackViewModel";
}
