package com.pririfen.ui.main.tab.inbox;

public interface InboxFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code InboxFragment}.
  void injectInboxFragment(InboxFragment inboxFragment);
}
