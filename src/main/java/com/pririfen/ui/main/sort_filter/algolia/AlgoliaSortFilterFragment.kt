/*
 * Shows a sort-and-filter screen whose list is a toggle row followed by collapsible filter groups
 * of checkbox values, all backed by one mutable sortFilter that every callback edits in place. The
 * input comes from the fragment arguments or, failing that, the pending navigation action. The
 * view model's results are merged with earlier selections before the list is built. Expanding,
 * collapsing or clearing rebuilds the whole item list from sortFilter rather than patching single
 * rows. Apply hands the edited object back: through the pending action plus navigate-up on phones,
 * or straight to the parent search results fragment on tablets.
 */
package com.pririfen.ui.main.sort_filter.algolia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSortFilterBinding
import com.pririfen.content.model.Filter
import com.pririfen.ui.main.search.search_result.SearchResultFragment
import com.pririfen.ui.main.sort_filter.FilterVH
import com.pririfen.ui.main.sort_filter.HeaderAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.webview.isTablet
import app.resources.LayoutResources
import filter.FilterCheckboxItem
import filter.FilterHeaderItem
import filter.FilterSubHeaderItem

@AndroidEntryPoint
class AlgoliaSortFilterFragment : Hilt_AlgoliaSortFilterFragment<FragmentSortFilterBinding>() {
    companion object {
        /**
         * Stores the input under the same key onViewCreated reads first, so a fragment built here
         * never falls back to the pending action.
         */
        fun newInstance(sortFilter: AlgoliaSortFilter): AlgoliaSortFilterFragment {
            val fragment = AlgoliaSortFilterFragment()
            fragment.arguments = bundleOf("sort_filter_inputs" to sortFilter)
            return fragment
        }
    }

    /**
     * Stays null only until onViewCreated, which always assigns a non-null value.
     */
    private var sortFilter: AlgoliaSortFilter? = null
    private val viewModel: AlgoliaSortFilterViewModel by viewModels()
    private val viewModelAction: ActionViewModel by navArgs()
    /**
     * Assigned in onViewCreated before fetchFilter starts, so that rebuildFilterItems can read it.
     */
    private lateinit var filterAdapter: FilterAdapter

    override fun createBinding(view: View): FragmentSortFilterBinding = FragmentSortFilterBinding.bind(view)

    override fun getRecyclerViews(): List<RecyclerView>? = binding?.run { listOf(recyclerView) }

    /**
     * Flattens groups into rows: one header, then for each group a sub-header and, only when that
     * group is expanded, one checkbox per value. For example, two groups where only the first is
     * expanded and holds three values give 1 + 1 + 3 + 1 = 6 rows. Null or empty input gives no
     * rows at all, not even the header.
     */
    private fun buildListItems(data: List<AlgoliaFilter>?): List<Any> {
        if (data.isNullOrEmpty()) return emptyList()

        val items = mutableListOf<Any>()
        items.add(FilterHeaderItem())

        for (filter in data) {
            items.add(
                FilterSubHeaderItem(
                    filter.title,
                    filter.isExpanded
                )
            )

            // Values are only listed while their group is expanded
            if (filter.isExpanded) {
                // In a group titled "type" in any letter case, the id "audio" in any case gets a
                // fixed label. Every other id goes through localizeType, which matches lowercase
                // ids exactly.
                items.addAll(filter.items.mapIndexed { index, id ->
                    val localizedName = if ("type".equals(filter.title, ignoreCase = true) && "audio".equals(id, ignoreCase = true)) {
                        "\u0bb5\u0bb2\u0bc8\u0baf\u0bca\u0bb2\u0bbf\u0b95\u0bb3\u0bcd"
                    } else {
                        localizeType(id)
                    }

                    // isCheck is true when the id is already in the group's selectedIds.
                    // isLastItem marks only the value at index size - 1.
                    FilterCheckboxItem(
                        filter = Filter(id, localizedName, filter.title),
                        isCheck = filter.selectedIds.contains(id),
                        isLastItem = index == filter.items.size - 1
                    )
                })
            }
        }


        return items
    }

    /**
     * Matching is exact and case-sensitive, and any other id is returned unchanged as its own
     * label.
     */
    private fun localizeType(type: String): String {
        return when (type) {
            "audio" -> "\u0bb5\u0bb2\u0bc8\u0baf\u0bca\u0bb2\u0bbf\u0b95\u0bb3\u0bcd"
            "video" -> "காணொளிகள்"
            "article" -> "கட்டுரை"
            else -> type
        }
    }



    private fun retry() { viewModel.fetchFilter() }
    /**
     * The retry action calls fetchFilter again, the same call used on first load and on
     * pull-to-refresh.
     */
    private fun showError(error: Throwable) { showError(error, false, binding?.errorAnchorView, null) { retry() } }
    private fun setRefreshing(refreshing: Boolean) { binding?.swipeRefresh?.isRefreshing = refreshing }
    private fun onBackClicked(v: View) { findNavController().navigateUp() }
    private fun onApplyClicked(v: View) { applyAndClose() }
    private fun onRefresh() { viewModel.fetchFilter() }

