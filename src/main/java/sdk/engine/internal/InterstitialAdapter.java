/*
 * Handles an AppLovin interstitial. The constructor builds an AppLovin request with two activity
 * keys and a JSON player config, loads the player adapter from the registry and starts tracking
 * for the context's ad unit. attachAd creates the network verifier from the context's data holder,
 * and onAdObjectReceived wraps the received object in a fullscreen holder built from that
 * verifier's data. attachActivity locates the player view and sends displayed messages.
 * trackPlayerView, onViewReady and sendDisplayedEvent read playerAdapter without null checks.
 */
package sdk.engine.internal;

import android.app.Activity;
import android.view.View;

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * InterstitialAdapter is responsible to handle the AppLovin interstitial ad.
 */
public class InterstitialAdapter extends BaseFullscreenAd {

    public final AdTrackingHelper trackingHelper;
    public WeakReference<Object> activityRef;
    /**
     * Filled only after the super constructor returns, so it is still null during any base-class
     * construction work.
     */
    public PlayerAdapter playerAdapter;


    public FullscreenObjectHolder fullscreenHolder;

    public InterstitialAdapter(AdContext adContext) {
        super(adContext, createAdRequest(adContext), false);
        this.trackingHelper = new AdTrackingHelper(adContext.getAdDetails().getSdkInfo());
        initPlayerAdapter();
        startTrackingWithData(adContext.getAdUnitId(), adContext.getAdDetails(), null);
    }

    public final void initPlayerAdapter() {
        playerAdapter = (PlayerAdapter) AdRegistry.getInstance().getAdNetworkConfig(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL);
    }

    @Override
    public void attachAd(Object interstitial, AdTarget adTarget) {
        AdDataHolder jsonData = getAdContext().getAdDataHolder();
        // Without a data holder no verifier is created, and networkAdVerifier keeps its previous
        // value.
        if (jsonData == null) return;
        // The holder is cast to AppLovinInterstitialData, so any other holder type throws
        // ClassCastException here.
        networkAdVerifier = new AppLovinAdVerifier(
                interstitial,
                getManualConfigKeys(),
                adTarget,
                AdDataType.INTERSTITIAL_AD_JSON,
                (AppLovinInterstitialData) jsonData,
                getEventDispatcher()
        );
    }

    public void onAdObjectReceived(Object adObject) {
        // Stored weakly so the holder and the display messages do not keep the object alive. The
        // holder is built before handleAdObject processes the object.
        activityRef = new WeakReference<>(adObject);
        createFullscreenHolder(activityRef);
        handleAdObject(adObject);
    }

    /**
     * Called when the {@link Activity} instance of this ad is attached to this {@link BaseAdAdapter} instance.
     */
    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
        trackPlayerView(activity);
    }

    public final void trackPlayerView(Activity activity) {
        if (activity != null) {
            sendDisplayedEvent(activity, "onAdDisplayed");
            // Uses the package keys from the JSON player config. A view that is found is
            // dispatched to listeners as player data.
            View v = ViewFinder.findViewByPackageKeys(activity, playerAdapter.getPlayerConfig(DataFormat.JSON).getPlayerViewPackageKeys().toArray(new String[0]));
            if (v != null) {
                getEventDispatcher().dispatch(AdEvent.ON_AD_PLAYER_DATA_READY, v);
            }
            // A second displayed message goes out for the stored object if it is still reachable,
            // so one attach can send two messages.
            if (activityRef != null) {
                Object referencedObject = activityRef.get();
                if (referencedObject != null) {
                    sendDisplayedEvent(referencedObject, "onAdDisplayed");
                }
            }
        }
    }

    @Override
    public Object processDisplayData(Object via) {
        // Nothing is returned at display time. This adapter sends its load message from
        // processAdData instead.
        return null;
    }

    @Override
    public Object processAdData(Object via, String networkName) {
        // Announces the load without data and passes the object through unchanged.
        sendDisplayedEvent(via, "onAdLoadedExcludeData");
        return via;
    }


    public final void createFullscreenHolder(WeakReference<Object> activityRef) {
        // A failure, such as a missing verifier, is logged rather than thrown and leaves
        // fullscreenHolder unset.
        try {
            fullscreenHolder = new FullscreenObjectHolder(getEventDispatcher(), activityRef, AdFormat.INTERSTITIAL, TrackingEvent.APPLOVIN_INTERSTITIAL_OBJECT, (BaseAdData) networkAdVerifier.getAdData());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    @Override
    public JSONObject getJsonData(Object via) {
        AdDataHolder dataHolder = networkAdVerifier.getAdData();
        if (dataHolder == null) return null;
        Object obj = dataHolder.getData();
        // Expects the holder to store a JSONObject; null data gives null.
        if (obj != null) return (JSONObject) obj;
        return null;
    }

    @Override
    public void onViewReady() {
        trackingHelper.track(playerAdapter.getTrackingConfig(), getAdContext().getAdDetails());
    }

    @Override
    public void release() {
        super.release();
        // The holder and the weak reference are dropped after the base release.
        releaseFullscreenHolder();
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    public final void releaseFullscreenHolder() {
        if (fullscreenHolder != null) {
            fullscreenHolder.release();
            fullscreenHolder = null;
        }
    }

    public static AdRequest createAdRequest(AdContext adContext) {
        return new AdRequest(
                new AdRequestParams(
                        adContext.getAdSource(),
                        adContext.getAdReference(),
                        AdSdk.APPLOVIN,
                        getPlayerPackageKeys(),
                        AdFormat.INTERSTITIAL,
                        adContext.getAdDetails().getSdkInfo(),
                        adContext.getAdDetails().getPlacementInfo(),
                        createPlayerConfig(adContext),
                        null
                )
        );
    }

    public static PlayerConfigWrapper createPlayerConfig(AdContext adContext) {
        return new AppLovinPlayerConfig(
                new PlayerConfigParams(
                        AdSdk.APPLOVIN,
                        AdFormat.INTERSTITIAL,
                        DataFormat.JSON,
                        adContext.getAdReference(),
                        TrackingEvent.APPLOVIN_INTERSTITIAL_JSON_AUDIO_TRACK,
                        // a()/c() in the shrunk code: Default and Main, taken by the getters' letter order
                        kotlinx.coroutines.Dispatchers.getDefault(),
                        kotlinx.coroutines.Dispatchers.getMain(),
                        TrackingEvent.APPLOVIN_INTERSTITIAL_JSON_AUDIO_TRACK.toString(),
                        PlayerConfigOwner.AD,
                        null
                        )
        );
    }


    public static List<String> getPlayerPackageKeys() {
        // Builds a fresh list on each call, so callers may modify it.
        List<String> packageKeys = new ArrayList<>();
        packageKeys.add("com.applovin.adview.AppLovinFullscreenActivity");
        packageKeys.add("com.applovin.adview.AppLovinFullscreenThemedActivity");
        return packageKeys;
    }


    public final void sendDisplayedEvent(Object activity, String displayedMethod) {
        // Each message names this class and the given method name along with the web view config's
        // JSON md, so the handler knows which display step it reports.
        getMessageHandler().send(
                new AdMessage(
                        getAdContext().getAdReference(),
                        TrackingEvent.APPLOVIN_INTERSTITIAL_JSON_WEBVIEW,
                        activity,
                        playerAdapter.getWebViewConfig().getJsonMD(),
                        adFormat,
                        InterstitialAdapter.class,
                        displayedMethod,
                        null
                )
        );
    }
}
