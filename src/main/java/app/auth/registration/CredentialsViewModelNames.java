/*
 * Gives the CredentialsViewModel's qualified class name through a public static field.
 */
package app.auth.registration;

public abstract class CredentialsViewModelNames {
    public static String viewModelClassName = "com.pririfen.ui.authentication.registration.CredentialsViewModel";
}
