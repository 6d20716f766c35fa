package com.pririfen.ui.authentication.forgot;

public interface ForgotFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code ForgotFragment}.
  void injectForgotFragment(ForgotFragment forgotFragment);
}
