/*
 * Part of the stand-in for the maker's sign-in SDK (the SDK is not available here): the signed-in
 * user as the sign-in server identified them.
 */
package com.valnedor.mobilesso;

public final class MobileSsoUser {
    private final String id;

    MobileSsoUser(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
