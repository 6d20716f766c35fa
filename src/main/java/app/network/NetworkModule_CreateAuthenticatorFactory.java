/*
 * Adapts NetworkModule.createAuthenticator to a Factory<Authenticator>: each get() reads the SSO
 * client from its provider and asks the module again, because nothing here caches the result.
 */
package app.network;

import com.valnedor.mobilesso.MobileSsoClient;
import okhttp3.Authenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the account client's Authenticator from NetworkModule, asking the module again on
 * every get().
 */
public final class NetworkModule_CreateAuthenticatorFactory implements Factory<Authenticator> {
  private final Provider mcMobileSSOProvider;

  public NetworkModule_CreateAuthenticatorFactory(Provider mcMobileSSOProvider) {
    this.mcMobileSSOProvider = mcMobileSSOProvider;
  }

  @Override
  public Authenticator get() {
    return createAuthenticator((MobileSsoClient) mcMobileSSOProvider.get());
  }

  public static NetworkModule_CreateAuthenticatorFactory create(Provider mcMobileSSOProvider) {
    return new NetworkModule_CreateAuthenticatorFactory(mcMobileSSOProvider);
  }

  public static Authenticator createAuthenticator(MobileSsoClient mcMobileSSO) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null Authenticator.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createAuthenticator(mcMobileSSO));
  }
}
