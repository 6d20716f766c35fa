/*
 * Stand-in for the Prebid Mobile SDK's ResultCode: the outcome of a bid request. The stand-in
 * ad units get no bids.
 */
package org.prebid.mobile;

public enum ResultCode {
    SUCCESS, NO_BIDS
}
