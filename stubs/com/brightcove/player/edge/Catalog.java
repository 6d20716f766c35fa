/*
 * Stand-in for the Brightcove Player SDK's Catalog (not served by any registry here): the lookup
 * of a video by its id in an account's catalog. No catalog service is reachable, so every lookup
 * reports an error to its listener.
 */
package com.brightcove.player.edge;

import java.util.ArrayList;
import java.util.List;

public class Catalog {
    private final String accountId;

    public Catalog(String accountId) {
        this.accountId = accountId;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        List<Object> errors = new ArrayList<>();
        errors.add("No catalog for account " + accountId + " to find video " + videoId);
        listener.onError(errors);
    }
}
