/*
 * Dagger factory for RadioScheduleRepository with one dependency, a RadioScheduleDao provider. The
 * provider is stored at construction and resolved only when get() runs.
 */
package com.pririfen.content.repository;

import com.pririfen.content.db.dao.RadioScheduleDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RadioScheduleRepository_Factory implements Factory<RadioScheduleRepository> {
  private final Provider<RadioScheduleDao> radioScheduleDaoProvider;

  public RadioScheduleRepository_Factory(Provider<RadioScheduleDao> radioScheduleDaoProvider) {
    this.radioScheduleDaoProvider = radioScheduleDaoProvider;
  }

  @Override
  public RadioScheduleRepository get() {
    // A new repository is built on each call, and the DAO instance it receives depends on the
    // provider's scope.
    return newInstance(radioScheduleDaoProvider.get());
  }

  public static RadioScheduleRepository_Factory create(
      Provider<RadioScheduleDao> radioScheduleDaoProvider) {
    return new RadioScheduleRepository_Factory(radioScheduleDaoProvider);
  }

  public static RadioScheduleRepository newInstance(RadioScheduleDao radioScheduleDao) {
    return new RadioScheduleRepository(radioScheduleDao);
  }
}
