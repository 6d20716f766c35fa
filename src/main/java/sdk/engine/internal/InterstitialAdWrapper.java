/*
 * Wraps an AdMob interstitial so the SDK sees its load and full-screen events before the app does.
 * The load callback handed out by getAdObject stores the loaded ad in the wrapped
 * AHAdMobInterstitialAd and builds and tracks its descriptor on a background task. It then
 * forwards the load to the app's callback on a posted task and swaps the ad's full-screen callback
 * for the wrapper's own, which relays events to the app's original callback and the outer
 * listener. A blocking event from durationTracker dismisses the ad, and destroy unsubscribes,
 * restores the app's callback and drops the references.
 */
package sdk.engine.internal;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.mediators.admob.interstitial.AHAdMobInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialAdWrapper extends AdWrapper<AHAdMobInterstitialAd> {

    /**
     * Set on the first dismissal and cleared on each load and in destroy, so a forced dismissal
     * followed by the SDK's own dismissal reports closing only once.
     */
    public final AtomicBoolean isDismissed = new AtomicBoolean(false);
    /**
     * The full-screen callback the app had set on the ad, captured in handleAdLoaded before it is
     * replaced and put back on the ad in destroy.
     */
    public FullScreenContentCallback externalFullScreenCallback;
    public PaidEventHandler paidEventHandler = null;
    /**
     * Subscriptions registered with durationTracker in initListeners; the same list is passed to
     * unsubscribe in destroy.
     */
    public List<TimeoutEvent<?>> blockingListeners;


    public InterstitialAdLoadCallback externalLoadCallback;

    /**
     * Handed out through getAdObject in place of the app's callback, so each load passes through
     * the wrapper first.
     */
    public InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd adMobInterstitialAd) {
            super.onAdLoaded(adMobInterstitialAd);
            isDismissed.set(false);
            // Without a wrapped ad there is nowhere to store the result, so the load goes straight
            // to the app with no tracking and no callback swap.
            if (adRef.get() == null) {
                InterstitialAdWrapper.this.resetState();
                InterstitialAdWrapper.this.notifyAdLoaded(adMobInterstitialAd);
            } else {
                InterstitialAdWrapper.this.resetState();
                adRef.get().setInterstitialAd(adMobInterstitialAd);
                // processAdLoaded is wrapped in a BackgroundTask for TaskDispatcher, and the
                // lambda passed alongside it posts handleAdLoaded through Utils.postTask, which is
                // where the app hears of the load.
                TaskDispatcher.getInstance().execute(new BackgroundTask(() -> processAdLoaded(adMobInterstitialAd)), (z) -> Utils.postTask(() -> handleAdLoaded(adMobInterstitialAd)));
            }
        }

        private void processAdLoaded(InterstitialAd interstitialAd) {
            if (adRef != null && adRef.get() != null) {
                String adapterClassName = interstitialAd != null ? interstitialAd.getResponseInfo().getMediationAdapterClassName() : AdSdk.ADMOB.getName();
                AdDescriptor adInfo = InterstitialAdWrapper.this.buildAdInfo(adRef.get(), null, null);
                AdMobHelper.applyResponseInfo(interstitialAd.getResponseInfo(), adInfo);
                AdMobHelper.applyAdDetails(interstitialAd, adInfo, adapterClassName);
                InterstitialAdWrapper.this.trackAd(adRef.get().getAdMobInterstitialAd(), adInfo, adapterClassName);
                // A blocked ad is not reported as loaded
                if (InterstitialAdWrapper.this.isAdBlocked(InterstitialAdWrapper.this.adInfo, AdFormat.INTERSTITIAL)) return;
                // The outer listener is refreshed from the wrapper's descriptor on each unblocked
                // load, and the wrapper's full-screen callback also reports to it.
                InterstitialAdWrapper.this.outerListener = InterstitialAdWrapper.this.adInfo.getListener();
                if (outerListener != null)
                    outerListener.onAdLoaded(InterstitialAdWrapper.this.adInfo.getAdData());
            }
        }

        private void handleAdLoaded(InterstitialAd interstitialAd) {
            InterstitialAdWrapper.this.notifyAdLoaded(interstitialAd);
            setupPaidEventHandler(interstitialAd);
            // The app's callback must be read before attachFullScreenCallback replaces it, or the
            // wrapper would capture its own callback and relay to itself.
            externalFullScreenCallback = interstitialAd.getFullScreenContentCallback();
            attachFullScreenCallback();
        }

        private void setupPaidEventHandler(InterstitialAd interstitialAd) {
            // Releases the handler left from an earlier ad before a new one is built.
            clearPaidEventHandler();
            // The handler gets a getter and a setter for the ad's paid-event listener; the setter
            // returns Unit to fit the Kotlin function type.
            paidEventHandler = new PaidEventHandler(interstitialAd::getOnPaidEventListener, (paidEventListener) -> {
                interstitialAd.setOnPaidEventListener((OnPaidEventListener) paidEventListener);
                return kotlin.Unit.INSTANCE;
            }, scope, durationTracker, null);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (InterstitialAdWrapper.this.externalLoadCallback != null) {
                InterstitialAdWrapper.this.externalLoadCallback.onAdFailedToLoad(loadAdError);
            }
        }
    };

    /**
     * Calls the wrapper's own dismissal handler directly, so the outer listener hears onAdClosed
     * and cleanup runs without the SDK reporting a dismissal.
     */
    private void dismissFullScreenAd() {
        fullScreenCallback.onAdDismissedFullScreenContent();
    }

    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            impressionTimer.start();

            if (outerListener != null && adInfo != null) {
                outerListener.onAdDisplayed(adInfo.getAdData());
            }

            // onAdShown runs only when the app had its own full-screen callback.
            if (externalFullScreenCallback != null) {
                externalFullScreenCallback.onAdShowedFullScreenContent();
                onAdShown();
            }

        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            if (externalFullScreenCallback != null) {
                externalFullScreenCallback.onAdFailedToShowFullScreenContent(adError);
            }

            // Detaching the callback and clearing the stored ad keeps a failed ad from being shown
            // again through this wrapper.
            if (adRef.get() != null) {
                InterstitialAd ad = adRef.get().getAdMobInterstitialAd();
                if (ad != null) {
                    ad.setFullScreenContentCallback(null);
                }
            }
            if (adRef.get() != null) {
                adRef.get().setInterstitialAd(null);
            }

            InterstitialAdWrapper.this.onAdFailedToShow();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Only the first dismiss is handled
            if (isDismissed.get()) {
                return;
            }

            isDismissed.set(true);
            super.onAdDismissedFullScreenContent();
            if (outerListener != null) {
                outerListener.onAdClosed();
            }

            // Cleanup is handed to durationTracker.awaitEvents with the exceeded-duration event,
            // which calls cleanupAfterDismiss; the app's dismissal callback is only sent from
            // there.
            durationTracker.awaitEvents(new AdEvent[]{ AdEvent.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION }, () -> cleanupAfterDismiss());
        }

        // As with display, onAdDismissed runs only when the app had its own full-screen callback.
        private void dispatchDismissed() {
            if (externalFullScreenCallback != null) {
                externalFullScreenCallback.onAdDismissedFullScreenContent();
                InterstitialAdWrapper.this.onAdDismissed();
            }
        }

        private kotlin.Unit cleanupAfterDismiss() {
            // The app's dismissal callback is posted rather than called inline, while the ad's
            // callback and the stored ad are cleared at once.
            Utils.postTask(this::dispatchDismissed);

            if (adRef.get() != null) {
                InterstitialAd ad = adRef.get().getAdMobInterstitialAd();
                if (ad != null) {
                    ad.setFullScreenContentCallback(null);
                }
            }
            if (adRef.get() != null) {
                adRef.get().setInterstitialAd(null);
            }

            return kotlin.Unit.INSTANCE;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (outerListener != null) {
                outerListener.onAdClicked();
            }

            if (externalFullScreenCallback != null) {
                externalFullScreenCallback.onAdClicked();
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            // Impressions go only to the app's callback, not to the outer listener.
            if (externalFullScreenCallback != null) {
                externalFullScreenCallback.onAdImpression();
            }
        }
    };

    /**
     * initListeners runs before initialize, so if durationTracker is still null here the blocking
     * subscription is skipped; the load callback in the params must be an
     * InterstitialAdLoadCallback or the cast throws.
     */
    public InterstitialAdWrapper(AdWrapperParams creationParams) {
        super(creationParams);
        initListeners();
        externalLoadCallback = (InterstitialAdLoadCallback) creationParams.getLoadCallback();
        initialize();
    }

    /**
     * Copies the ad's unit id into adUnitId when an ad is present; otherwise the previous value is
     * reused in the descriptor.
     */
    public AdDescriptor buildAdInfo(AHAdMobInterstitialAd adInfo, String tag, Object extra) {
        InterstitialAd ad = adInfo.getAdMobInterstitialAd();
        if (ad != null) {
            adUnitId = ad.getAdUnitId();
        }
        return new AdDescriptor(AdSdk.ADMOB, ad, AdFormat.INTERSTITIAL, adUnitId);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public Object getAdObject() {
        return adLoadCallback;
    }

    @Override
    public void attachFullScreenCallback() {
        // The swap happens only with a loaded ad and an outer listener; otherwise the app's
        // callback stays attached directly, and destroy uses the same listener test when putting
        // it back.
        if (adRef.get() != null && adRef.get().getAdMobInterstitialAd() != null && outerListener != null) {
            adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(fullScreenCallback);
        }
    }

    public final void clearPaidEventHandler() {
        if (paidEventHandler != null) {
            paidEventHandler.release();
            paidEventHandler = null;
        }
    }

    public final void initListeners() {
        blockingListeners = new ArrayList<>();
        // A blocking event whose value is true dismisses the ad; false means blocking has ended.
        blockingListeners.add(new TimeoutEvent<>(AdEvent.ON_AD_BLOCKING_ON_DISPLAY, (blocking) -> onAdBlockingChanged((boolean) blocking)));
        if (durationTracker != null) {
            durationTracker.subscribe(blockingListeners);
        }
    }

    /**
     * true dismisses through dismissFullScreenAd via Utils.runTask, and false does nothing;
     * exceptions are logged rather than thrown, and Unit is returned for the Kotlin lambda.
     */
    public final kotlin.Unit onAdBlockingChanged(boolean blocking) {
        try {
            if (blocking) Utils.runTask(this::dismissFullScreenAd);
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The app's callback goes back on the ad before its resources are released; afterwards
     * getAdObject returns null.
     */
    @Override
    public void destroy() {
        if (durationTracker != null) {
            durationTracker.unsubscribe(blockingListeners);
        }
        if (adRef.get() != null) {
            InterstitialAd ad = adRef.get().getAdMobInterstitialAd();
            if (ad != null && outerListener != null) {
                ad.setFullScreenContentCallback(externalFullScreenCallback);
            }
            adRef.get().releaseResources();
        }
        externalFullScreenCallback = null;
        adLoadCallback = null;
        fullScreenCallback = null;
        externalLoadCallback = null;
        isDismissed.set(false);
        clearPaidEventHandler();
        super.destroy();
    }

    /**
     * onAdLoadNotified runs only when an app load callback exists.
     */
    public final void notifyAdLoaded(InterstitialAd interstitialAd) {
        if (externalLoadCallback != null) {
            externalLoadCallback.onAdLoaded(interstitialAd);
            onAdLoadNotified();
        }
    }
}
