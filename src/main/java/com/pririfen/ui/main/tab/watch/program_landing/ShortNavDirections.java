package com.pririfen.ui.main.tab.watch.program_landing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions that give their action id through c() and their arguments through b(), as the program
 * landing's page-not-found action does.
 */
public interface ShortNavDirections extends NavDirections {
  int c();

  Bundle b();

  @Override
  default int getActionId() {
    return c();
  }

  @Override
  default Bundle getArguments() {
    return b();
  }
}
