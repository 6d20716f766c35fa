/*
 * Dagger factory for ScheduleProgramViewModel that, on each get(), takes a threeten Clock and a
 * LandingRepository from its two providers and passes them to newInstance.
 */
package com.pririfen.ui.main.tab.watch.schedule_program;

import com.pririfen.content.repository.LandingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.threeten.bp.Clock;

/**
 * Builds a ScheduleProgramViewModel from its clock and landing repository providers. Each get()
 * returns a new view model.
 */
public final class ScheduleProgramViewModel_Factory implements Factory<ScheduleProgramViewModel> {
  /**
   * The clock is injected rather than read from the system, so the view model's current time is
   * whatever this provider supplies, such as a fixed Clock.
   */
  private final Provider clockProvider;

  private final Provider landingRepositoryProvider;

  public ScheduleProgramViewModel_Factory(Provider clockProvider, Provider landingRepositoryProvider) {
    this.clockProvider = clockProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  public static ScheduleProgramViewModel_Factory create(Provider clockProvider, Provider landingRepositoryProvider) {
    return new ScheduleProgramViewModel_Factory(clockProvider, landingRepositoryProvider);
  }

  public static ScheduleProgramViewModel newInstance(Clock clock, LandingRepository landingRepository) {
    return new ScheduleProgramViewModel(clock, landingRepository);
  }

  @Override
  public ScheduleProgramViewModel get() {
    // The clock goes first and the repository second, matching the constructor.
    return newInstance((Clock) clockProvider.get(), (LandingRepository) landingRepositoryProvider.get());
  }
}
