package com.pririfen.ui.main.tab.my_feed.manage_interests;

public interface ManageInterestsFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code ManageInterestsFragment}.
  void injectManageInterestsFragment(ManageInterestsFragment manageInterestsFragment);
}
