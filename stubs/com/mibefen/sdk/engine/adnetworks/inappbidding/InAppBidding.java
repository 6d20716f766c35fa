/*
 * Stand-in for the MibeFen ad SDK's InAppBidding: the app hands the SDK its bidding objects per
 * format and unit (the code returns null for Nimbus and Amazon, and its Prebid ad unit). The
 * stand-in SDK never asks.
 */
package com.mibefen.sdk.engine.adnetworks.inappbidding;

import com.mibefen.sdk.engine.adformat.AdFormat;

public interface InAppBidding {
    Object getNimbusObject(AdFormat adFormat, String mediationAdUnitId);

    Object getAmazonObject(AdFormat adFormat, String mediationAdUnitId);

    Object getPrebidObject(AdFormat adFormat, String mediationAdUnitId);
}
