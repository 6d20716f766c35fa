/*
 * Callback that receives a selected game level.
 */
package app.ui.games;

import com.pririfen.ui.main.tab.games.GameLevel;

public interface GameLevelListener {
    void onGameLevelSelected(GameLevel gameLevel);
}
