/*
 * Holds a reassignable static string naming the log-in view model class.
 */
package app.login;

public abstract class LogInViewModelKeys {
    public static String logInViewModelClassNameAlt = "com.pririfen.ui.authentication.login.LogInViewModel";
}
