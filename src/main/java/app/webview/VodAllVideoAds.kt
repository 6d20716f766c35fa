package app.webview

import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.AllAdType

/** The listing's first ad slot (adUnit1/adUnit2/adUnit3 as the full form takes them). */
fun createAdvertisement(adUnit1: String, adUnit2: String, adUnit3: String?): Advertisement =
    createAdvertisement(adUnit1, adUnit2, adUnit3, "", null, AllAdType.IMU_AD_1, false)

/** A further ad slot of the listing, named by slot ("imu1" is the one after the first). */
fun createAdvertisement(slot: String, adUnit1: String, adUnit2: String, adUnit3: String?): Advertisement =
    createAdvertisement(adUnit1, adUnit2, adUnit3, "", null,
        if (slot == "imu1") AllAdType.IMU_AD_2 else AllAdType.IMU_AD_1, false)

/** releaseAdView for a row that may hold no advertisement. */
@JvmName("releaseAdViewOrNone")
fun releaseAdView(ads: Advertisement?) {
    ads?.let { releaseAdView(it) }
}

/** Opens the options menu of a video row at anchor, for the video selection names. */
fun com.pririfen.ui.BaseFragment<*>.handleClickVideoOnList(
    list: androidx.recyclerview.widget.RecyclerView,
    anchor: android.view.View,
    selection: app.navigation.SectionSelection,
    source: String?
) {
    popUpMenuListener.show(anchor, popup.PopUpInfo(selection.id, selection.url, selection.title, selection.isBookmarked))
}
