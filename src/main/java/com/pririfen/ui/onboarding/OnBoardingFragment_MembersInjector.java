package com.pririfen.ui.onboarding;

import android.content.SharedPreferences;

/**
 * Writes the injected fields of OnBoardingFragment, one setter a field, with no checks.
 */
public abstract class OnBoardingFragment_MembersInjector {
  public static void injectSharedPreferences(OnBoardingFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
