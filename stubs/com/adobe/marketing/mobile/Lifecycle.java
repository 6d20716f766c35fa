/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Lifecycle extension: the code only names it
 * (EXTENSION) in the list given to MobileCore.registerExtensions.
 */
package com.adobe.marketing.mobile;

public final class Lifecycle {
    public static final Class<Lifecycle> EXTENSION = Lifecycle.class;

    private Lifecycle() {
    }
}
