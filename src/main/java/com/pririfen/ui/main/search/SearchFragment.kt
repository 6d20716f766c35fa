/*
 * Runs the search screen, which shows search history rows followed by a trending-topics block in
 * one list. Text typed in the field goes to SearchViewModel as the current keyword. A submitted
 * keyword either opens the result screen or goes to the shared navigation view model. Tapping a
 * history entry fills the field and searches, and tapping a topic opens its landing page. The
 * screen also reacts to pending actions from the navigation view model by showing the keyboard or
 * clearing the field. An adapter observer is registered when the view is set up and must be
 * unregistered when the binding is destroyed.
 */
package com.pririfen.ui.main.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.MainDirections as NavGraphDirections
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.Topic
import com.pririfen.model.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SearchBinding
import app.webview.getTextOrEmpty
import app.webview.hideKeyboardForFragment
import app.webview.registerScrollToTopObserver
import extensions.setOnSubmitListener
import app.webview.showKeyboard
import kotlinx.coroutines.launch
import searchhistory.SearchHistoryAdapter

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    private val viewModel by viewModels<SearchViewModel>()
    /**
     * Holds the observer returned by registerScrollToTopObserver so that onBindingDestroyed can
     * unregister it later; it is null when no view has been set up.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override fun bindView(view: View) = SearchBinding.bind(view)

    fun getScrollableViews(): List<View>? = bindingOrNull()?.let { listOf(it.searchList) }

    override fun getRecyclerViews(): List<RecyclerView?>? = listOf(bindingOrNull()?.searchList)

    private val mainViewModel get() = navigationViewModel

    private val mainActivity get() = requireActivity() as com.pririfen.ui.MainActivity

    private fun navigateBack() {
        navigateBackOrHome()
    }

    override fun onBindingDestroyed() {
        super.onBindingDestroyed()
        // The unregister happens only if the binding and its adapter are still reachable at this
        // point, and the stored reference is cleared in either case.
        adapterDataObserver?.let { observer ->
            bindingOrNull()?.searchList?.adapter?.unregisterAdapterDataObserver(observer)
        }
        adapterDataObserver = null
    }

    private fun performSearch(keyword: String) {
        // Only an empty string is ignored; whitespace-only text still goes through.
        if (keyword.isEmpty()) return
        hideKeyboardForFragment()
        tracker.trackUserTyped()

        val nc = findNavController()
        // When the search screen is the current destination, the keyword is passed to the result
        // screen; otherwise this fragment does not navigate and hands the keyword to the
        // navigation view model.
        val inSearch = nc.currentDestination?.id == ResourceIds.searchFragment
        if (inSearch) {
            nc.navigate(SearchDirections.openSearchResult(keyword))
        } else {
            mainViewModel.submitSearch(keyword)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch { viewModel.loadTrendingTopics() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.fragment_search, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again each time the user comes back to
        // this screen.
        mainActivity.showToolbar(false)
        lifecycleScope.launch {
            tracker.trackPage("/search", "seithi")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val trendingTopicsAdapter = TrendingTopicsAdapter {
            navigateToTopic(it)
        }

        val searchHistoryAdapter = SearchHistoryAdapter {
            setSearchText(it)
        }

        // Adapter order sets the row order: all history rows come first, then the trending block.
        val concatAdapter = ConcatAdapter().apply {
            addAdapter(searchHistoryAdapter)
            addAdapter(trendingTopicsAdapter)
        }

        bindingOrNull()?.let { binding ->
            binding.closeIcon.setOnClickListener {
                onBackClick(binding.closeIcon)
            }

            binding.clearIcon.setOnClickListener {
                onClearClick(binding)
            }

            binding.etSearch.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        val keyword = s?.toString() ?: ""
                        // The icon is invisible rather than gone, so the layout keeps its space.
                        // Programmatic setText calls from clear, history taps or pending actions
                        // also pass through here and update the keyword.
                        bindingOrNull()?.clearIcon?.isInvisible = keyword.isEmpty()
                        viewModel.setKeyword(keyword)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                })
                // The keyboard submit action runs performSearch, which skips empty text.
                setOnSubmitListener { text -> performSearch(text) }
            }

            with(binding.searchList) {
                val linearLayoutManager = LinearLayoutManager(requireContext())
                // The observer is attached to the concat adapter before the adapter is assigned,
                // and the handle is kept so it can be removed later.
                adapterDataObserver = concatAdapter.registerScrollToTopObserver(linearLayoutManager)
                layoutManager = linearLayoutManager
                adapter = concatAdapter
            }
        }

        viewModel.trendingTopics.observe(viewLifecycleOwner, Observer { topics ->
            if (topics.isNotEmpty()) {
                trendingTopicsAdapter.submitList(
                    listOf(
                        TrendingTopicsAdapter.TopicsWithTitle(
                            getString(StringResources.trending_topics),
                            topics
                        )
                    )
                )
            }
        })

        viewModel.searchHistory.observe(viewLifecycleOwner, Observer {
            searchHistoryAdapter.submitList(it)
        })

        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver<Throwable> { error ->
                handleError(
                    error,
                    false,
                    bindingOrNull()?.searchList,
                    {
                        findNavController().navigate(NavGraphDirections.openMainClearBackStack())
                    },
                    {
                        // Retry with the keyword currently in the search field
                        viewModel.setKeyword(bindingOrNull()?.etSearch?.getTextOrEmpty() ?: "")
                    }
                )
            }
        )

        mainViewModel.pendingAction.observe(
            viewLifecycleOwner,
            Observer { it ->
                when (it.peekContent().requestCode) {
                    REQUEST_SHOW_KEYBOARD -> {
                        it.getContentIfNotHandled()?.let {
                            bindingOrNull()?.etSearch?.let { it.showKeyboard() }
                        }
                    }
                    REQUEST_CLEAR_SEARCH_FIELD -> {
                        it.getContentIfNotHandled()?.let {
                            bindingOrNull()?.etSearch?.let {
                                // Clearing fires the text watcher, which hides the clear icon and
                                // sends an empty keyword before the keyboard is shown.
                                it.setText("")
                                it.showKeyboard()
                            }
                        }
                    }
                }
            },
        )

        viewModel.loadTrendingTopics()
    }

    private fun navigateToTopic(topic: Topic) {
        topic.landingPage?.let { landingPage ->
            if (landingPage.isNotEmpty()) {
                val action = SearchDirections.openSectionLanding(
                    SectionMenu(landingPage, "")
                )
                findNavController().navigate(action)
                return
            }
        }

        val action = SearchDirections.openTopicLanding(topic.id)
            .setIsVideoProgram(false)
            .setIsCategory(false)
            .setNeedToFetchTrending(false)
        findNavController().navigate(action)
    }

    private fun setSearchText(searchText: String) {
        // setText triggers the watcher first, so the view model has the keyword before the search
        // runs.
        bindingOrNull()?.etSearch?.setText(searchText)
        performSearch(searchText)
    }

    private fun onBackClick(v: View) {
        // The keyboard is hidden before leaving so it does not stay open over the next screen.
        hideKeyboardForFragment()
        navigateBack()
    }

    private fun onClearClick(binding: SearchBinding) {
        binding.etSearch.setText("")
    }

    companion object {
        /**
         * These values are compared against the requestCode of the navigation view model's pending
         * actions.
         */
        private const val REQUEST_SHOW_KEYBOARD = 11
        private const val REQUEST_CLEAR_SEARCH_FIELD = 12
    }
}
