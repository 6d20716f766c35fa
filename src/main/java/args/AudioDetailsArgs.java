package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of the audio (episode) details screen: the episode id, required ("id", as
 * openAudioDetails and AudioDetailsFragment.newInstance put it).
 */
public class AudioDetailsArgs implements NavArgs {
  private String id;

  public static AudioDetailsArgs fromBundle(Bundle bundle) {
    AudioDetailsArgs __result = new AudioDetailsArgs();
    bundle.setClassLoader(AudioDetailsArgs.class.getClassLoader());
    if (!bundle.containsKey("id")) {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    __result.id = bundle.getString("id");
    return __result;
  }

  public String getId() {
    return id;
  }
}
