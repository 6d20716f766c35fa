/*
 * Reads the rewarded section of an ad-network configuration into typed detail objects with gson,
 * and serves duration limits from a DurationConfigParser. The constructor narrows rewardedObject
 * to the nested rewarded object when there is one. parseAll then fills each detail field, using a
 * default instance for any missing section.
 */
package sdk.engine.internal;

import com.mibefen.sdk.configuration.model.adnetworks.RefDynamicPollerConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails;

import org.json.JSONObject;

public final class RewardedConfig extends AdFormatConfig implements DurationProvider {

    public final DurationConfigParser parser;
    public RefGenericConfigAdNetworksDetails genericDetails;
    public RefDynamicPollerConfigAdNetworksDetails adpcDetails;
    public RefDynamicPollerConfigAdNetworksDetails epdpcDetails;
    public RefDynamicPollerConfigAdNetworksDetails prebidEpdpcDetails;

    public RewardedConfig(JSONObject rewardedObject) {
        super(AdNetworkKey.GAM_REWARDED_CID, rewardedObject, "rewarded");
        // The parser gets the object as passed in, before narrowing, together with the rewarded
        // key.
        this.parser = new DurationConfigParser(rewardedObject, "rewarded");
        // Without a rewarded key, the field keeps whatever value the superclass constructor gave
        // it.
        if (rewardedObject != null && rewardedObject.has("rewarded")) {
            this.rewardedObject = rewardedObject.optJSONObject("rewarded");
        }
        parseAll();
    }

    @Override
    public void parseAll() {
        // The superclass parse runs first, then each section in turn; each section parser reads
        // rewardedObject, so it must be set beforehand.
        super.parseAll();
        parseTag();
        parseGeneric();
        parseAdpc();
        parseEpdpc();
        parsePrebidEpdpc();
    }

    public final RefDynamicPollerConfigAdNetworksDetails getEpdpcDetails() {
        return epdpcDetails;
    }

    public final RefGenericConfigAdNetworksDetails getGenericDetails() {
        return genericDetails;
    }

    public final void parseAdpc() {
        JSONObject adpc = rewardedObject.optJSONObject("adpc");
        if (adpc == null) {
            // A missing adpc section gets the same fallback values as epdpc and prebid_epdpc, so
            // the field is set after every parse.
            adpcDetails = new RefDynamicPollerConfigAdNetworksDetails(0L, 0L, 0, 0, 15, null);
            return;
        }
        // gson maps the section's JSON text onto a new details instance.
        adpcDetails = gson.fromJson(adpc.toString(), RefDynamicPollerConfigAdNetworksDetails.class);
    }

    public final void parseGeneric() {
        JSONObject generic = rewardedObject.optJSONObject("obj");
        if (generic == null) {
            // The generic section is read from the obj key, and an empty details object is used
            // when it is absent.
            genericDetails = new RefGenericConfigAdNetworksDetails();
            return;
        }
        genericDetails = gson.fromJson(generic.toString(), RefGenericConfigAdNetworksDetails.class);
    }

    public final void parseEpdpc() {
        JSONObject epdpc = rewardedObject.optJSONObject("epdpc");
        if (epdpc == null) {
            epdpcDetails = new RefDynamicPollerConfigAdNetworksDetails(0L, 0L, 0, 0, 15, null);
            return;
        }
        epdpcDetails = gson.fromJson(epdpc.toString(), RefDynamicPollerConfigAdNetworksDetails.class);
    }

    public final void parsePrebidEpdpc() {
        JSONObject prebidEpdpc = rewardedObject.optJSONObject("prebid_epdpc");
        if (prebidEpdpc == null) {
            prebidEpdpcDetails = new RefDynamicPollerConfigAdNetworksDetails(0L, 0L, 0, 0, 15, null);
            return;
        }
        prebidEpdpcDetails = gson.fromJson(prebidEpdpc.toString(), RefDynamicPollerConfigAdNetworksDetails.class);
    }


    public final void parseTag() {
        JSONObject tag = rewardedObject.optJSONObject("tag");
        if (tag == null) {
            // A missing tag section leaves an empty details object in tagDetails rather than null.
            tagDetails = new RefJsonConfigAdNetworksDetails();
            return;
        }
        tagDetails = gson.fromJson(tag.toString(), RefJsonConfigAdNetworksDetails.class);
    }

    @Override
    public int getMinDuration() {
        // The duration getters delegate to the parser, which was built from the object before
        // narrowing.
        return parser.getMinDuration();
    }

    @Override
    public int getMaxDuration() {
        return parser.getMaxDuration();
    }

    @Override
    public int getDefaultDuration() {
        return parser.getDefaultDuration();
    }

}
