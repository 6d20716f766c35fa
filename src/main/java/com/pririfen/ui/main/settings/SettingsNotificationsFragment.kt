/*
 * Shows a notification settings screen with a master switch tied to the system notification
 * permission, plus one switch per item from the settings view model. Taps on the master switch go
 * through requestNotificationPermission, which either launches the runtime permission dialog or
 * opens app settings. The results of both paths, and onResume, write the actual permission state
 * back into the view model. The view model's permissionState then drives the switch, and the
 * switch listener ignores values equal to that state, so these updates do not loop back. The
 * launchers are registered in onViewCreated and unregistered in onDestroyView.
 */
package com.pririfen.ui.main.settings

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsNotificationsBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.pririfen.model.Status
import dagger.hilt.android.AndroidEntryPoint
import notification.NotificationItem
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import app.webview.areNotificationsAllowed
import app.webview.buildAppSettingsIntent
import app.webview.isBelowAndroid13

@AndroidEntryPoint
class SettingsNotificationsFragment :
    Hilt_SettingsNotificationsFragment<SettingsNotificationsBinding>() {

    /**
     * Null tells the base class this screen has no RecyclerView to manage; items are inflated into
     * a plain container instead.
     */
    override fun getRecyclerViews(): List<RecyclerView>? = null

    /** The settings view model, under the name the screen's load call uses. */
    private val mainViewModel get() = settingViewModel

    /**
     * Assigned in onViewCreated; any use before then throws because of lateinit.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Binds to the view already inflated by onCreateView rather than inflating a new one.
     */
    override fun createBinding(view: View): SettingsNotificationsBinding {
        return SettingsNotificationsBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_settings_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackPage("/settings/notification", "seithi")

        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Granted - update the switch and the view model
                binding?.switchCompat?.isChecked = isGranted
                // isGranted is always true in this branch, so this marks the permission as
                // granted.
                settingViewModel.setPermissionGranted(isGranted)
            } else {
                // Permission denied or "Don't ask again" was checked
                binding?.switchCompat?.isChecked = false
                // After a denial this returns false once the system will no longer show the
                // dialog, so app settings is the only remaining route.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // No dialog can be shown any more; only Settings can enable notifications
                    openAppSettings()
                }
            }
        }
        
        // Settings result launcher for opening app settings
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Check permission status when returning from settings
            refreshPermissionState()
        }
        
        binding?.apply {
            header.title.text = getString(StringResources.notifications)
            header.back.setOnClickListener {
                findNavController().popBackStack()
            }

            swipeRefresh.setOnRefreshListener {
                settingViewModel.refresh()
            }

            switchCompat.setOnCheckedChangeListener { v, isCheckedNew ->
                val isChecking = isCheckedNew != settingViewModel.permissionState.value
                if (isChecking) {
                    // isPressed limits the permission request to user taps, but turning off acts
                    // on any differing change.
                    if (isCheckedNew && v.isPressed) {
                        // User manually toggled on - handle permission
                        requestNotificationPermission()
                    } else if (!isCheckedNew) {
                        // User turned off switch
                        settingViewModel.setPermissionGranted(false)
                        // Turning the master switch off also turns off push in the view model.
                        settingViewModel.setPushEnabled(false)
                    }
                    binding?.emptyView?.visibility = View.GONE
                }
            }

            settingViewModel.status.observe(viewLifecycleOwner) { status ->
                swipeRefresh.isRefreshing = status == Status.LOADING
            }

            // Observe permission state changes
            settingViewModel.permissionState.observe(viewLifecycleOwner) { permissionGranted ->
                switchCompat.isChecked = permissionGranted
                // Every permission emission is passed on, so the view model's enabled flag follows
                // the permission.
                settingViewModel.setNotificationsEnabled(permissionGranted)
            }

            settingViewModel.notificationItems.observe(viewLifecycleOwner) { items: List<NotificationItem> ->
                container.removeAllViews()
                // The container is cleared first because each emission rebuilds every row;
                // otherwise rows would be duplicated.
                binding?.emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE

                items.forEach { item ->
                    val itemView = layoutInflater.inflate(
                        LayoutResources.item_notification,
                        null
                    ) as LinearLayout
                    val toggle = itemView.findViewById<SwitchMaterial>(ResourceIds.switchCompat)
                    // The listener below is attached only after the initial isChecked assignment,
                    // so filling in rows never calls updateItem.
                    toggle.text = item.title

                    // Initial checked state
                    toggle.isChecked = item.isChecked

                    // Listen for toggle changes
                    toggle.setOnCheckedChangeListener { _, isChecked ->
                        settingViewModel.updateItem(item, isChecked)
                    }
                    // Each row's listener keeps its own item, so a toggle updates only that item.
                    container.addView(itemView)
                }
            }
        }

        // Called after all observers are attached, so the first results reach the UI.
        mainViewModel.load()
    }

    /**
     * Only ever turns the switch off when notifications are found to be disallowed; it never turns
     * it on. refreshPermissionState handles both directions.
     */
    private fun syncPermissionState() {
        // Check actual notification permission state (user may have changed it in Settings)
        val currentlyAllowed = requireContext().areNotificationsAllowed()
        if (!currentlyAllowed) {
            // Notifications are off - update UI and view model
            this@SettingsNotificationsFragment.binding?.switchCompat?.isChecked = false
            settingViewModel.setPermissionGranted(false)
        }
    }

    private fun requestNotificationPermission() {
        // The switch starts off and is turned on only by the permission result or by
        // refreshPermissionState after returning from settings.
        binding?.switchCompat?.isChecked = false
        if (isBelowAndroid13()) {
            // No runtime permission on lower versions
            if (!requireContext().areNotificationsAllowed()) {
                openAppSettings()
            } else {
                settingViewModel.setPermissionGranted(true)
            }
        } else {
            // Android 13+ runtime permission branch
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // user was previously asked but denied; send to Settings
                openAppSettings()
            } else {
                // This will show the system runtime dialog
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
    
    /**
     * Runs when returning from app settings and sets both the switch and the view model to the
     * real permission state, granted or not.
     */
    private fun refreshPermissionState() {
        val isGranted = requireContext().areNotificationsAllowed()
        binding?.switchCompat?.isChecked = isGranted
        settingViewModel.setPermissionGranted(isGranted)
    }
    
    private fun openAppSettings() {
        resultLauncher.launch(requireContext().buildAppSettingsIntent())
    }

    /**
     * Runs on every resume, including the first display, so a permission revoked outside the app
     * turns the switch off.
     */
    override fun onResume() {
        super.onResume()
        // refresh when the screen is shown and when returning from Settings
        syncPermissionState()
    }

    override fun onDestroyView() {
        // The launchers are registered again each time the view is created, so they are released
        // here together with the view.
        requestPermissionLauncher.unregister()
        resultLauncher.unregister()
        super.onDestroyView()
    }
}
