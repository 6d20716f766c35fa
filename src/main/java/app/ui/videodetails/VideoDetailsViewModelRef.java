/*
 * Mutable static holding the video details view model's fully qualified class name.
 */
package app.ui.videodetails;

public abstract class VideoDetailsViewModelRef {
    public static String detailsViewModelName = "com.pririfen.ui.main.video_details.VideoDetailsViewModel";
}
