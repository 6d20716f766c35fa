/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Analytics extension: the code only names it
 * (EXTENSION) in the list given to MobileCore.registerExtensions.
 */
package com.adobe.marketing.mobile;

public final class Analytics {
    public static final Class<Analytics> EXTENSION = Analytics.class;

    private Analytics() {
    }
}
