package com.pririfen.ui.authentication.sign_in;

import com.valnedor.mobilesso.MobileSsoClient;

/**
 * Writes the injected fields of SignInFragment, one setter a field, with no checks.
 */
public abstract class SignInFragment_MembersInjector {
  public static void injectMcMobileSSO(SignInFragment instance, MobileSsoClient mcMobileSSO) {
    instance.mcMobileSSO = mcMobileSSO;
  }
}
