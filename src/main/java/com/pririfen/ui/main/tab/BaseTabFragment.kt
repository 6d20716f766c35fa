package com.pririfen.ui.main.tab

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.pririfen.content.model.analytics.InboxClickEvent
import com.pririfen.ui.BaseFragment
import app.binding.AdSlotBinding
import app.binding.HomeEmptyBinding
import app.webview.areNotificationsAllowed
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.util.isSdkEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

abstract class BaseTabFragment<T : ViewBinding> : BaseFragment<T>() {

    private var headerBinding: HomeEmptyBinding? = null
    private var secondaryBinding: AdSlotBinding? = null

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling this scope or the other
     * jobs in it.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override var backButtonEnabled: Boolean = false

    open val logoEnabled: Boolean = true

    abstract fun inflateBinding(): HomeEmptyBinding?
    abstract fun inflateSecondaryBinding(): AdSlotBinding?

    override fun onDestroyView() {
        super.onDestroyView()
        // Views must not be referenced after the view is destroyed; every later access uses ?. so
        // it does nothing once these are null.
        headerBinding = null
        secondaryBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerBinding = inflateBinding()
        secondaryBinding = inflateSecondaryBinding()

        // Both headers get the same listeners and visibility; a change to one block must also be
        // made to the other.
        headerBinding?.apply {

            tabSelectorPrimary.setOnClickListener { navigationViewModel.onPrimaryTabClick() }
            tabSelectorSecondary.setOnClickListener { navigationViewModel.onSecondaryTabClick() }
            ivBack.setOnClickListener { navigateBackOrHome() }
            homeInboxButton.setOnClickListener { trackInboxClick() }
            ivBack.isVisible = backButtonEnabled
            ivLogo.isVisible = logoEnabled

        }

        secondaryBinding?.apply {
            tabSelectorPrimary.setOnClickListener { navigationViewModel.onPrimaryTabClick() }
            tabSelectorSecondary.setOnClickListener { navigationViewModel.onSecondaryTabClick() }
            ivBack.setOnClickListener { navigateBackOrHome() }
            homeInboxButton.setOnClickListener { trackInboxClick() }
            ivBack.isVisible = backButtonEnabled
            ivLogo.isVisible = logoEnabled
        }

        // The inbox entry (and its unread dot) shows only while the remote flag turns the inbox on.
        val inboxEnabled = requireContext().isSdkEnabled(SDKConfigType.INBOX_FEATURE)
        headerBinding?.homeInboxButton?.isVisible = inboxEnabled
        secondaryBinding?.homeInboxButton?.isVisible = inboxEnabled
        // Any single unread item shows the indicator; an empty list hides it.
        mainUiViewModel.getInboxListLive().observe(viewLifecycleOwner) { items ->
            val areNotificationsUnread = inboxEnabled && items.any { !it.readStatus }

            // The unread indicator keeps its space in the layout when hidden
            headerBinding?.homeInboxActivate?.isInvisible = !areNotificationsUnread
            secondaryBinding?.homeInboxActivate?.isInvisible = !areNotificationsUnread
        }
        // The button is activated only when notifications are allowed and the user is logged in;
        // this is re-checked only when the login state changes.
        settingViewModel.getLoginStateLive().observe(viewLifecycleOwner) { isUserLoggedIn ->
            setActivatedState(requireContext().areNotificationsAllowed() && isUserLoggedIn)
        }
    }

    private fun setActivatedState(activated: Boolean) {
        headerBinding?.homeInboxButton?.isActivated = activated
        secondaryBinding?.homeInboxButton?.isActivated = activated

    }

    fun trackInboxClick() {
        scope.launch {
            // Reading the current value gives null before the first load, so zero is reported
            // then.
            val inboxList = mainUiViewModel.getInboxListLive().value
            val inboxEvent = InboxClickEvent(
                itemsAvailable = inboxList?.size ?: 0
            )
            analyticsManager.trackInboxEvent(inboxEvent)
        }
        // Navigation does not wait for the analytics call launched above.
        navigationViewModel.navigateToInbox()
    }

}
