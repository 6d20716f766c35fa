/*
 * Builds a sort-and-filter screen in which a most-recent toggle, a content-type checklist and a
 * category checklist share one RecyclerView through a ConcatAdapter. onCreate resolves the
 * SortFilter to edit and creates the adapters that onViewCreated later attaches. Three view model
 * LiveData streams then drive the lists and the loading or error state. Each list is rebuilt with
 * the SortFilter's saved ids pre-checked. Apply copies the checked ids back into that SortFilter
 * and hands it to the parent fragment on tablets, or posts it as a navigation result on phones.
 */
package com.pririfen.ui.main.sort_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSortFilterBinding
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.unescapeHtml
import app.webview.isTablet
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.content.model.Filter
import com.pririfen.model.Status
import com.pririfen.ui.NavigationViewModel
import com.pririfen.ui.main.author_landing.AuthorLandingFragment
import com.pririfen.ui.main.topic_landing.TopicLandingFragment
import dagger.hilt.android.AndroidEntryPoint
import filter.FilterCheckboxItem
import filter.FilterHeaderItem
import filter.FilterItem
import filter.FilterSubHeaderItem
import filter.SortFilterArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Instrumented
class SortFilterFragment : Hilt_SortFilterFragment<FragmentSortFilterBinding>() {
    val filterViewModel by viewModels<FilterViewModel>()

    val navArgs by navArgs<SortFilterArgs>()
    /**
     * Runs on the main thread. SupervisorJob keeps one failed launch from cancelling the others,
     * and onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val concatAdapter = ConcatAdapter()

    /**
     * Shared mutable state: the toggle listener writes isMostRecentSort, applyFilters writes both
     * id lists, and the build methods read the ids to decide which boxes start checked.
     */
    private var sortFilter: SortFilter? = null
    var pageName: String? = null
    private lateinit var filterContentTypesAdapter: FilterAdapter
    private lateinit var filterCategoriesAdapter: FilterAdapter

    companion object {
        /**
         * Stores the input under the same "sort_filter_inputs" key that onCreate reads first.
         */
        fun newInstance(sortFilter: SortFilter) = SortFilterFragment().apply {
            arguments = bundleOf("sort_filter_inputs" to sortFilter)
        }
    }

    override fun createBinding(view: View): FragmentSortFilterBinding =
        FragmentSortFilterBinding.bind(view)

    override fun getRecyclerViews(): List<RecyclerView?>? = recyclerViews

