/*
 * Stand-in for the Outbrain SDK's OBRecommendationsResponse: the recommendations of a fetch. The
 * stand-in Outbrain fetches none, so it makes none.
 */
package com.outbrain.OBSDK.Entities;

import java.util.ArrayList;

public class OBRecommendationsResponse {
    private final ArrayList<OBRecommendation> all;

    public OBRecommendationsResponse(ArrayList<OBRecommendation> all) {
        this.all = all;
    }

    public ArrayList<OBRecommendation> getAll() {
        return all;
    }
}
