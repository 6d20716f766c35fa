/*
 * Turns a navigation Bundle into the archive screen's one argument, a GameLanding parcelable,
 * throwing IllegalArgumentException when the key is absent or holds null.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pririfen.ui.main.tab.games.GameLanding;

/**
 * Arguments for the past puzzles (GameArchiveFragment): the "gameLanding" whose archive it shows, required
 * (global graph, openGameArchive).
 */
public class GameArchiveFragmentArgs implements NavArgs {
  private GameLanding gameLanding;

  public static GameArchiveFragmentArgs fromBundle(Bundle bundle) {
    GameArchiveFragmentArgs __result = new GameArchiveFragmentArgs();
    // Setting this class's loader lets the bundle unparcel GameLanding, an app class the bundle's
    // default loader may not find.
    bundle.setClassLoader(GameArchiveFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("gameLanding")) {
      throw new IllegalArgumentException("Required argument \"gameLanding\" is missing and does not have an android:defaultValue");
    }
    // The value is cast to GameLanding on assignment, so a different Parcelable under this key
    // throws ClassCastException.
    __result.gameLanding = bundle.getParcelable("gameLanding");
    if (__result.gameLanding == null) {
      throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
    }
    return __result;
  }

  public GameLanding getGameLanding() {
    return gameLanding;
  }
}
