/*
 * Adapts NetworkModule.createRetrofit to a Factory<Retrofit>: get() takes Gson first and the
 * OkHttpClient second from its providers and builds through the module.
 */
package app.network;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the account Retrofit from NetworkModule, on the sign-in server's base URL.
 */
public final class NetworkModule_CreateRetrofitFactory implements Factory<Retrofit> {
  private final Provider gsonProvider;

  private final Provider okHttpClientProvider;

  public NetworkModule_CreateRetrofitFactory(Provider gsonProvider, Provider okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on every get(), and neither is scoped in the graph, so each
    // Retrofit comes with a newly requested Gson and client.
    return createRetrofit((Gson) gsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_CreateRetrofitFactory create(Provider gsonProvider, Provider okHttpClientProvider) {
    return new NetworkModule_CreateRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit createRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(gson, okHttpClient));
  }
}
