/*
 * Rebuilds the levels screen's arguments from a navigation bundle and throws
 * IllegalArgumentException instead of letting the screen start without its game landing.
 */
package gamelanding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pririfen.ui.main.tab.games.GameLanding;

/**
 * Arguments for the levels screen (GameLevelsFragment): the "gameLanding" whose levels it lists, required
 * (global graph, openGameLevels).
 */
public class GameLevelsFragmentArgs implements NavArgs {
  private GameLanding gameLanding;

  public static GameLevelsFragmentArgs fromBundle(Bundle bundle) {
    GameLevelsFragmentArgs __result = new GameLevelsFragmentArgs();
    // Setting the class loader before getParcelable lets the bundle unparcel GameLanding, which is
    // an app class rather than a platform one.
    bundle.setClassLoader(GameLevelsFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("gameLanding")) {
      throw new IllegalArgumentException("Required argument \"gameLanding\" is missing and does not have an android:defaultValue");
    }
    __result.gameLanding = bundle.getParcelable("gameLanding");
    // A key stored with a null value passes the containsKey check, so null needs its own check.
    if (__result.gameLanding == null) {
      throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
    }
    return __result;
  }

  public GameLanding getGameLanding() {
    return gameLanding;
  }
}
