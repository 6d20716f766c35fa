package com.pririfen.ui.authentication.defaultsignin;

import com.valnedor.mobilesso.MobileSsoClient;

/**
 * Writes the injected fields of DefaultSignInFragment, one setter a field, with no checks.
 */
public abstract class DefaultSignInFragment_MembersInjector {
  public static void injectMcMobileSSO(DefaultSignInFragment instance, MobileSsoClient mcMobileSSO) {
    instance.mcMobileSSO = mcMobileSSO;
  }
}
