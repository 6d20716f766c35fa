/*
 * Stand-in for the Prebid Mobile SDK's listener of BannerAdUnit.fetchDemand.
 */
package org.prebid.mobile;

public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
