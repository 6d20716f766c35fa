/*
 * Stand-in for the maker's sign-in SDK's AuthStatusCallback (the SDK is not available here): told
 * each status the sign-in client reaches, with the signed-in user's id when there is one.
 */
package com.valnedor.mobilesso;

public interface AuthStatusCallback {
    void onAuthStatusChanged(MCMobileSSOAuthStatus status, String user);
}
