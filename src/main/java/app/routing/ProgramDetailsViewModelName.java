package app.routing;

/**
 * Holds one public, non-final static string that names a dotted class path.
 */
public abstract class ProgramDetailsViewModelName {
  public static String name = "com.pririfen.ui.main.details.program.ProgramDetailsViewModel";
}
