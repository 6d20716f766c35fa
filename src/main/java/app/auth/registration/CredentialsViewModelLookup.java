/*
 * Exposes the CredentialsViewModel's fully qualified class name as a static string.
 */
package app.auth.registration;

public abstract class CredentialsViewModelLookup {
    public static String viewModelClassName = "com.pririfen.ui.authentication.registration.CredentialsViewModel";
}
