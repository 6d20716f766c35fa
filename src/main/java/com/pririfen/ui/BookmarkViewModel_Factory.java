/*
 * Keeps one raw provider from the constructor or create. Every get() takes a fresh value from it,
 * casts that to UserInfoRepository and passes it to newInstance, which calls the BookmarkViewModel
 * constructor; that constructor starts loading the bookmarks right away.
 */
package com.pririfen.ui;

import com.pririfen.account.repository.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a BookmarkViewModel from the UserInfoRepository provider. Each get() returns a new view
 * model.
 */
public final class BookmarkViewModel_Factory implements Factory<BookmarkViewModel> {
  private final Provider userInfoRepositoryProvider;

  public BookmarkViewModel_Factory(Provider userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static BookmarkViewModel_Factory create(Provider userInfoRepositoryProvider) {
    return new BookmarkViewModel_Factory(userInfoRepositoryProvider);
  }

  public static BookmarkViewModel newInstance(UserInfoRepository userInfoRepository) {
    return new BookmarkViewModel(userInfoRepository);
  }

  @Override
  public BookmarkViewModel get() {
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get());
  }
}
