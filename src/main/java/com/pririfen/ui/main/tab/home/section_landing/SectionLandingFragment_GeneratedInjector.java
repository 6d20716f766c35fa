package com.pririfen.ui.main.tab.home.section_landing;

public interface SectionLandingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code SectionLandingFragment}.
  void injectSectionLandingFragment(SectionLandingFragment sectionLandingFragment);
}
