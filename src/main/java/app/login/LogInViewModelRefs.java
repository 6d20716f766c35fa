/*
 * Stores the same log-in view model class name in another reassignable static field.
 */
package app.login;

public abstract class LogInViewModelRefs {
    public static String logInViewModelClassName = "com.pririfen.ui.authentication.login.LogInViewModel";

    public LogInViewModelRefs() {}
}
