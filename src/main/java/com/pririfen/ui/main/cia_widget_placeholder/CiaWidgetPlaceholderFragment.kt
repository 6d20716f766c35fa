/*
 * Placeholder shown while a widget URL is resolved. onViewCreated shows a shimmer skeleton,
 * subscribes to the view model's result, then asks it to check the URL and site from the
 * navigation args. Each result goes through handleDeepLink, which opens native article, audio or
 * video details in place of the placeholder. For anything else it pops the placeholder and opens a
 * web view.
 */
package com.pririfen.ui.main.cia_widget_placeholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ethanhua.skeleton.Skeleton
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.main.tab.watch.WatchFragment
import app.navigation.SectionSelection
import app.resources.AppNavDirections
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentCiaWidgetPlaceholderBinding
import navargs.CiaWidgetPlaceholderFragmentArgs

@AndroidEntryPoint
@Instrumented
class CiaWidgetPlaceholderFragment : Hilt_CiaWidgetPlaceholderFragment<FragmentCiaWidgetPlaceholderBinding>() {

    companion object {
        fun handleDeepLink(fragment: CiaWidgetPlaceholderFragment, sectionSelection: SectionSelection) {
            val url = sectionSelection.id
            // A null or empty id yields null even for a known type, so such selections fall
            // through to the web view.
            val deepLinkNavDirections = when (sectionSelection.type) {
                DeepLinkType.ARTICLE -> url?.takeIf(String::isNotEmpty)?.let(AppNavDirections::openArticleDetails)
                DeepLinkType.AUDIO -> url?.takeIf(String::isNotEmpty)?.let(AppNavDirections::openAudioDetails)
                DeepLinkType.VIDEO -> url?.takeIf(String::isNotEmpty)?.let(AppNavDirections::openVideoDetails)
                else -> null
            }

            if (deepLinkNavDirections == null) {
                // Open a page in a web view
                WatchFragment.shouldShowSectionWatch = true
                // The placeholder is popped before the web view opens so it is not left
                // underneath. A NavHostController is popped through New Relic's
                // NavigationController wrapper, and any other controller is popped directly.
                fragment.findNavController().let {
                    if (it !is NavHostController) {
                        it.popBackStack()
                    } else {
                        NavigationController.popBackStack(it)
                    }
                }
                val externalUrl = sectionSelection.externalUrl
                fragment.openWebView(externalUrl)
            } else {
                // popUpTo with inclusive true removes the placeholder itself, so pressing back
                // from the details screen skips it.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(ResourceIds.ciaWidgetPlaceholderFragment, true).build()
                fragment.findNavController().navigate(deepLinkNavDirections, navOptions)
            }
        }
    }

    val navArgs: CiaWidgetPlaceholderFragmentArgs by navArgs()
    val viewModel: CiaWidgetPlaceholderViewModel by viewModels()

    override fun createBinding(view: View) = FragmentCiaWidgetPlaceholderBinding.bind(view)

    override fun getRecyclerViews() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.fragment_cia_widget_placeholder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            Skeleton.bind(binding?.contentView)
                .load(LayoutResources.loading_skeleton_details_view)
                .shimmer(true)
                .color(ColorIds.colorSkeletonShimmer)
                .duration(900)
                .show()
        }
        // The observer is registered before checkUrl runs. Each emitted selection triggers
        // navigation, and delivery stops when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner) {
            handleDeepLink(this, it)
        }
        viewModel.checkUrl(navArgs.url, navArgs.site)
    }
}
