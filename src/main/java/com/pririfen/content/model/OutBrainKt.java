package com.pririfen.content.model;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.outbrain.OBSDK.FetchRecommendations.OBRecommendationImpl;

import outbrain.OutBrainFetcher;

@Instrumented
public final class OutBrainKt {
    /**
     * Any parse failure, including malformed JSON, returns an empty string instead of throwing.
     */
    public static final String toGetOutBrainUrl(String str) {
        OBRecommendationImpl oBRecommendationImpl;
        try {
            Gson gson = new Gson();
            oBRecommendationImpl = GsonInstrumentation.fromJson(gson, str, OBRecommendationImpl.class);
        } catch (Exception unused) {
            oBRecommendationImpl = null;
        }
        // An empty string means there is no URL, because parsing failed or produced null.
        return oBRecommendationImpl == null ? "" : OutBrainFetcher.getUrl(oBRecommendationImpl);
    }
}
