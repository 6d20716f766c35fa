/*
 * Common base for ad adapters that verify a shown ad, track its viewability and report blocked
 * ads. The constructor takes the ad format from the request and registers a fullscreen timeout for
 * fullscreen formats. It also builds an AdVerifier wired to the inner eventListener, plus a
 * ViewabilityTracker. The verifier calls back through eventListener, which updates the blocked
 * flags and forwards events to the dispatcher and the event reporter. adSession is read without a
 * null check in attachActivity, in the block reports and in the timeout, so it has to be set
 * before those run.
 */
package sdk.engine.internal;

import android.app.Activity;
import android.webkit.WebView;

import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.engine.AdBlockReason;
import com.mibefen.sdk.engine.AdResult;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseAdAdapter extends BaseAdHandler {

    public final AdVerifier adVerifier;
    public final AdFormat adFormat;
    public ViewabilityTracker viewabilityTracker;
    public AdSession adSession;
    /**
     * Both flags change only through eventListener, and release resets them to false. isAdBlocked
     * follows a direct block, while isAdBlockedWithReasons follows any reported block.
     */
    public boolean isAdBlocked = false;
    public boolean isAdBlockedWithReasons = false;
    /**
     * Created only for fullscreen formats, so it stays null otherwise.
     */
    public TimeoutEvent<Long> fullscreenTimeout;

    /**
     * Passed to the AdVerifier in the constructor. Its methods run inside the adapter and read or
     * change the adapter's fields directly.
     */
    public final AdCallbacks eventListener = new AdCallbacks() {

        @Override
        public boolean isAdBlocked() {
            return isAdBlocked;
        }

        @Override
        public void onAdViewReady() {
            onViewReady();
        }

        @Override
        public boolean isBlockReported() {
            return isAdBlockedWithReasons;
        }

        @Override
        public void onAdTypeExtracted() {
            // The report check runs as a task on the shared executor, so it may finish after the
            // dispatch below. this::notifyListener refers to this listener's private method, not
            // to the adapter.
            TaskExecutor.getInstance().execute(new ExecutorTask(this::notifyListener));
            getEventDispatcher().dispatch(AdEvent.ON_AD_TYPE_EXTRACTED, adSession.getDetectedAdType());
        }

        @Override
        public void onAdBlocked(WeakReference<WebView> adView, Set<AdBlockReason> reasons, String adLoadId, String lid) {
            // Sets the plain blocked flag first. onAdBlockReported below then sets the reported
            // flag, with an empty warning set because a direct block carries none.
            setBlocked(true);
            handleAdBlocked();
            getEventDispatcher().dispatch(AdEvent.ON_AD_BLOCKED, reasons.toArray(new AdBlockReason[reasons.size()]));
            onAdBlockReported(adView, reasons, new HashSet<>(), adLoadId, lid);
        }


        @Override
        public void onAdBlockReported(WeakReference<WebView> adView, Set<AdBlockReason> reasons, Set<AdBlockReason> warnings, String adLoadId, String lid) {
            setBlockedWithReasons(true);
            if (getAdContext().getEventReporter() != null) {
                getAdContext().getEventReporter().reportAdBlocked(
                        getAdContext().getAdDetails().getMediationInfo(),
                        adFormat,
                        adSession.getAdSdk(),
                        adSession.getAdDataIdentifier(adView.get()),
                        adSession.getAdUnitId(),
                        getAdContext().getSessionInfo(),
                        getAdContext().getAdListener(),
                        reasons,
                        warnings,
                        adLoadId,
                        lid
                );
            }
        }

        private void notifyListener() {
            // Reports the ad only when a session exists and the keys collected from its request id
            // and the registry's config keys do not match the verifier. For example, an empty
            // collected set makes hasMatchingKeys false, so the ad is reported.
            if (adSession != null && !hasMatchingKeys(KeyUtils.collectKeys(adSession.getRequestId(), AdRegistry.getInstance().getConfigKeys()))) {
                if (getAdContext().getEventReporter() != null && adSession != null) {
                    getAdContext().getEventReporter().reportAd(
                            getAdContext().getAdDetails().getMediationInfo(),
                            adFormat,
                            adSession.getAdSdk(),
                            adSession.getAdUnitId(),
                            getAdContext().getAdListener(),
                            getAdContext().getSessionInfo()
                    );
                }
            }
        }

    };


    public BaseAdAdapter(AdContext adContext, AdRequest adRequest, boolean trackingId) {
        this(adContext, adRequest, trackingId, true);
    }

    public BaseAdAdapter(AdContext adContext, AdRequest adRequest, boolean trackingId, boolean enableViewability) {
        super(adContext, adRequest);
        adFormat = adRequest.getParams().getAdFormat();
        setupFullscreenTimeout();
        adVerifier = new AdVerifier(eventListener, adFormat, adContext.getAdDetails().getMediationInfo(), adContext.getIdentifierProvider() != null ? adContext.getIdentifierProvider().getIdentifier() : null, null, trackingId);
        viewabilityTracker = new ViewabilityTracker(adFormat, adContext.getAdDetails().getMediationInfo(), getEventDispatcher(), adContext.getAdListener() != null, getConfiguration().getViewabilitySettings(), enableViewability, adContext.getAdDetails().getTrackingInfo());
    }

    /**
     * Order matters: attachAd lets the subclass create its network-specific objects before the
     * tracker and verifier are bound to the session.
     */
    public void startTracking(Object adView, AdTarget adTarget, AdDataType dataType, TrackingConfig trackingConfig) {
        attachAd(adView, adTarget);
        startTrackingWithData(adTarget.getAdUnitId(), dataType, trackingConfig);
    }

    public abstract void attachAd(Object adView, AdTarget adTarget);

    @Override
    public void start() {
        adVerifier.start();
    }

    @Override
    public void onAdImpression() {
        if (viewabilityTracker != null) {
            viewabilityTracker.onImpression();
        }
    }

    @Override
    public void onStop() {
        adVerifier.stop();
    }

    @Override
    public void attachActivity(Activity activity) {
        adSession.onActivityAttached(activity);
        super.attachActivity(activity);
    }

    public final void startTrackingWithData(String data, AdDataType dataType, TrackingConfig trackingConfig) {
        // The tracker starts tracking first, so the verifier receives it after track has been
        // called.
        viewabilityTracker.track(data, adSession, dataType, trackingConfig);
        adVerifier.attach(adSession, viewabilityTracker);
    }

    @Override
    public void release() {
        // The verifier is final, so it is released but kept. Tracker and session are set to null,
        // so later calls such as onAdImpression or getAdSdk treat them as gone.
        if (adVerifier != null) {
            adVerifier.release();
        }

        if (viewabilityTracker != null) {
            viewabilityTracker.release();
            viewabilityTracker = null;
        }

        if (adSession != null) {
            adSession.release();
            adSession = null;
        }

        getEventDispatcher().unregister(fullscreenTimeout);
        fullscreenTimeout = null;

        isAdBlocked = false;
        isAdBlockedWithReasons = false;

        super.release();
    }

    public boolean hasMatchingKeys(Set<String> manualConfigKeys) {
        // True only when all five conditions hold. Because of short-circuit order, an empty key
        // set returns false before the session or verifier is touched.
        return !manualConfigKeys.isEmpty() && adSession != null && adVerifier != null && adSession.isVerificationEnabled() && adVerifier.matchesKeys(manualConfigKeys);
    }

    @Override
    public AdResult getAdResult() {
        return adVerifier.getAdResult();
    }

    @Override
    public AdSdk getAdSdk() {
        if (adSession != null) {
            return adSession.getAdSdk();
        }
        return AdSdk.NONE;
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        return VerificationStatus.DO_NOT_WAIT;
    }

    public final void setupFullscreenTimeout() {
        if (adFormat.isFullScreenFormat()) {
            // onFullscreenTimeout returns kotlin.Unit so it can serve as the callback passed here.
            fullscreenTimeout = new TimeoutEvent<>(AdEvent.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION, this::onFullscreenTimeout);
            getEventDispatcher().register(fullscreenTimeout);
        }
    }

    // Reports the ad as force-closed once a fullscreen ad exceeds its display limit.
    public kotlin.Unit onFullscreenTimeout(Long aLong) {
        // Verification stops before the duration is handed to onTimeout. Unlike onAdBlocked, the
        // blocked flags are not set here. The report carries no view, adLoadId or lid, and an
        // empty warning set.
        adVerifier.stop();
        adVerifier.onTimeout(aLong);
        AdBlockReason[] blockReasons = {AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD};
        getEventDispatcher().dispatch(AdEvent.ON_AD_BLOCKED, blockReasons);
        Set<AdBlockReason> reasons = new HashSet<>();
        reasons.add(AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);
        if (getAdContext().getEventReporter() != null) {
            getAdContext().getEventReporter().reportAdBlocked(
                    getAdContext().getAdDetails().getMediationInfo(),
                    adFormat,
                    adSession.getAdSdk(),
                    adSession.getAdDataIdentifier(null),
                    adSession.getAdUnitId(),
                    getAdContext().getSessionInfo(),
                    getAdContext().getAdListener(),
                    reasons,
                    new HashSet<>(),
                    null,
                    null
            );
        }
        return kotlin.Unit.INSTANCE;
    }

    private void setBlocked(boolean blocked) {
        this.isAdBlocked = blocked;
    }

    private void setBlockedWithReasons(boolean blockedWithReasons) {
        this.isAdBlockedWithReasons = blockedWithReasons;
    }


}
