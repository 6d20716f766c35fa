/*
 * Stand-in for the maker's sign-in SDK's SSOSocialMediaProvider (the SDK is not available here): the
 * social accounts a user may sign in with.
 */
package com.valnedor.mobilesso;

public enum SSOSocialMediaProvider {
    APPLE,
    FACEBOOK,
    GOOGLE
}
