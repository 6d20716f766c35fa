/*
 * Stand-in for the maker's sign-in SDK's MCMobileSSOUserGender (the SDK is not available here): the
 * gender a user signs up with; its string form is the lower-case wording the app compares with.
 */
package com.valnedor.mobilesso;

public enum MCMobileSSOUserGender {
    Male("male"),
    Female("female"),
    PreferNotToSay("prefer not to say");

    private final String text;

    MCMobileSSOUserGender(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
