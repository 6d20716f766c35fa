package com.pririfen.ui.authentication.defaultsignin;

public interface DefaultSignInFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code DefaultSignInFragment}.
  void injectDefaultSignInFragment(DefaultSignInFragment defaultSignInFragment);
}
