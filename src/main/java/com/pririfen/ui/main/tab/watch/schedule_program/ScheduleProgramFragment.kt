/*
 * Shows a TV schedule: a horizontal row of dates above a vertical list of programmes grouped under
 * time-of-day dividers, with one leaderboard ad and an optional highlighted current programme.
 * onCreate asks the view model for data, and the view model's LiveData drives the screen: dates
 * fill the date strip, status drives the refresh spinner and errors, and each selected programme
 * list runs through buildItems and applySchedule into the schedule adapter. Tapping a date marks
 * it, tells the view model, and resets currentShown. Ad views in the list are released when the
 * lists are cleared or refreshed.
 */
package com.pririfen.ui.main.tab.watch.schedule_program

import app.webview.copyAdViewState
import app.webview.createLeaderboardAdForUnits
import app.webview.releaseAdView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.content.model.Program
import com.pririfen.model.Status
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.PendingAction
import com.pririfen.util.isNowWithinSlot
import com.pririfen.util.smoothScrollToPositionWithOffset
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentScheduleProgramBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import schedule.AdItem
import schedule.CurrentProgramItem
import schedule.DateItem
import schedule.DividerItem
import schedule.NormalItem
import schedule.ScheduleItem
import schedule.ScheduleProgramArgs

@AndroidEntryPoint
class ScheduleProgramFragment : Hilt_ScheduleProgramFragment<FragmentScheduleProgramBinding>() {
    companion object {
    /**
     * Bounds are compared as strings, so a startTime falls into a slot when it sorts between the
     * pair; the list order gives the slot numbers 0 to 3 used by buildItems and findTimeSlot.
     */
    private val TIME_SLOTS = listOf(
        "06:00" to "11:59",
        "12:00" to "17:59",
        "18:00" to "23:59",
        "00:00" to "05:59",
    )
}

    private val args: ScheduleProgramArgs by navArgs()
    private val viewModel by viewModels<ScheduleProgramViewModel>()
    private lateinit var dateAdapter: DateScheduleAdapter
    private lateinit var adapter: ScheduleProgramAdapter

    /**
     * Set on each date tap; nothing shown here reads it back.
     */
    private var selectedDate = ""
    private var currentShown = false
    /**
     * Runs on the main thread, and SupervisorJob keeps one failed analytics call from cancelling
     * the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Frees the native view of every AdItem still in the schedule adapter, before the list is
     * cleared or reloaded.
     */
    private fun releaseItems() {
        val currentItems = adapter.currentList

        for (adItem in currentItems.filterIsInstance<AdItem>()) {
            releaseAdView(adItem.advertisement)
        }
    }

    override fun createBinding(view: View) = FragmentScheduleProgramBinding.bind(view)

    /**
     * Ads are released first, while adapter.currentList still holds them.
     */
    override fun clearRecyclerViews() {
        releaseItems()
        super.clearRecyclerViews()
    }


    override fun getRecyclerViews(): List<RecyclerView>? = binding?.run { listOf(rvDate, rvScheduleProgram) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchData(args.landingId, args.programFile, args.forceRefresh)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutResources.fragment_schedule_program, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackPage("/schedule-program", "newsdesk")
        setupViews()
        // Tied to the view lifecycle, so the view model stops getting lifecycle events when the
        // view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    override fun onPause() {
        super.onPause()
        scope.launch { analyticsManager.userLeftView() }
    }

    override fun onResume() {
        super.onResume()
        scope.launch { analyticsManager.trackUserInteraction() }
    }

