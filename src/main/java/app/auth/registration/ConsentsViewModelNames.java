/*
 * Holds the same ConsentsViewModel class name string as a public static field.
 */
package app.auth.registration;

public abstract class ConsentsViewModelNames {
    public static String viewModelClassName = "com.pririfen.ui.authentication.registration.ConsentsViewModel";
}
