/*
 * Adapts NetworkModule.createAuthInterceptor to a Factory<Interceptor>: get() reads the
 * AuthenticationRepository from its stored provider and hands it to the module. The graph adds the
 * result as the single-element entry of the account interceptor set.
 */
package app.network;

import com.pririfen.account.repository.AuthenticationRepository;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the account client's auth header interceptor from NetworkModule; it joins the account
 * interceptor set.
 */
public final class NetworkModule_CreateAuthInterceptorFactory implements Factory<Interceptor> {
  /**
   * Raw Provider: get() casts its value to AuthenticationRepository, so a provider of the wrong
   * type fails there with ClassCastException, not at construction.
   */
  private final Provider authenticationRepositoryProvider;

  public NetworkModule_CreateAuthInterceptorFactory(Provider authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    return createAuthInterceptor((AuthenticationRepository) authenticationRepositoryProvider.get());
  }

  public static NetworkModule_CreateAuthInterceptorFactory create(Provider authenticationRepositoryProvider) {
    return new NetworkModule_CreateAuthInterceptorFactory(authenticationRepositoryProvider);
  }

  public static Interceptor createAuthInterceptor(AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createAuthInterceptor(authenticationRepository));
  }
}
