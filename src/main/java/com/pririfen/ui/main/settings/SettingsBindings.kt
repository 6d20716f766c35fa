package com.pririfen.ui.main.settings

import android.widget.RadioGroup
import app.binding.DisplaySettingsBinding
import app.binding.FragmentSettingsEditionBinding
import app.binding.SettingsToolbarBinding
import app.resources.ResourceIds

/** The settings bindings' views under the names the settings screens read. */
val DisplaySettingsBinding.textScaleOptions: RadioGroup get() = rgTextScaleOptions

val DisplaySettingsBinding.videoAutoplayOptions: RadioGroup get() = rgVideoAutoplayOptions

val DisplaySettingsBinding.themeOptions: RadioGroup get() = rgThemeOptions

/** The edition screen's top bar (the included toolbar layout). */
val FragmentSettingsEditionBinding.toolbar: SettingsToolbarBinding
    get() = SettingsToolbarBinding.bind(root.findViewById(ResourceIds.toolbar))
