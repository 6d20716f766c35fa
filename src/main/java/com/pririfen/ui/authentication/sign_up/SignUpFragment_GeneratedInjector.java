package com.pririfen.ui.authentication.sign_up;

public interface SignUpFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code SignUpFragment}.
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
