package app.routing;

/**
 * Public static string matching ProgramDetailsViewModelName.name exactly, and reassignable.
 */
public abstract class ProgramDetailsViewModelTag {
  public static String tag = "com.pririfen.ui.main.details.program.ProgramDetailsViewModel";
}
