package com.pririfen.ui.main.tab.my_feed.personalize_interests;

public interface PersonalizeInterestsFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code PersonalizeInterestsFragment}.
  void injectPersonalizeInterestsFragment(PersonalizeInterestsFragment personalizeInterestsFragment);
}
