/*
 * Stand-in for the maker's sign-in SDK's MCMobileSSOAuthStatus (the SDK is not available here): the
 * statuses the sign-in client reports to its callbacks, each with a short message.
 */
package com.valnedor.mobilesso;

public enum MCMobileSSOAuthStatus {
    None(""),
    Unknown("Something went wrong. Please try again."),
    Authenticated("You are signed in."),
    SuccessAutoSignin("Your account was created and you are signed in."),
    Expired("Your session has expired. Please sign in again."),
    Error("Something went wrong. Please try again."),
    ErrorSignin("Sign-in failed. Please check your email and password."),
    ErrorSignup("Your account could not be created."),
    ErrorTokenRenew("Your session could not be renewed. Please sign in again."),
    ErrorWebView("This page cannot be shown."),
    ErrorFacebook("Signing in with Facebook is not available."),
    ErrorFacebookNoEmailPermissions("Facebook did not share your email address."),
    ErrorFacebookTokenExpired("Your Facebook session has expired."),
    ErrorGoogle("Signing in with Google is not available."),
    ErrorApple("Signing in with Apple is not available."),
    ForgetPasswordEmailSent("We have sent you an email."),
    ForgetPasswordError("The email could not be sent."),
    UserExists("An account with this email already exists."),
    UserDoesNotExists("There is no account with this email."),
    ConnectUserNotExists("No account is linked to this sign-in.");

    private final String message;

    MCMobileSSOAuthStatus(String message) {
        this.message = message;
    }

    public static String messageFor(MCMobileSSOAuthStatus status) {
        return status.message;
    }
}
