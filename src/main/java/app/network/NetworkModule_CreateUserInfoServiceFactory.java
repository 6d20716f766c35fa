/*
 * Adapts NetworkModule.createUserInfoService to a Factory<UserInfoService>: get() asks the
 * Retrofit provider and passes the result to the module.
 */
package app.network;

import com.pririfen.account.network.UserInfoService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the UserInfoService from NetworkModule, created on the account Retrofit.
 */
public final class NetworkModule_CreateUserInfoServiceFactory implements Factory<UserInfoService> {
  private final Provider retrofitProvider;

  public NetworkModule_CreateUserInfoServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoService get() {
    return createUserInfoService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_CreateUserInfoServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_CreateUserInfoServiceFactory(retrofitProvider);
  }

  /**
   * Lets the module call run without a provider; a null result throws NullPointerException from
   * checkNotNullFromProvides.
   */
  public static UserInfoService createUserInfoService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createUserInfoService(retrofit));
  }
}
