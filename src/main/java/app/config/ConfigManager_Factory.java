package app.config;

import dagger.internal.Factory;

/**
 * Builds a ConfigManager, which takes nothing. The component holds it in a DoubleCheck, as the
 * class is a singleton.
 */
public final class ConfigManager_Factory implements Factory<ConfigManager> {
  @Override
  public ConfigManager get() {
    return newInstance();
  }

  public static ConfigManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigManager newInstance() {
    return new ConfigManager();
  }

  public static final class InstanceHolder {
    static final ConfigManager_Factory INSTANCE = new ConfigManager_Factory();

    private InstanceHolder() {}
  }
}
