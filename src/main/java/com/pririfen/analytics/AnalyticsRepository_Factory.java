/*
 * Supplies AnalyticsRepository instances to Dagger: on each get() it pulls one value from each of
 * four untyped providers, casts each to its constructor parameter type and passes them to
 * newInstance, which calls the constructor; create only wraps the constructor.
 */
package com.pririfen.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririfen.analytics.api360.Api360UidService;
import com.pririfen.content.network.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
    private final Provider contextProvider;
    private final Provider analyticsServiceProvider;
    private final Provider api360MeIdServiceProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * Argument order must be context, analytics service, uid service, shared preferences; the
     * providers are raw types, so a swapped order still compiles and only fails as a
     * ClassCastException inside get().
     */
    public AnalyticsRepository_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.analyticsServiceProvider = provider2;
        this.api360MeIdServiceProvider = provider3;
        this.sharedPreferencesProvider = provider4;
    }

    public static AnalyticsRepository_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new AnalyticsRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static AnalyticsRepository newInstance(Context context, AnalyticsService analyticsService, Api360UidService api360UidService, SharedPreferences sharedPreferences) {
        return new AnalyticsRepository(context, analyticsService, api360UidService, sharedPreferences);
    }

    @Override // dagger.internal.Factory
    public AnalyticsRepository get() {
        // Each call asks all four providers again, so whether the dependencies are shared between
        // repositories depends on how each provider is scoped.
        return newInstance((Context) this.contextProvider.get(), (AnalyticsService) this.analyticsServiceProvider.get(), (Api360UidService) this.api360MeIdServiceProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
