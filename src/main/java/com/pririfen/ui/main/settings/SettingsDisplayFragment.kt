/*
 * Builds the display settings screen, with three radio groups for text size, video autoplay and
 * theme. Their buttons are created at runtime from each model's options(), and each button carries
 * its option object as its tag. Checking a button casts that tag back and passes it to
 * settingViewModel. LiveData observers on settingViewModel then find the button whose tag equals
 * the current value, check it, and resize the sample text. Media playback is stopped both when the
 * view is created and in onStop.
 */
package com.pririfen.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.DisplaySettingsBinding
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.applyTextSize
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.model.Theme
import com.pririfen.settings.model.VideoAutoPlay
import dagger.hilt.android.AndroidEntryPoint

@Instrumented
@AndroidEntryPoint
class SettingsDisplayFragment : Hilt_SettingsDisplayFragment<DisplaySettingsBinding>() {
    private fun navigateBack(view: View) {
        val navController = findNavController()
        // Pop through New Relic's navigation instrumentation when the controller supports it
        if (navController is NavHostController) {
            NavigationController.popBackStack(navController)
        } else {
            navController.popBackStack()
        }
    }

    private fun onThemeChecked(group: RadioGroup, checkedId: Int) {
        // The checked button must be one built by createOptionButton with a Theme tag; any other
        // tag type makes the cast throw.
        val selectedTheme = group.findViewById<RadioButton>(checkedId).tag as Theme
        settingViewModel.setTheme(selectedTheme)
    }
    private fun onVideoAutoPlayChecked(group: RadioGroup, checkedId: Int) {
        val selectedAutoPlay = group.findViewById<RadioButton>(checkedId).tag as VideoAutoPlay
        settingViewModel.setVideoAutoPlay(selectedAutoPlay)
    }
    private fun onTextSizeChecked(group: RadioGroup, checkedId: Int) {
        val selectedTextSize = group.findViewById<RadioButton>(checkedId).tag as TextSize
        settingViewModel.setTextSize(selectedTextSize)
    }

    override fun getRecyclerViews(): List<RecyclerView>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_settings_display, container, false)
    }

    override fun createBinding(view: View): DisplaySettingsBinding {
        return DisplaySettingsBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, so returning to this screen tracks the page again.
        analyticsManager.trackPage("/settings/display", "examplenews")

        binding?.toolbar?.apply {
            title.text = getString(
                StringResources.display
            )
            backButton.setOnClickListener { navigateBack(it) }
        }

        binding?.apply {
            textScaleOptions.apply {
                TextSize.options().forEach {
                    addView(createTextSizeButton(it))
                }
                // The listeners are attached before the observers below, so when an observer
                // checks a button, the matching on...Checked handler also runs and passes that
                // value back to settingViewModel.
                setOnCheckedChangeListener { group, checkId -> onTextSizeChecked(group, checkId) }
            }
            videoAutoplayOptions.apply {
                VideoAutoPlay.options().forEach {
                    addView(createOptionButton(it, getString(it.labelResId)))
                }
                setOnCheckedChangeListener { group, checkedId ->
                    onVideoAutoPlayChecked(group, checkedId)
                }
            }

            themeOptions.apply {
                Theme.options().forEach {
                    addView(createOptionButton(it, getString(it.labelResId)))
                }

                setOnCheckedChangeListener { group, checkId -> onThemeChecked(group, checkId) }
            }
        }
        // Observing with viewLifecycleOwner stops these callbacks when the view is destroyed. The
        // apply functions still null-check binding.
        settingViewModel.getTextSize().observe(viewLifecycleOwner) { textSize ->
            applyTextSizeSelection(textSize)
        }

        settingViewModel.getVideoAutoPlay().observe(viewLifecycleOwner) {
            applyVideoAutoPlaySelection(it)
        }

        settingViewModel.getTheme().observe(viewLifecycleOwner) {
            applyThemeSelection(it)
        }

        // Stopped here and again in onStop, so nothing keeps playing while this screen is shown or
        // after it is hidden.
        mediaPlaybackViewModel.stopPlayback()
    }

    private fun createTextSizeButton(textSize : TextSize) : RadioButton {
        val button = LayoutInflater.from(context)
            .inflate(LayoutResources.item_text_scale_option, null) as RadioButton
        button.tag = textSize
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A weight of 1 with a WRAP_CONTENT width makes the text-size buttons share the group's
        // spare space equally.
        params.weight =1f
        button.layoutParams = params
        // Each button's label is drawn at the size it stands for, so the buttons preview their own
        // setting.
        button.applyTextSize(textSize)
        return button
    }

    /**
     * The option is stored as the tag and later cast in onVideoAutoPlayChecked or onThemeChecked.
     * It must therefore be of the type that the receiving group's handler expects.
     */
    private fun createOptionButton(option : Any, optionName : String) : RadioButton {
        val button = LayoutInflater.from(context)
            .inflate(LayoutResources.item_display_option, null) as RadioButton
        button.tag = option
        button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        button.text = optionName
        return button
    }

    override fun onStop() {
        super.onStop()
        mediaPlaybackViewModel.stopPlayback()
    }

    private fun applyTextSizeSelection(textSizeFontSize: TextSize) {
        // findViewWithTag matches tags with equals. If no button's tag equals the value, nothing
        // is checked, but the sample text is still resized.
        binding?.textScaleOptions?.findViewWithTag<RadioButton>(textSizeFontSize)?.isChecked = true

        (binding as DisplaySettingsBinding?)?.sampleText?.apply {
            applyTextSize(textSizeFontSize)
        }
    }
    private fun applyVideoAutoPlaySelection(autoplay: VideoAutoPlay) {
        // The checked button is the one whose tag equals the observed VideoAutoPlay value; if none
        // matches, the selection is left unchanged.
        binding?.videoAutoplayOptions?.findViewWithTag<RadioButton>(autoplay)?.isChecked = true
    }

    private fun applyThemeSelection(theme: Theme) {
        // Works the same way as for autoplay: the button whose tag equals the observed Theme is
        // checked.
        binding?.themeOptions?.findViewWithTag<RadioButton>(theme)?.isChecked = true
    }
}
