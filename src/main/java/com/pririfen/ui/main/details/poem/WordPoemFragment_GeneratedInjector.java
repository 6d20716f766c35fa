package com.pririfen.ui.main.details.poem;

public interface WordPoemFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code WordPoemFragment}.
  void injectWordPoemFragment(WordPoemFragment wordPoemFragment);
}
