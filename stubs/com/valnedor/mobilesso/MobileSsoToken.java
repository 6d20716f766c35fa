/*
 * Part of the stand-in for the maker's sign-in SDK (the SDK is not available here): the session the
 * sign-in client keeps, with the tokens and the user the sign-in server returned.
 */
package com.valnedor.mobilesso;

public final class MobileSsoToken {
    private final String accessToken;
    private final String refreshToken;
    private final MobileSsoUser user;

    MobileSsoToken(String accessToken, String refreshToken, MobileSsoUser user) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.user = user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    String getRefreshToken() {
        return refreshToken;
    }

    public MobileSsoUser getUser() {
        return user;
    }
}
