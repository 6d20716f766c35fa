/*
 * Gives PodCastListingFragment its Hilt wiring: a component manager built on first use, injection
 * run from onAttach, and a view model factory taken from the fragment's component. The injected
 * flag keeps a later attach from injecting twice. injectFragment is open, so a subclass with its
 * own injector, as Hilt_MainGraphPodCastListingFragment has, can swap in its own call.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The Hilt base of PodCastListingFragment: injected on attach through its injector. */
abstract class Hilt_PodCastListingFragment<T : ViewBinding> : BaseListenListingFragment<T>(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Casts the component to this class's injector and this fragment to PodCastListingFragment.
     */
    open fun injectFragment() =
        (generatedComponent() as PodCastListingFragment_GeneratedInjector).injectPodCastListingFragment(this as PodCastListingFragment)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            // Set before the call, so injection runs at most once per instance, even across
            // repeated attaches.
            injected = true
            injectFragment()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
