/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Identity extension: the code only names it
 * (EXTENSION) in the list given to MobileCore.registerExtensions.
 */
package com.adobe.marketing.mobile;

public final class Identity {
    public static final Class<Identity> EXTENSION = Identity.class;

    private Identity() {
    }
}
