/*
 * Fully qualified video view model class name, kept in a mutable static field.
 */
package app.ui.videodetails;

public abstract class VideoViewModelRef {
    public static String videoViewModelClassName = "com.pririfen.ui.main.video_details.VideoViewModel";
}
