/*
 * A Dagger factory whose get builds a new RegistrationViewModel on every call through newInstance,
 * while create returns the one shared factory kept in InstanceHolder.
 */
package app.auth.registration;

import dagger.internal.Factory;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  @Override
  public RegistrationViewModel get() {
    return newInstance();
  }

  public static RegistrationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationViewModel newInstance() {
    return new RegistrationViewModel();
  }

  /**
   * The holder's static field is set when the class is first loaded, which happens on the first
   * call to create.
   */
  public static final class InstanceHolder {
    static final RegistrationViewModel_Factory INSTANCE = new RegistrationViewModel_Factory();

    private InstanceHolder() {}
  }
}
