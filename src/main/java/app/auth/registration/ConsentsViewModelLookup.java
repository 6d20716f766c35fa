/*
 * Stores the ConsentsViewModel's fully qualified class name in a public static string.
 */
package app.auth.registration;

public abstract class ConsentsViewModelLookup {
    public static String viewModelClassName = "com.pririfen.ui.authentication.registration.ConsentsViewModel";
}
