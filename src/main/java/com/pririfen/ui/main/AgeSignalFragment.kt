/*
 * Shows an age-check popup whose title and message come from the navigation arguments, falling
 * back to string resources when an argument is null, and logs a view event once the view is
 * created. While the fragment is resumed, a back press finishes the hosting activity instead of
 * popping the fragment. The binding lives from onCreateView to onDestroyView, while the coroutine
 * scope lives until onDestroy.
 */
package com.pririfen.ui.main

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import app.args.AgeSignalFragmentArgs
import app.binding.AgeSignalBinding
import app.resources.ColorIds
import app.resources.DimenIds
import app.resources.StringResources
import app.webview.getDimensionSize
import app.webview.isTablet
import app.webview.setMargins2
import app.webview.setStatusBarColor
import com.pririfen.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AgeSignalFragment : Hilt_AgeSignalFragment() {
    /**
     * Read lazily on first access, so a fragment created without arguments fails only when args is
     * first used, in onViewCreated.
     */
    private val args: AgeSignalFragmentArgs by NavArgsLazy(AgeSignalFragmentArgs::class, ArgumentsProvider(this))
    private var binding: AgeSignalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binder get() = binding!!

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * SupervisorJob keeps one failing launch from cancelling the others; the scope is cancelled in
     * onDestroy, not onDestroyView.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Starts disabled so it only intercepts back presses after onResume has registered and enabled
     * it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    class ArgumentsProvider(
        private val fragment: Fragment
    ) : () -> Bundle {
        override fun invoke(): Bundle {
            // Thrown on first access to args rather than at construction.
            val arguments = fragment.arguments ?: throw IllegalStateException(
                "Fragment " + fragment + " has null arguments"
            )
            return arguments
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AgeSignalBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Cancels an analytics call that is still pending.
        scope.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.titleText.text = args.title ?: getString(StringResources.age_signal_title)
        binder.messageText.text = args.message ?: getString(StringResources.age_signal_message)

        scope.launch {
            analyticsManager.trackAction("age check_popup_view-seithi", LinkedHashMap())
        }
    }

    override fun onResume() {
        setStatusBarColor(true, ColorIds.fullscreen_status_bar_color)
        // Removing first keeps repeated resume cycles from adding the same callback twice; tying
        // it to viewLifecycleOwner drops it when the view is destroyed.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        backPressedCallback.isEnabled = true
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Margins are set only on tablets and only on a configuration change, so phones and the
        // first layout keep the layout's own margins.
        if (requireContext().isTablet()) {
            binder.clContentContainer.setMargins2(
                requireContext().getDimensionSize(DimenIds.popup_horizontal_padding),
                0,
                requireContext().getDimensionSize(DimenIds.popup_horizontal_padding),
                0
            )
        }
    }

}
