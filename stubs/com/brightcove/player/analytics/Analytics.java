/*
 * Stand-in for the Brightcove Player SDK's analytics settings of a video view (not served by any
 * registry here). It only holds the account it is given; nothing is reported anywhere.
 */
package com.brightcove.player.analytics;

public class Analytics {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
