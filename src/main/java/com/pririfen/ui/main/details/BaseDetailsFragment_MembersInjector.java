package com.pririfen.ui.main.details;

import android.content.SharedPreferences;

/**
 * Writes the injected fields of BaseDetailsFragment, one setter a field, with no checks.
 */
public abstract class BaseDetailsFragment_MembersInjector {
  public static void injectSharedPreference(BaseDetailsFragment<?> instance, SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
