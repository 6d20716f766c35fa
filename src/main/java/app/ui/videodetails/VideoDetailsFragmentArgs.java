/*
 * Holds the video details screen's navigation arguments in a map, filled by fromBundle with a
 * required non-null videoId and an isAutoPlay flag that defaults to false. The getters cast map
 * entries, and equals, hashCode and toString all read through those getters.
 */
package app.ui.videodetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoDetailsFragmentArgs implements NavArgs {
    public final HashMap values;

    @SuppressWarnings("unchecked")
    public VideoDetailsFragmentArgs() {
        values = new HashMap();
    }

    public static VideoDetailsFragmentArgs fromBundle(Bundle bundle) {
        VideoDetailsFragmentArgs __result = new VideoDetailsFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any entries are read from
        // it.
        bundle.setClassLoader(VideoDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoId")) {
            String videoId;
            videoId = bundle.getString("videoId");
            // A present key holding null is rejected just like a missing key, so getVideoId never
            // returns null on a bundle-built instance.
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("videoId", videoId);
        } else {
            throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isAutoPlay")) {
            boolean isAutoPlay;
            isAutoPlay = bundle.getBoolean("isAutoPlay");
            __result.values.put("isAutoPlay", isAutoPlay);
        } else {
            // A missing isAutoPlay key stores false, so a bundle without it gives arguments equal
            // to one holding false.
            __result.values.put("isAutoPlay", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public boolean isAutoPlay() {
        // Unboxing a missing entry throws, so this getter fails on an instance made by the no-arg
        // constructor.
        return (boolean) values.get("isAutoPlay");
    }

    @SuppressWarnings("unchecked")

    public String getVideoId() {
        return (String) values.get("videoId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoDetailsFragmentArgs that = (VideoDetailsFragmentArgs) object;
        // Key presence is compared before values, so two instances differ when only one of them
        // holds videoId.
        if (values.containsKey("videoId") != that.values.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
            return false;
        }
        if (values.containsKey("isAutoPlay") != that.values.containsKey("isAutoPlay")) {
            return false;
        }
        if (isAutoPlay() != that.isAutoPlay()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based hash: for videoId "a" (hash 97) and isAutoPlay true, 31*1+97 = 128,
        // then 31*128+1 = 3969.
        result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
        result = 31 * result + (isAutoPlay() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoDetailsFragmentArgs{"
                + "videoId=" + getVideoId()
                + ", isAutoPlay=" + isAutoPlay()
                + "}";
    }
}
