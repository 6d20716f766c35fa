/*
 * Hands AuthModule's Auth0 to injection. It needs no inputs, so the factory keeps no state, and
 * get() runs the module method on every call.
 */
package com.pririfen.di;

import com.auth0.android.Auth0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_ProvideAuth0Factory implements Factory<Auth0> {
  public AuthModule_ProvideAuth0Factory() {
  }

  @Override
  public Auth0 get() {
    return provideAuth0();
  }

  public static AuthModule_ProvideAuth0Factory create() {
    return new AuthModule_ProvideAuth0Factory();
  }

  public static Auth0 provideAuth0() {
    // Fails with an error if the module returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuth0());
  }
}