    /**
     * Without the JvmName, this property's getter would compile to getRecyclerViews() and clash
     * with the override above. It is null until a binding exists.
     */
    @get:JvmName("recyclerViewList")
    val recyclerViews: List<RecyclerView>?
        get() = binding?.let { listOf(it.recyclerView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lookup order is explicit arguments, then the nav args' "DATA" parcelable, then an empty
        // SortFilter, so sortFilter is non-null once onCreate finishes.
        arguments?.apply {
            getParcelable<SortFilter>("sort_filter_inputs")?.let { sortFilter = it }
        }
        if (sortFilter == null) {
            val filter = navArgs.inputs.data?.getParcelable<SortFilter>("DATA")
            sortFilter = filter ?: SortFilter()
        }
        // The listener writes straight into sortFilter, so applyFilters never needs to read the
        // toggle row back.
        val recentItem = MostRecentSortItem(
            sortFilter?.isMostRecentSort ?: false,
            object : MostRecentSortItem.Listener {
                override fun onChecked(isMostRecentSort: Boolean) {
                    sortFilter?.isMostRecentSort = isMostRecentSort
                }
            })
        // The order of addAdapter calls fixes the row order: toggle, content types, then
        // categories.
        concatAdapter.addAdapter(recentItem)
        // 2 = content types, 1 = categories
        filterContentTypesAdapter = FilterAdapter(
            2,
            ::clearAllSelections
        )
        filterCategoriesAdapter = FilterAdapter(
            1,
            ::clearAllSelections
        )
        concatAdapter.addAdapter(filterContentTypesAdapter)
        concatAdapter.addAdapter(filterCategoriesAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        LayoutResources.fragment_sort_filter,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = concatAdapter

            backButton.setOnClickListener(::navigateBack)

            // INVISIBLE hides the back button but keeps its layout space.
            if (requireContext().isTablet()) {
                backButton.visibility = View.INVISIBLE
            }

            applyButton.setOnClickListener(::onApplyClicked)
            swipeRefresh.setOnRefreshListener(::onRefresh)
            // Refetches on every view creation. The observers are registered just after, and
            // LiveData still hands them the latest value once the view is started.
            filterViewModel.fetchData()
        }

        filterViewModel.run {
            contentTypesLiveData.observe(viewLifecycleOwner, ::updateContentTypes)
            categoriesLiveData.observe(viewLifecycleOwner, ::updateCategories)
            loadingStatusLiveData.observe(viewLifecycleOwner, ::handleStatus)
        }

        trackPage()
    }

    private fun handleStatus(status: Status) {
        // The refresh spinner is shown only while the status is LOADING. ERROR shows an error at
        // the anchor view, whose retry calls fetchData again.
        binding?.swipeRefresh?.isRefreshing = status == Status.LOADING
        if (status == Status.ERROR) {
            showError(null, false, binding?.errorAnchorView) { retryLoad() }
        }
    }

    private fun retryLoad() {
        filterViewModel.fetchData()
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun onApplyClicked(view: View) {
        applyFilters()
    }

    private fun onRefresh() {
        filterViewModel.fetchData()
    }

    private fun updateContentTypes(filters: List<Filter>?) {
        filterContentTypesAdapter.submitList(buildContentTypeItems(filters))
    }

    private fun updateCategories(filters: List<Filter>) {
        // Only names are unescaped; the ids stay unchanged, so matching against saved categoryIds
        // still works.
        val adjustedFilters = filters.map {
            it.copy(name = it.name.unescapeHtml())
        }
        filterCategoriesAdapter.submitList(buildCategoryItems(adjustedFilters))
    }

    private fun clearAllSelections() {
        filterContentTypesAdapter.clearSelections()
        filterCategoriesAdapter.clearSelections()
    }

    fun localizeType(type: String): String = when (type) {
        "article" -> "கட்டுரை"
        "audio" -> "வலையொலிகள்"
        "video" -> "காணொளிகள்"
        else -> type
    }

    fun applyFilters() {
        // filterIsInstance drops header and subheader rows. For example, rows [header, subheader,
        // article checked, audio, video checked] yield ["article", "video"].
        val selectedContentTypeIds = filterContentTypesAdapter.currentList
            .filterIsInstance<FilterCheckboxItem>()
            .filter { it.isCheck }
            .map { it.filter.id }
        sortFilter?.contentTypeIds = selectedContentTypeIds
        val selectedCategoryIds = filterCategoriesAdapter.currentList
            .filterIsInstance<FilterCheckboxItem>()
            .filter { it.isCheck }
            .map { it.filter.id }
        sortFilter?.categoryIds = selectedCategoryIds

        if (requireContext().isTablet()) {
            // Only these two parent types receive the result. Under any other parent, Apply
            // updates sortFilter and nothing else.
            when (val parent = parentFragment) {
                is TopicLandingFragment -> sortFilter?.let { parent.applySortFilter(it) }
                is AuthorLandingFragment -> sortFilter?.let { parent.setSortFilter(it) }
            }
        } else {
            // The result and resultCode are set on the inputs before they are posted, and the
            // fragment navigates up afterwards.
            navArgs.inputs.result = bundleOf("RESULT" to sortFilter)
            navArgs.inputs.resultCode = 1
            navigationViewModel.postPrimaryAction(navArgs.inputs)
            findNavController().navigateUp()
        }
    }

    /**
     * The header and subheader are always added, even when filters is null. Only the ids article,
     * audio and video are kept, and their names are replaced through localizeType.
     */
    fun buildContentTypeItems(filters: List<Filter>?): List<FilterItem> {
        val items = mutableListOf<FilterItem>()

        items.add(FilterHeaderItem())
        items.add(FilterSubHeaderItem(getString(StringResources.content_type)))
        val filteredTypes = filters
            ?.filter { it.id == "article" || it.id == "audio" || it.id == "video" }
            ?.map { it.copy(name = localizeType(it.id)) }

        filteredTypes?.let {
            items.addAll(buildFilterItems(it, sortFilter?.contentTypeIds))
        }
        return items
    }

    /**
     * Unlike content types, this list has a subheader but no FilterHeaderItem.
     */
    fun buildCategoryItems(filters: List<Filter>?): List<FilterItem> {
        val items = mutableListOf<FilterItem>()

        items.add(FilterSubHeaderItem(getString(StringResources.category)))
        filters?.let { items.addAll(buildFilterItems(it, sortFilter?.categoryIds)) }
        return items
    }

    fun buildFilterItems(
        list: List<Filter>,
        selected: List<String>?
    ): List<FilterItem> {
        val items = mutableListOf<FilterItem>()
        // Each filter becomes one checkbox row. A null selected list leaves every box unchecked.
        // isLastItem is true only for the final index, for example index 2 of three filters. An
        // empty list yields no rows.
        list.forEachIndexed { i, filter ->
            items.add(
                FilterCheckboxItem(
                    filter = filter,
                    isCheck = selected != null && selected.contains(filter.id),
                    isLastItem = i == list.size - 1
                ))
        }
        return items
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy, so a trackPage call still running is
        // stopped.
        scope.cancel()
        super.onDestroy()
    }

    private fun trackPage() {
        scope.launch {
            // pageName is passed as is and may be null.
            analyticsManager.trackPage("/topic-filter", "seithi", pageName)
        }
    }
}
