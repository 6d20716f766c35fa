/*
 * Drives Google Play's flexible in-app update: it asks Play for update info, decides whether to
 * prompt, and reacts both to the prompt's result and to download progress. Prompts are throttled
 * through SharedPreferences, which hold the offered version code, how often the user cancelled
 * that version, and when the last cancel happened. checkForUpdate has to run first so the weak
 * view reference exists; without it the restart snackbar cannot be shown and the failure is only
 * recorded. The install listener is registered and unregistered from lifecycle callbacks, each
 * gated on Play services and the IN_APP_UPDATE SDK flag.
 */
package app.inappupdate

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.edit
import app.logging.AppLogger
import app.resources.ColorIds
import app.resources.StringResources
import app.webview.getColorCompat
import app.webview.isPlayServicesAvailable
import app.webview.recordException
import app.webview.showToast
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.util.isSdkEnabled
import java.lang.ref.WeakReference
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class InAppUpdateManager(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * Created on first use, so nothing touches Play until an update-related call is made.
     */
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(context) }
    /**
     * Held weakly so this manager does not keep an activity's view hierarchy alive; once the view
     * is collected, getBaseView throws.
     */
    private var baseView: WeakReference<View>? = null

    // Checks Play for an available update and starts the flexible update flow when due
    fun checkForUpdate(
        view: View,
        activityResult: ActivityResultLauncher<IntentSenderRequest>
    ) {
        if (!context.isPlayServicesAvailable()) return
        setBaseView(view)

        // An asynchronous Play task: the decision is made in the success listener, and a failure
        // is only logged.
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { handleAvailableUpdate(it, activityResult) }
            .addOnFailureListener { AppLogger.logError("Update info task failed${it.message}") }
    }

    /**
     * Meant to be paired with onUnregisterInstallListener in matching lifecycle callbacks, so
     * progress callbacks stop when the screen goes away.
     */
    fun onRegisterInstallListener() {
        if (context.isPlayServicesAvailable() && context.isSdkEnabled(SDKConfigType.IN_APP_UPDATE)) {
            appUpdateManager.registerListener(installStateListener)
        }
    }

    fun onUnregisterInstallListener() {
        if (context.isPlayServicesAvailable() && context.isSdkEnabled(SDKConfigType.IN_APP_UPDATE)) {
            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        if (!context.isPlayServicesAvailable()) return
        when (resultCode) {
            // Result code if the user accepted the update
            RESULT_OK -> AppLogger.logInfo("InAppUpdateManager : onActivityResult => RESULT_OK $data")

            // Result code if the user canceled the update
            RESULT_CANCELED -> {
                // A cancel starts the 14-day wait checked by isPromptDue and adds one to this
                // version's decline count.
                storeShownTime(Instant.now())
                incrementVersionCount()
            }

            // Result code if the flow failed
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> context.showToast("App update failed!")

            else -> AppLogger.logInfo("InAppUpdateManager : onActivityResult => Unknown result => $resultCode : $data")
        }
    }

    /**
     * Receives state changes while the flexible download runs; DOWNLOADED offers the restart
     * through the snackbar, and the other handled states only log or toast.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()

                AppLogger.logInfo("InstallStateUpdatedListener : Downloaded bytes = $bytesDownloaded , Total bytes = $totalBytesToDownload")
            }

            InstallStatus.DOWNLOADED -> showUpdateDownloadedSnackbar()
            InstallStatus.FAILED -> context.showToast("Update failed with error code => ${state.installErrorCode()}")
            InstallStatus.CANCELED -> context.showToast("Update is cancelled.")
            else -> AppLogger.logError("Unhandled install status => ${state.installStatus()}")
        }
    }

    private fun handleAvailableUpdate(
        it: AppUpdateInfo,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // Prompts only when Play offers a flexible update and at least 14 days have passed since
        // the last cancel, or no cancel is recorded.
        if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && isPromptDue()) {
            val (storedVersionCode, versionCount) = getStoredVersionState()
            val availableVersionCode = it.availableVersionCode()

            var countToCheck = versionCount
            // A new version code resets throttling. For example, if version 41 is stored with
            // count 2 and Play now offers 42, storage is cleared, 42 is stored and the count is
            // treated as 0, so the prompt shows again.
            if (storedVersionCode != availableVersionCode) {
                clearStoredUpdate()
                storeAvailableVersion(availableVersionCode)
                countToCheck = 0
            }

            // Counts 0 and 1 prompt. After two cancels of the same version, no further prompt
            // appears until Play offers a different version code.
            if (countToCheck < 2) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                )
            }
        } else if (it.installStatus() == InstallStatus.DOWNLOADED) {
            // update was already downloaded in the background, so show the snack bar again
            showUpdateDownloadedSnackbar()
        } else {
            // Reached whenever the prompt branch is skipped and no download is pending; it removes
            // the stored version and count but leaves the last shown time in place.
            clearStoredUpdate()
        }
    }

    private fun getBaseView(): View {
        // Throws if checkForUpdate never ran or the view was garbage-collected; the snackbar code
        // catches this through runCatching.
        return baseView?.get() ?: throw IllegalArgumentException("BaseView must be set properly in InAppUpdateManager!")
    }

    private fun setBaseView(view: View) {
        this.baseView = WeakReference(view)
    }

    private fun showUpdateDownloadedSnackbar() {
        // runCatching turns a missing view or a Snackbar error into a recorded exception instead
        // of a crash.
        runCatching {
            Snackbar.make(
                getBaseView(),
                getBaseView().resources.getString(StringResources.update_download_success_message),
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                // The action calls completeUpdate, which installs the downloaded update and
                // restarts the app.
                setAction(getBaseView().resources.getString(StringResources.update_download_success_button)) { appUpdateManager.completeUpdate() }
                setActionTextColor(context.getColorCompat(ColorIds.blue))
                show()
                // set this to false to show the snackbar above the navigation bar on edge to edge devices
                isGestureInsetBottomIgnored = false
            }
        }.onFailure {
            recordException(
                "popupSnackBarForCompleteUpdate",
                exception = Exception(it),
            )
        }
        // clear stored up after showing the snack bar
        clearStoredUpdate()
    }

    // Store version code to persistence storage
    private fun storeAvailableVersion(availableVersionCode: Int) {
        // Drops the old decline count whenever the version changes, so a count never carries over
        // from one version code to another.
        val (storedVersionCode, _) = getStoredVersionState()
        if (storedVersionCode != availableVersionCode) {
            clearStoredUpdate()
        }
        sharedPreferences.edit {
            putInt("app_update_available_version_code", availableVersionCode)
        }
    }

    // Increment update appear count after user cancels the update flow, so the
    // same version is prompted at most twice
    private fun incrementVersionCount() {
        // With no stored count the default 0 is read, so the first cancel stores 1 and the second
        // stores 2.
        val (_, versionCount) = getStoredVersionState()
        sharedPreferences.edit {
            putInt("app_update_available_version_code_count", versionCount + 1)
        }
    }

    // we clear the recorded count and version when update compatibility changed
    private fun clearStoredUpdate() {
        sharedPreferences.edit {
            remove("app_update_available_version_code")
            remove("app_update_available_version_code_count")
        }
    }

    private fun getStoredVersionState(): Pair<Int, Int> {
        val storedVersion = sharedPreferences.getInt(
            "app_update_available_version_code",
            0
        )
        val storedCount = sharedPreferences.getInt(
            "app_update_available_version_code_count",
            0
        )
        return storedVersion to storedCount
    }

    /**
     * A missing key defaults to 0, the epoch start, so the first check is always due. The catch
     * returns null, which isPromptDue also treats as due.
     */
    private fun getShownTime(): Instant? {
        return try {
            Instant.ofEpochMilli(
                sharedPreferences.getLong("app_update_shown_time", 0)
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun storeShownTime(now: Instant) {
        sharedPreferences.edit {
            putLong("app_update_shown_time", now.toEpochMilli())
        }
    }

    private fun isPromptDue(): Boolean {
        val lastShown = getShownTime()
        if (lastShown != null) {
            val days = 14
            // For example, a cancel 10 days ago gives 10 < 14, so no prompt; after 15 days the
            // comparison is true and the prompt can show.
            return Duration.between(lastShown, Instant.now()) >= Duration.of(days.toLong(), ChronoUnit.DAYS)
        }
        return true
    }
}