    private fun setupViews() {
        dateAdapter = DateScheduleAdapter(object : DateScheduleAdapter.OnItemClickListener {
            override fun onItemClick(item: DateItem, position: Int) {
                // Only the tapped index stays selected. The full notifyDataSetChanged redraws
                // every row because the flags are changed in place on existing items.
                dateAdapter.currentList.forEachIndexed { index, dateItem ->
                    dateItem.selected = index == position
                }.also {
                    dateAdapter.notifyDataSetChanged()
                }
                val currentDateItem = dateAdapter.currentList[position]
                selectedDate = currentDateItem.date
                viewModel.selectDate(currentDateItem.date)
                currentShown = false
            }
        })
        adapter = ScheduleProgramAdapter()
        binding?.run {
            toolbar.btnBack.setOnClickListener(::onBackClicked)
            toolbar.btnPrev.setOnClickListener(::onPrevClicked)
            toolbar.btnNext.setOnClickListener(::onNextClicked)
            tvChannelGuide.setOnClickListener(::onChannelGuideClicked)
            swipeRefreshLayout.setOnRefreshListener(::onRefresh)

            rvDate.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvDate.adapter = dateAdapter
            rvScheduleProgram.layoutManager = LinearLayoutManager(requireContext())
            rvScheduleProgram.adapter = adapter

            viewModel.status.observe(viewLifecycleOwner) { onStatusChanged(it) }
            viewModel.dates.observe(viewLifecycleOwner) { onProgramsChanged(it) }
            viewModel.selectedProgrammes.observe(viewLifecycleOwner) { applySchedule(it) }
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().run {
            if (this is NavHostController) {
                // A NavHostController pops through the NavigationController helper; any other
                // controller falls back to navigateUp.
                NavigationController.popBackStack(this)
            } else
                navigateUp()
        }
    }

    private fun FragmentScheduleProgramBinding.applySchedule(schedule: Pair<List<Program>, Boolean>) {
        val (programmes, showFreeAd) = schedule
        // The Boolean sent with the programmes also decides whether a CurrentProgramItem may be
        // built.
        val items = buildItems(programmes, showCurrentProgram = showFreeAd).toMutableList()
        val normalItems = items.filterIsInstance<NormalItem>()
        // With more than two NormalItems, the ad goes just before the third. For example,
        // [Divider, N0, N1, N2] puts the ad at index 3, between N1 and N2. Dividers and the
        // current-programme item are not counted.
        if (normalItems.size > 2) {
            val insertIndex = items.indexOf(normalItems[2])
            val ad = createLeaderboardAdForUnits(
                "watch_schedule",
                    "landingpage", "na"
            )
            items.add(insertIndex, AdItem(ad, getString(StringResources.msg_advertisement), true))
        }
        // This is worked out after the ad is inserted, so the index already counts it. It is -1
        // when no programme is airing now, and then scrollLater does nothing. Without the flag the
        // list scrolls to the top.
        val currentProgramIndex =
            if (showFreeAd) items.indexOfFirst { it is CurrentProgramItem } else 0
        // Old ads
        val oldAds = adapter.currentList.filterIsInstance<AdItem>()

        // New ads
        val newAds = items.filterIsInstance<AdItem>()
        // Each list holds at most one AdItem, so this copies the state of the old ad view into its
        // replacement.
        for (oldAd in oldAds) {
            for (newAd in newAds) {
                oldAd.advertisement.copyAdViewState(newAd.advertisement)
            }
        }
        // An old ad that no new ad takes over (the new date lists too few programmes) is released.
        if (newAds.isEmpty()) oldAds.forEach { releaseAdView(it.advertisement) }
        // The scroll waits for the commit callback so the position refers to the new list, not the
        // old one.
        adapter.submitList(items) {
            scrollLater(currentProgramIndex, this)
        }
    }

    private fun scrollLater(position: Int, viewBinding: FragmentScheduleProgramBinding) {
        if (position == -1) return
        // Posted with a 100 ms delay on the RecyclerView's queue, so it runs after the commit
        // callback returns.
        viewBinding.rvScheduleProgram.postDelayed({ scrollTo2(viewBinding, position) }, 100)
    }

    private fun scrollTo2(viewBinding: FragmentScheduleProgramBinding, position: Int) {
        viewBinding.rvScheduleProgram.smoothScrollToPositionWithOffset(position, 0)
    }

    private fun onPrevClicked(view: View) {
        // Pending actions 6 and 5 go to the shared navigationViewModel for previous and next.
        navigationViewModel.dispatch(PendingAction(6))
    }

    private fun onNextClicked(view: View) {
        navigationViewModel.dispatch(PendingAction(5))
    }

    private fun onChannelGuideClicked(view: View) {
        // A fixed address is handed to the base class's handleUrl.
        handleUrl("https://www.tvportal.example/channel-guide")
    }

    private fun onRefresh() {
        // Old ad views are freed before the fetch, because the reload replaces the list that holds
        // them.
        releaseItems()
        viewModel.fetchData(args.landingId, args.programFile, args.forceRefresh)
    }

    private fun FragmentScheduleProgramBinding.onStatusChanged(status: Status) {
        // The spinner shows only while LOADING, so a manual pull stays visible until a later
        // status arrives.
        swipeRefreshLayout.isRefreshing = status == Status.LOADING
        if (status == Status.ERROR) showError(null, false, binding?.swipeRefreshLayout) { retryLoad() }
    }

    private fun retryLoad() {
        viewModel.fetchData(args.landingId, args.programFile, args.forceRefresh)
    }

    private fun FragmentScheduleProgramBinding.onProgramsChanged(dates: List<DateItem>?) {
        // The indicator is hidden when the date list is null or empty.
        ivLabelIndicator.isVisible = dates.isNullOrEmpty().not()
        dateAdapter.submitList(dates)
    }

    private fun buildItems(
        programmes: List<Program>,
        showCurrentProgram: Boolean,
    ): List<ScheduleItem> {
         // Keys are slot numbers 0 to 3. Each value holds the programme index that opened the slot
         // and whether its divider has been added. A new map is made on every build, so each slot
         // gets at most one divider per list.
         val sectionFirstItemMap = mutableMapOf<Int, Pair<Int, Boolean>>().apply {
            put(0, -1 to false)
            put(1, -1 to false)
            put(2, -1 to false)
            put(3, -1 to false)
        }
        val items = mutableListOf<ScheduleItem>()
        var insertItemCount = 0
        currentShown = false
        programmes.forEachIndexed { index, program ->
            if (showCurrentProgram) {
                val timeSlot = findTimeSlot(program, sectionFirstItemMap)
                if (timeSlot != null) {
                    // index + insertItemCount equals the list's current size, so the divider lands
                    // just before the programme it opens. For example, the third programme, after
                    // one divider, goes in at 2 + 1 = 3.
                    items.add(index + insertItemCount, timeSlot.first)
                    sectionFirstItemMap[timeSlot.second] = index to true
                    insertItemCount++
                }
                // currentShown is reset at the start of each build, so at most one
                // CurrentProgramItem is built per list.
                if (isNowWithinSlot(program.startTime, program.duration)
                    && !currentShown
                ) {
                    currentShown = true
                    items.add(CurrentProgramItem(program, true))
                } else {
                    items.add(NormalItem(program))
                }
            } else {
                // This branch follows the same divider steps but never builds a
                // CurrentProgramItem.
                val timeSlot = findTimeSlot(program, sectionFirstItemMap)
                if (timeSlot != null) {
                    items.add(index + insertItemCount, timeSlot.first)
                    sectionFirstItemMap[timeSlot.second] = index to true
                    insertItemCount++
                }
                items.add(NormalItem(program))
            }
        }

       return items
    }

    private fun findTimeSlot(
        program: Program,
        sectionFirstItemMap: Map<Int, Pair<Int, Boolean>>,
    ): Pair<ScheduleItem, Int>? {
        // Builds one flag per slot. For "13:15" the flags are [false, true, false, false]. A null
        // or empty startTime gives all false.
        val match = TIME_SLOTS.map { (start, end) ->
            !program.startTime.isNullOrEmpty() &&
                    (start..end).contains(program.startTime.toString())
        }
        val index = match.indexOf(true)
        // With no match, index is -1 and the map has no such key, so there is no divider. A slot
        // whose divider is already marked also returns null.
        return sectionFirstItemMap[index]?.takeUnless { it.second }?.let {
            val label = when (index) {
                0 -> "Morning 6am - 12pm"
                1 -> "Afternoon 12pm - 6pm"
                2 -> "Evening 6pm - 12am"
                else -> "Overnight 12am - 6am"
            }
            DividerItem(label) to index
        }
    }
}
