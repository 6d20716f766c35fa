/*
 * Stand-in for the Outbrain SDK's Outbrain (not served by any registry here): asks no server for
 * recommendations and reports failure to the listener at once (no recommendations, as no fill);
 * getUrl gives the URL a recommendation was made with.
 */
package com.outbrain.OBSDK;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.FetchRecommendations.OBRecommendationImpl;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;

public final class Outbrain {
    private Outbrain() {
    }

    public static void fetchRecommendations(OBRequest request, RecommendationsListener listener) {
        listener.onOutbrainRecommendationsFailure(new Exception("No recommendations: no recommendation service in this build"));
    }

    public static String getUrl(OBRecommendation recommendation) {
        return recommendation instanceof OBRecommendationImpl ? ((OBRecommendationImpl) recommendation).url : null;
    }
}
