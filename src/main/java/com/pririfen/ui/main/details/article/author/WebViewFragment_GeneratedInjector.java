package com.pririfen.ui.main.details.article.author;

public interface WebViewFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code WebViewFragment}.
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
