package com.pririfen.ui.authentication.sign_in;

public interface SignInFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code SignInFragment}.
  void injectSignInFragment(SignInFragment signInFragment);
}
