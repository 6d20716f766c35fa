/*
 * Handles a Chartboost rewarded ad. The constructor builds a Chartboost request that names two
 * Chartboost activities and a player config, fetches the Chartboost player adapter from the
 * registry and starts tracking. attachAd builds a ChartboostAdVerifier over the context's data
 * holder, and the load and display hooks send messages naming this class. attachActivity looks for
 * a SurfaceView and treats it as the player view.
 */
package sdk.engine.internal;

import android.app.Activity;
import android.view.View;

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import org.json.JSONObject;

public class RewardedAdapter extends BaseFullscreenAd {


    public ChartboostPlayerAdapter playerAdapter;

    public RewardedAdapter(AdContext adContext) {
        super(adContext, createAdRequest(adContext), false);
        // Runs only after super returns, so playerAdapter is null during base construction.
        // sendDisplayedEvent depends on it being set.
        initPlayerAdapter();
        startTrackingWithData(adContext.getAdUnitId(), adContext.getAdDetails(), null);
    }

    public final void initPlayerAdapter() {
        playerAdapter = (ChartboostPlayerAdapter) AdRegistry.getInstance().getAdNetworkConfig(AdSdk.CHARTBOOST, AdFormat.REWARDED);
    }

    @Override
    public void attachAd(Object rewarded, AdTarget adTarget) {
        // Any failure, including a ClassCastException when the holder is not a BaseAdData, is
        // logged and leaves networkAdVerifier unchanged.
        try {
            networkAdVerifier = new ChartboostAdVerifier(
                    rewarded,
                    getManualConfigKeys(),
                    adTarget,
                    AdDataType.REWARDED_AD_JSON,
                    (BaseAdData) getAdContext().getAdDataHolder(),
                    getEventDispatcher()
            );
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onAdLoaded(Object via) {
        super.onAdLoaded(via);
        // Base handling runs first, then the message marks the load for the given object.
        sendDisplayedEvent(via, "onAdLoaded");
    }

    @Override
    public void attachActivity(Activity via) {
        super.attachActivity(via);
        // Searches the activity's views for a SurfaceView by class name. If none is found, no
        // player-data event is dispatched.
        View v = ViewFinder.findViewByClassName(via, new String[]{"android.view.SurfaceView"});
        if (v != null) {
            getEventDispatcher().dispatch(AdEvent.ON_AD_PLAYER_DATA_READY, v);
        }
    }

    @Override
    public Object processDisplayData(Object via) {
        // The display is announced without data, and nothing is returned to the caller.
        sendDisplayedEvent(via, "onAdDisplayedExcludeData");
        return null;
    }

    @Override
    public Object processAdData(Object via, String networkName) {
        // Unlike getJsonData, this reads the context's holder directly rather than the verifier's.
        AdDataHolder dataHolder = getAdContext().getAdDataHolder();
        if (dataHolder != null) return dataHolder.getData();
        return null;
    }

    @Override
    public JSONObject getJsonData(Object via) {
        // Needs the networkAdVerifier set by attachAd, and a held object must be a JSONObject for
        // the cast.
        AdDataHolder dataHolder = networkAdVerifier.getAdData();
        Object obj = dataHolder != null ? dataHolder.getData() : null;
        if (obj != null) return (JSONObject) obj;
        return null;
    }

    public static AdRequest createAdRequest(AdContext adContext) {
        return new AdRequest(
                new AdRequestParams(
                        adContext.getAdSource(),
                        adContext.getAdReference(),
                        AdSdk.CHARTBOOST,
                        ActivityNames.of(
                                "com.chartboost.sdk.view.CBImpressionActivity",
                                "com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity"
                        ),
                        AdFormat.REWARDED,
                        adContext.getAdDetails().getSdkInfo(),
                        adContext.getAdDetails().getPlacementInfo(), createPlayerConfig(adContext),
                        null
                )
        );
    }

    public static PlayerConfigWrapper createPlayerConfig(AdContext adContext) {
        return new ChartboostPlayerConfig(
                new PlayerConfigParams(
                        AdSdk.CHARTBOOST,
                        AdFormat.REWARDED,
                        DataFormat.JSON,
                        adContext.getAdReference(),
                        TrackingEvent.CHARTBOOST_REWARDED_MEDIA_PLAYER,
                        // a()/c() in the shrunk code: Default and Main, taken by the getters' letter order
                        kotlinx.coroutines.Dispatchers.getDefault(),
                        kotlinx.coroutines.Dispatchers.getMain(),
                        null,
                        PlayerConfigOwner.AD,
                        null
                )
        );
    }


    public final void sendDisplayedEvent(Object via, String eventName) {
        // Sent to the message handler with the Chartboost rewarded web view event and the web view
        // config's JSON md. eventName tells which stage the message reports.
        getMessageHandler().send(
                new AdMessage(
                        getAdContext().getAdReference(),
                        TrackingEvent.CHARTBOOST_REWARDED_JSON_WEBVIEW,
                        via,
                        playerAdapter.getWebViewConfig().getJsonMD(),
                        adFormat,
                        RewardedAdapter.class,
                        eventName,
                        null
                )
        );
    }
}
