/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's LoggingMode: the SDK's log level.
 */
package com.adobe.marketing.mobile;

public enum LoggingMode {
    DEBUG
}
