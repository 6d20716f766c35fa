package com.pririfen.ui.main.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pririfen.ui.DeepLinkType

/** The deep link a details screen is showing: its kind, content id and url. */
data class DeepLink(val type: DeepLinkType, val id: String?, val url: String?)

/** Shared by the details screens of an activity: the deep link that opened one of them. */
class DeepLinkViewModel : ViewModel() {
    private val _deepLink = MutableLiveData<DeepLink?>()
    val deepLink: LiveData<DeepLink?> = _deepLink

    fun setDeepLink(deepLink: DeepLink?) {
        _deepLink.value = deepLink
    }
}
