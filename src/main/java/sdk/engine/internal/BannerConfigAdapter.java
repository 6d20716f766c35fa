/*
 * Reads banner ad-network settings from the JSON held by BaseConfig into three Gson-mapped detail
 * objects. parse runs the base parsing first, then fills the poller, cid and ad-view configs in
 * that order. Each step reads one nested object and converts it to text for Gson. When that key or
 * the whole JSON is absent, the step stores a default-constructed instance, so a missing section
 * gives an empty default rather than null.
 */
package sdk.engine.internal;

import com.mibefen.sdk.configuration.model.adnetworks.RefDynamicPollerConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class BannerConfigAdapter extends BaseConfig {

    public BannerConfigAdapter(JSONObject jsonObject) {
        super(jsonObject, "banner");
    }

    /**
     * All three fields stay null until parse runs, because the getters do not trigger parsing.
     */
    public RefGenericConfigAdNetworksDetails genericConfig;
    public RefDynamicPollerConfigAdNetworksDetails dynamicPollerConfig;
    public RefGenericConfigAdNetworksDetails genericAdConfig;

    @Override
    public void parse() {
        super.parse();
        parseCidPollerConfig();
        parseCidConfig();
        parseAdViewConfig();
    }

    public RefGenericConfigAdNetworksDetails getGenericConfig() {
        return genericConfig;
    }

    public RefDynamicPollerConfigAdNetworksDetails getDynamicPollerConfig() {
        return dynamicPollerConfig;
    }

    public RefGenericConfigAdNetworksDetails getGenericAdConfig() {
        return genericAdConfig;
    }

    /**
     * Maps the a_cid object onto RefGenericConfigAdNetworksDetails. Unlike the poller step, a
     * failure here is not caught and propagates out of parse.
     */
    public final void parseCidConfig() {
        Gson gson;
        String cidJson;
        JSONObject aCidObj = jsonObject != null ? jsonObject.optJSONObject("a_cid") : null;
        if (aCidObj != null) {
            gson = this.gson;
            cidJson = JSONObjectInstrumentation.toString(aCidObj);
            genericConfig = (gson == null ? gson.fromJson(cidJson, RefGenericConfigAdNetworksDetails.class) : GsonInstrumentation.fromJson(gson, cidJson, RefGenericConfigAdNetworksDetails.class));
        } else {
            genericConfig = new RefGenericConfigAdNetworksDetails();
        }
    }


    /**
     * Any exception while reading or mapping cid_pol, not just a missing key, leaves
     * dynamicPollerConfig as an empty default instead of failing parse.
     */
    public final void parseCidPollerConfig() {
        try {
            Gson gson;
            String cidPolJson;
            JSONObject aCidPolObj = jsonObject != null ? jsonObject.optJSONObject("cid_pol") : null;
            if (aCidPolObj != null) {
                gson = this.gson;
                cidPolJson = JSONObjectInstrumentation.toString(aCidPolObj);
                dynamicPollerConfig = gson == null ? gson.fromJson(cidPolJson, RefDynamicPollerConfigAdNetworksDetails.class) : GsonInstrumentation.fromJson(gson, cidPolJson, RefDynamicPollerConfigAdNetworksDetails.class);
            } else {
                dynamicPollerConfig = new RefDynamicPollerConfigAdNetworksDetails();
            }
        } catch (Exception e) {
            dynamicPollerConfig = new RefDynamicPollerConfigAdNetworksDetails();
        }
    }

    /**
     * Fills genericAdConfig from m_ad_v_ad_l with the same class as genericConfig, so the two
     * fields share a type but come from different keys.
     */
    public final void parseAdViewConfig() {
        Gson gson;
        String adViewJson;
        JSONObject aAdViewObj = jsonObject != null ? jsonObject.optJSONObject("m_ad_v_ad_l") : null;
        if (aAdViewObj != null) {
            gson = this.gson;
            adViewJson = JSONObjectInstrumentation.toString(aAdViewObj);
            genericAdConfig = (gson == null ? gson.fromJson(adViewJson, RefGenericConfigAdNetworksDetails.class) : GsonInstrumentation.fromJson(gson, adViewJson, RefGenericConfigAdNetworksDetails.class));
        } else {
            genericAdConfig = new RefGenericConfigAdNetworksDetails();
        }
    }
}
