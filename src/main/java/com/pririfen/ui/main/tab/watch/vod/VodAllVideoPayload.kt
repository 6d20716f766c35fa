package com.pririfen.ui.main.tab.watch.vod

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pririfen.ui.DeepLinkType

/** A deep link waiting for the screen of type: the intent that carried it. */
data class DeepLinkPayload(val type: DeepLinkType, val data: Intent)

/** Holds the deep link the activity hands to the screen it opens. */
class DeepLinkPayloadViewModel : ViewModel() {
    private val payload = MutableLiveData<DeepLinkPayload?>()

    fun getPayload(): LiveData<DeepLinkPayload?> = payload

    fun setPayload(value: DeepLinkPayload?) {
        payload.value = value
    }
}
