/*
 * Dagger factory for a view model with no dependencies, so one factory instance serves every
 * caller. create() returns the InstanceHolder singleton, and get() builds a new view model each
 * time.
 */
package com.pririfen.ui.main.details;

import dagger.internal.Factory;

public final class ArticleBaseDetailViewModel_Factory implements Factory<ArticleBaseDetailViewModel> {
  @Override
  public ArticleBaseDetailViewModel get() {
    return newInstance();
  }

  public static ArticleBaseDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleBaseDetailViewModel newInstance() {
    return new ArticleBaseDetailViewModel();
  }

  public static final class InstanceHolder {
    static final ArticleBaseDetailViewModel_Factory INSTANCE = new ArticleBaseDetailViewModel_Factory();

    private InstanceHolder() {}
  }
}
