/*
 * Fully qualified class name of the video details view model, held in a mutable static string.
 */
package app.ui.videodetails;

public abstract class VideoDetailsViewModelNames {
    public static String viewModelClassName = "com.pririfen.ui.main.video_details.VideoDetailsViewModel";
}
