package com.pririfen.ui.main.tab.inbox

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.DeleteButtonBinding
import app.binding.EmptyStateBinding
import app.binding.HeaderBinding
import app.binding.InboxBinding
import app.binding.ToolbarBinding
import app.resources.ResourceIds
import com.google.android.material.button.MaterialButton
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.SettingViewModel
import com.pririfen.ui.main.MainUiViewModel
import com.pririfen.ui.main.Page

// The inbox screen's names for members that the shared view models and the bindings hold under
// other names. A member of the same name, once written, takes precedence over these.

internal val BaseFragment<*>.mainViewModel: MainUiViewModel
    get() = mainUiViewModel

internal val BaseFragment<*>.appViewModel: MainUiViewModel
    get() = mainUiViewModel

/** The notification settings (the app's switch and the system permission). */
internal val BaseFragment<*>.notificationViewModel: SettingViewModel
    get() = settingViewModel

internal fun MainUiViewModel.setBottomBarVisible(visible: Boolean) = setTabBarVisibility(visible)

internal fun MainUiViewModel.setNavigationLocked(locked: Boolean) = setIsLocked(locked)

internal fun MainUiViewModel.navigateToPage(page: Page) = navigate(page)

/** A push opened while the inbox shows; nothing in the program posts it, so it stays unset. */
internal fun MainUiViewModel.getNotificationsLive(): LiveData<Boolean> = MutableLiveData()

/** The program keeps no ad banner state for the inbox; no banner is counted as shown. */
internal val MainUiViewModel.adBannerVisible: LiveData<Boolean>
    get() = MutableLiveData(false)

internal fun SettingViewModel.notificationsEnabledLive(): LiveData<Boolean> = getNotificationEnabled()

internal fun SettingViewModel.setNotificationEnabled(enabled: Boolean) = setNotificationsEnabled(enabled)

/** The toolbar's edit/cancel switch. */
internal val ToolbarBinding.tvEdit: AppCompatTextView
    get() = tvCancel

internal val ToolbarBinding.tvSelectAll: TextView
    get() = root.findViewById(ResourceIds.tv_select_all)

internal val ToolbarBinding.ivBack: View
    get() = root.findViewById(ResourceIds.iv_back)

internal val EmptyStateBinding.clInboxEmpty: ConstraintLayout
    get() = rootLayout

internal val EmptyStateBinding.btnSettings: TextView
    get() = settingsButton

internal val EmptyStateBinding.title: TextView
    get() = emptyTitle

internal val EmptyStateBinding.message: TextView
    get() = emptyMessage

internal val HeaderBinding.llHeader: LinearLayout
    get() = root

internal val InboxBinding.llEditButton: LinearLayout
    get() = editButtonLayout

internal val DeleteButtonBinding.btDelete: MaterialButton
    get() = deleteButton
