/*
 * Session object for one InMobi rewarded ad that keeps only a weak reference to the ad. View, unit
 * id and ad info queries are delegated to the AdTarget. Request id, load id and creative data come
 * from an InMobiTrackingAdapter created for the rewarded format.
 */
package sdk.engine.internal;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.List;

public class InMobiRewardedAdapter extends BaseAdSession {

    public final AdTarget adapter;
    public final InMobiTrackingAdapter trackingAdapter;

    public InMobiRewardedAdapter(Object ad, List<String> manualConfigKeys, AdTarget adapter, TrackingSource trackingSource, EventDispatcher eventDispatcher) {
        super(manualConfigKeys, eventDispatcher);
        // A weak reference, so the session does not keep the ad alive once the host drops it.
        setAdReference(new WeakReference<Object>(ad));
        this.adapter = adapter;
        this.trackingAdapter = new InMobiTrackingAdapter(trackingSource, adapter.getMediationSdk(), AdFormat.REWARDED, TrackingEvent.H2);
    }

    @Override
    public void release() {
        // Base cleanup runs first, then the tracking data and the target are released.
        super.release();
        trackingAdapter.clearData();
        adapter.release();
    }

    @Override
    public AdSdk getAdSdk() {
        // Fixed to INMOBI, while getAdSdkType reports the mediation SDK taken from the target.
        return AdSdk.INMOBI;
    }

    @Override
    public ViewGroup getAdViewGroup() {
        return adapter.getAdView() instanceof ViewGroup ? (ViewGroup) adapter.getAdView() : null;
    }

    @Override
    public String getAdUnitId() {
        return adapter.getAdUnitId();
    }

    @Override
    public AdDataHolder getAdData() {
        return trackingAdapter;
    }

    @Override
    public String getRequestId() {
        return trackingAdapter.getAdRequestId();
    }

    @Override
    public String getAdLoadId() {
        return trackingAdapter.getLoadId();
    }

    @Override
    public String getAdTypeInfo() {
        return adapter.getAdInfo();
    }

    @Override
    public void onAdLoaded(Object ad) {
        trackingAdapter.setAdObject(new WeakReference<Object>(ad));
    }

    @Override
    public AdFormatInfo getAdFormat() {
        return adapter.getAdFormatInfo(AdFormat.REWARDED);
    }

    @Override
    public AdSdk getAdSdkType() {
        return adapter.getMediationSdk();
    }

    @Override
    public String getAdDataIdentifier(Object via) {
        // Prefers the target's identifier. When that is null or empty, such as "", the tracking
        // adapter's creative type is returned instead.
        return !TextUtils.isEmpty(adapter.getAdIdentifier(getAdSdkType(), getAdSdk())) ? adapter.getAdIdentifier(getAdSdkType(), getAdSdk()) : trackingAdapter.getCreativeType();
    }

    @Override
    public void releaseAd() {
    }

    @Override
    public String getAdUnitName() {
        return null;
    }

}
