/*
 * Stand-in for the Prebid Mobile SDK's Host: the Prebid Server host, CUSTOM with the URL the code
 * sets.
 */
package org.prebid.mobile;

public enum Host {
    CUSTOM;

    private String hostUrl;

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }
}
