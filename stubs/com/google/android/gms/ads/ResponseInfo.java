/*
 * Stand-in for Google Mobile Ads' ResponseInfo: what a loaded ad tells of the response that
 * filled it. No stand-in ad loads, so none is made here.
 */
package com.google.android.gms.ads;

public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();
}
