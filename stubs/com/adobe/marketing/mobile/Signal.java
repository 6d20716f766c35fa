/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Signal extension: the code only names it
 * (EXTENSION) in the list given to MobileCore.registerExtensions.
 */
package com.adobe.marketing.mobile;

public final class Signal {
    public static final Class<Signal> EXTENSION = Signal.class;

    private Signal() {
    }
}
