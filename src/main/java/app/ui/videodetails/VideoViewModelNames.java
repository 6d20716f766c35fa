/*
 * Mutable static string naming the video view model class by its fully qualified name.
 */
package app.ui.videodetails;

public abstract class VideoViewModelNames {
    public static String videoViewModelName = "com.pririfen.ui.main.video_details.VideoViewModel";
}
