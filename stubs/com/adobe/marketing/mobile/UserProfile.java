/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's UserProfile extension: the code only names it
 * (EXTENSION) in the list given to MobileCore.registerExtensions.
 */
package com.adobe.marketing.mobile;

public final class UserProfile {
    public static final Class<UserProfile> EXTENSION = UserProfile.class;

    private UserProfile() {
    }
}
