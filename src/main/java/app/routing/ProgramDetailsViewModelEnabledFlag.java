package app.routing;

/**
 * isEnabled returns the constant true with no branch or stored flag.
 */
public abstract class ProgramDetailsViewModelEnabledFlag {
  public static boolean isEnabled() {
    return true;
  }
}
