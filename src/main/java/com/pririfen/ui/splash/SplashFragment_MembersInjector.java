package com.pririfen.ui.splash;

import android.content.SharedPreferences;
import com.valnedor.mobilesso.MobileSsoClient;

/**
 * Writes the injected fields of SplashFragment, one setter a field, with no checks.
 */
public abstract class SplashFragment_MembersInjector {
  public static void injectSharedPreferences(SplashFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSsoClient(SplashFragment instance, MobileSsoClient ssoClient) {
    instance.ssoClient = ssoClient;
  }
}
