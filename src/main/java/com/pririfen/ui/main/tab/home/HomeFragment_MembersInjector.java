package com.pririfen.ui.main.tab.home;

import app.resources.ReviewManagerHelper;

/**
 * Writes the injected field of HomeFragment, with no checks. BaseFragment's fields are written by
 * BaseFragment_MembersInjector.
 */
public abstract class HomeFragment_MembersInjector {
  public static void injectReviewManagerHelper(HomeFragment instance, ReviewManagerHelper reviewManagerHelper) {
    instance.reviewManagerHelper = reviewManagerHelper;
  }
}