    /**
     * The merge has to run first, because the rebuild reads sortFilter.filters, which the merge
     * replaces with the loaded data.
     */
    private fun onFiltersLoaded(data: List<AlgoliaFilter>) {
        applyPreviousSelections(data)
        rebuildFilterItems()
    }

    // Phones hand the selection back through the pending action; tablets apply it on the parent search results
    private fun applyAndClose() {
        // On phones the result goes under the "RESULT" key with result code 1 on the pending
        // action, which is posted to the navigation view model before this screen is popped.
        if (!requireContext().isTablet()) {
            viewModelAction.pendingAction.apply {
                result = bundleOf("RESULT" to sortFilter)
                resultCode = 1
                navigationViewModel.postPrimaryAction(this)
            }
            findNavController().navigateUp()
        } else {
            (parentFragment as SearchResultFragment?)?.apply {
                sortFilter?.let {
                    applySortFilter(it)
                }
            }
        }
    }

    private fun rebuildFilterItems() {
        val items = buildListItems(sortFilter?.filters)
        filterAdapter.setItems(items)
    }

    // Carries the values selected before the reload over to the freshly loaded filters
    private fun applyPreviousSelections(data: List<AlgoliaFilter>) {
        // Groups are matched on title. A group with no earlier match keeps its values as loaded.
        data.forEach { algoliaFilter ->
            val previous = sortFilter?.filters?.firstOrNull {
                it.title == algoliaFilter.title
            }
            previous?.let { prevGroup ->
                algoliaFilter.items.forEach { itemId ->
                    if (prevGroup.selectedIds.contains(itemId) && !algoliaFilter.selectedIds.contains(itemId)) {
                        algoliaFilter.selectedIds.add(itemId)
                    }
                }
            }
        }
        // Only selections are merged, so each group's expanded state comes from the loaded data.
        sortFilter?.filters = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.fragment_sort_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments take precedence over the pending action's "DATA" entry, and an empty
        // AlgoliaSortFilter is the last fallback.
        arguments?.getParcelable<AlgoliaSortFilter>("sort_filter_inputs")?.let {
            sortFilter = it
        }
        if (sortFilter == null) {
            sortFilter = viewModelAction.pendingAction.data?.getParcelable("DATA") ?: AlgoliaSortFilter()
        }

        // The toggle writes straight into sortFilter and needs no rebuild, because the header row
        // holds its own state.
        val headerAdapter = HeaderAdapter(sortFilter?.useMainIndex == true, object : HeaderAdapter.OnToggleListener {
            override fun onToggle(isToggled: Boolean) {
                sortFilter?.useMainIndex = isToggled
            }
        })

        filterAdapter = FilterAdapter(object : FilterVH.OnFilterItemClickListener {
            // Clearing also expands every group, so that all the now-unchecked values are shown.
            override fun onClearClicked() {
                sortFilter?.filters?.let { filters ->
                    filters.forEach { filter: AlgoliaFilter ->
                        filter.selectedIds.clear()
                        filter.isExpanded = true
                    }
                }
                rebuildFilterItems()
            }

            override fun onItemIdClicked(label: String) {
                // Groups are looked up by title, and a title that matches no group does nothing.
                sortFilter?.filters?.find { item -> item.title == label }?.apply {
                    isExpanded = !isExpanded
                    rebuildFilterItems()
                }
            }

            override fun onFilterChecked(filter: Filter, isChecked: Boolean) {
                // After adding, the list passes through a set so each id appears once. Unchecking
                // then removes that single entry.
                sortFilter?.filters?.find { item -> item.title == filter.algoliaAttribute}?.apply {
                    if (isChecked) {
                        selectedIds.add(filter.id)
                        selectedIds = selectedIds.toSet().toMutableList()
                    } else {
                        selectedIds.remove(filter.id)
                    }
                }
            }
        })

        // The header adapter is added first, so the toggle row sits above the filter rows in the
        // one RecyclerView.
        val adapterConcat = ConcatAdapter()
        adapterConcat.addAdapter(headerAdapter)
        adapterConcat.addAdapter(filterAdapter)

        binding?.run {
            backButton.setOnClickListener { onBackClicked(it) }
            applyButton.setOnClickListener { onApplyClicked(it) }
            with(recyclerView) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = adapterConcat
            }
            swipeRefresh.setOnRefreshListener { onRefresh() }
            // INVISIBLE hides the back button on tablets while keeping its space in the layout.
            if (requireContext().isTablet()) {
                backButton.visibility = View.INVISIBLE
            }
        }

        // fetchFilter runs on every view creation, after sortFilter and filterAdapter are ready
        // for the results to arrive.
        with(viewModel) {
            errors.observe(viewLifecycleOwner) { error -> showError(error) }
            loading.observe(viewLifecycleOwner) { refreshing -> setRefreshing(refreshing) }
            results.observe(viewLifecycleOwner) { data: List<AlgoliaFilter> -> onFiltersLoaded(data) }
            fetchFilter()
        }
    }
}
