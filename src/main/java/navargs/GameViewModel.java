/*
 * Reads the game page's required GameLanding from a navigation Bundle; fromBundle either returns
 * an instance holding a non-null gameLanding or throws IllegalArgumentException.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pririfen.ui.main.tab.games.GameLanding;

/**
 * Arguments for the game page (GameDetailsFragment): the "gameLanding" it shows, required
 * (global graph, openGameDetails).
 */
public class GameViewModel implements NavArgs {
  private GameLanding gameLanding;

  public static GameViewModel fromBundle(Bundle bundle) {
    GameViewModel __result = new GameViewModel();
    bundle.setClassLoader(GameViewModel.class.getClassLoader());
    // Absence and a stored null are checked separately, so each case gets its own message.
    if (!bundle.containsKey("gameLanding")) {
      throw new IllegalArgumentException("Required argument \"gameLanding\" is missing and does not have an android:defaultValue");
    }
    // Assigning to a GameLanding field casts the parcelable, so a value of another type under this
    // key throws ClassCastException.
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
