/*
 * Base for listen listing screens: it inflates the shared podcast listing layout, wires the back,
 * primary and secondary buttons of whichever toolbar bindings a subclass supplies, and builds the
 * HTML-styled no-results and paging texts. A back-press callback is added again on each resume
 * against the view lifecycle and disabled on pause, so the system back press reaches
 * navigateBackOrHome only while the screen is resumed. On view destruction cleanUp runs before the
 * base teardown, and both binding references are cleared after it.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListenListingAltBinding
import app.binding.ToolbarBinding
import app.landing.item.ArticleOptionsPopup
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.formatLocalized
import app.webview.formatLocalizedPaginationLabel
import app.webview.hideKeyboardForFragment
import com.pririfen.content.model.PagingInfo
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.PendingAction
import androidx.viewbinding.ViewBinding

abstract class BaseListenListingFragment<T : ViewBinding> : BaseFragment<T>() {

    /**
     * Set from createBinding in bindClickListeners and set to null in onDestroyView, so the
     * fragment keeps no views once its view is gone.
     */
    private var viewBinding: ToolbarBinding? = null
    private var fallbackBinding: ListenListingAltBinding? = null

    /**
     * Subclasses return a toolbar binding to have its buttons wired; this and the fallback binding
     * are wired independently, so both may be non-null at once.
     */
    open fun createBinding(): ToolbarBinding? = null
    override fun createFallbackBinding(): ListenListingAltBinding? = null

    /** The base's paused flag, through the accessor calls the listings make. */
    @JvmName("isPausedFlag")
    fun isPaused(): Boolean = isPaused

    /** The paging summary, of an empty paging while none has been loaded. */
    @JvmName("buildPagingSummaryOrEmpty")
    fun buildPagingSummary(pagingInfo: PagingInfo?): Spanned = buildPagingSummary(pagingInfo ?: PagingInfo())

    /** Releases what the screen holds beyond its views; runs when the view is destroyed. */
    open fun cleanUp() {}

    /** Releases the ad views the screen's list holds. */
    open fun releaseAdViews() {}

    /** The options popup of a row, under the name the listings pass to showPopUpMenu. */
    val itemListener: ArticleOptionsPopup get() = popUpMenuListener

    open fun getContentView(): ViewGroup? = null

    override fun getTopBarBinding(): ViewBinding? = null

    open fun getToolbarBinding(): ViewBinding? = null

    open fun hideHeaderView() {}

    open fun getScrollableViews(): List<RecyclerView>? = null

    /** A deep link selected for this listing opens its url in the web view. */
    fun handleDeepLink(url: String?) = openWebViewFragment(url)

    override fun getRecyclerViews(): List<RecyclerView?>? = getScrollableViews()

    /**
     * Starts disabled; onResume adds it to the dispatcher and enables it, and onPause disables it
     * again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBackOrHome()
        }
    }

    /**
     * The keyword is put into the localized string before HTML parsing, so markup in the template
     * becomes spans in the returned text.
     */
    fun buildNoResultsMessage(keyword: String): Spanned {
        val message = requireContext().getString(
            StringResources.search_programme_no_results_message,
            keyword,
        )
        return HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun buildPagingSummary(pagingInfo: PagingInfo): Spanned {
        // Groups the total with separators, for example 12345 becomes 12,345 in an English locale,
        // before it goes into the pagination label with the page counts.
        val formattedTotalItems = pagingInfo.totalItems.formatLocalized("%,d")
        val summary = requireContext().formatLocalizedPaginationLabel(
            formattedTotalItems,
            pagingInfo.totalPage,
            pagingInfo.currentPage,
        )

        return HtmlCompat.fromHtml(summary, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(LayoutResources.fragment_podcast_listing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /**
     * Each call takes fresh bindings from the factory methods and replaces the listeners, so
     * calling it again does not stack handlers.
     */
    fun bindClickListeners() {
        viewBinding = createBinding()
        fallbackBinding = createFallbackBinding()
        viewBinding?.apply {
            btnBack.setOnClickListener { goBack() }
            // The primary and secondary buttons dispatch pending actions 6 and 5 to the navigation
            // view model; the fallback binding below dispatches the same codes.
            btnPrimary.setOnClickListener { navigationViewModel.dispatch(PendingAction(6)) }
            btnSecondary.setOnClickListener { navigationViewModel.dispatch(PendingAction(5)) }
        }

        fallbackBinding?.apply {
            btnBack.setOnClickListener { goBack() }
            btnPrimary.setOnClickListener {
                navigationViewModel.dispatch(PendingAction(6))
            }
            btnSecondary.setOnClickListener {
                navigationViewModel.dispatch(PendingAction(5))
            }
        }
    }

    /**
     * Hides the keyboard before navigating, so it does not stay open over the next screen.
     */
    private fun goBack() {
        hideKeyboardForFragment()
        navigateBackOrHome()
    }

    override fun onDestroyView() {
        // cleanUp runs before super.onDestroyView, while the subclass's views can still be
        // reached.
        cleanUp()
        super.onDestroyView()
        viewBinding = null
        fallbackBinding = null
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Removing first stops repeated resumes from registering the same callback twice; adding
        // it with the current view lifecycle owner means the dispatcher drops it when the view is
        // destroyed.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
        backPressedCallback.isEnabled = true
    }
}

/** Sets the base's paused flag, through the accessor call the listings make. */
fun BaseListenListingFragment<*>.setPaused(paused: Boolean) {
    isPaused = paused
}
