/*
 * Parses and holds the navigation arguments for the video-playing activity. fromBundle copies the
 * required "media" entry from a Bundle into the arguments map and throws if that entry is absent
 * or null, so any instance it returns holds a non-null Media. getMedia casts the entry back out.
 * equals, hashCode and toString are all derived from that single entry.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.pririfen.content.model.Media;

import java.io.Serializable;
import java.util.HashMap;

public class PlayVideoActivityArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static PlayVideoActivityArgs fromBundle(@NonNull Bundle bundle) {
    PlayVideoActivityArgs __result = new PlayVideoActivityArgs();
    // Sets the class loader before any read so that the Parcelable or Serializable Media value can
    // be rebuilt using this app's classes.
    bundle.setClassLoader(PlayVideoActivityArgs.class.getClassLoader());
    if (bundle.containsKey("media")) {
      // Rejects a Media type that is neither Parcelable nor Serializable, because the Bundle could
      // not have stored it.
      if (!Parcelable.class.isAssignableFrom(Media.class) && !Serializable.class.isAssignableFrom(Media.class)) {
        throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Media media = (Media) bundle.get("media");
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("media", media);
    } else {
      throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Media getMedia() {
    return (Media) arguments.get("media");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlayVideoActivityArgs that = (PlayVideoActivityArgs) object;
    if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
      return false;
    }
    if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the media hash with multiplier 31, so a null media gives 31*1+0 =
    // 31.
    result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayVideoActivityArgs{"
        + "media=" + getMedia()
        + "}";
  }
}
