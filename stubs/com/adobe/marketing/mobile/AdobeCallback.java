/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's AdobeCallback: a one-value callback
 * (MobileCore.registerExtensions reports completion through it).
 */
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
