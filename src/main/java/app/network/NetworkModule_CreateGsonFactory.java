package app.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the account client's Gson from NetworkModule. It holds no state, so create() always
 * returns the one shared instance.
 */
public final class NetworkModule_CreateGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return createGson();
  }

  public static NetworkModule_CreateGsonFactory create() {
    return NetworkModule_CreateGsonFactory.InstanceHolder.INSTANCE;
  }

  public static Gson createGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createGson());
  }

  private static final class InstanceHolder {
    static final NetworkModule_CreateGsonFactory INSTANCE = new NetworkModule_CreateGsonFactory();

    private InstanceHolder() {
    }
  }
}
