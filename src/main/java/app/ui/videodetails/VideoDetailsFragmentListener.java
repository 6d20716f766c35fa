/*
 * Callback that receives a video details fragment instance.
 */
package app.ui.videodetails;

import com.pririfen.ui.main.video_details.VideoDetailsFragment;

public interface VideoDetailsFragmentListener {
    void onVideoDetailsFragment(VideoDetailsFragment videoDetails);
}
