/*
 * Adapts NetworkModule.createOkHttpClient to a Factory<OkHttpClient>: get() reads the interceptor
 * set and the Authenticator from two providers, in that order, and passes both to the module.
 */
package app.network;

import java.util.Set;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the account OkHttpClient from NetworkModule, built from the account interceptor set
 * and the authenticator.
 */
public final class NetworkModule_CreateOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Both providers are raw, so the casts happen in get(); the Set's element type cannot be checked
   * at runtime, which is why the unchecked warning is suppressed there.
   */
  private final Provider interceptorsProvider;

  private final Provider authenticatorProvider;

  public NetworkModule_CreateOkHttpClientFactory(Provider interceptorsProvider, Provider authenticatorProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public OkHttpClient get() {
    return createOkHttpClient((Set) interceptorsProvider.get(), (Authenticator) authenticatorProvider.get());
  }

  public static NetworkModule_CreateOkHttpClientFactory create(Provider interceptorsProvider, Provider authenticatorProvider) {
    return new NetworkModule_CreateOkHttpClientFactory(interceptorsProvider, authenticatorProvider);
  }

  /**
   * Static form that needs no factory instance; a null from the module becomes a
   * NullPointerException.
   */
  public static OkHttpClient createOkHttpClient(Set<Interceptor> interceptors, Authenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createOkHttpClient(interceptors, authenticator));
  }
}
