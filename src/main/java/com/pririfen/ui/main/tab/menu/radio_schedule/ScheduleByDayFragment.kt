/*
 * Shows one weekday of the radio schedule in a list, split into a first block of programmes, an ad
 * slot and the remaining programmes. The day comes from the POSITION argument, while the schedule,
 * its start time and the text size come from a RadioScheduleViewModel owned by the parent
 * fragment. Each update of radioSchedule picks that day's programmes and decides whether the page
 * is today, so the live programme can be marked. It then refills all three adapters of a
 * ConcatAdapter. A click on a programme in either block goes to viewModel.selectProgramme.
 */
package com.pririfen.ui.main.tab.menu.radio_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AdsAdapter
import app.binding.FragmentScheduleByDayBinding
import app.resources.DimenIds
import app.resources.LayoutResources
import app.webview.clearAdvertisement
import app.webview.copyAdViewStates
import app.webview.createLeaderboardAdForUnits
import app.webview.toOffsetDateTime
import app.webview.getDimensionSize
import com.pririfen.content.model.RadioProgramme
import com.pririfen.util.addLastItemSpacing
import org.threeten.bp.DayOfWeek

class ScheduleByDayFragment : Hilt_ScheduleByDayFragment<FragmentScheduleByDayBinding>() {
    /**
     * Scoped to the parent fragment, so every day page shares the same schedule data and programme
     * selection.
     */
    private val viewModel by viewModels<RadioScheduleViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Set in setupViews, which must run before clearRecyclerViews reads it.
     */
    private lateinit var adsHeaderAdapter: AdsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.fragment_schedule_by_day, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }


    override fun createBinding(view: View) = FragmentScheduleByDayBinding.bind(view)

    override fun getRecyclerViews(): List<RecyclerView>? = binding?.let { listOf(it.rvScheduleProgram) }

    /**
     * The ads are cleared before the base class tears the list down.
     */
    override fun clearRecyclerViews() {
        trackAdvertisements()
        super.clearRecyclerViews()
    }

    private fun trackAdvertisements(){
        val adsViewItem = adsHeaderAdapter.currentList
        adsViewItem.forEach { advertisement ->
            clearAdvertisement(advertisement)
        }
    }

    private fun setupViews() {
        val scheduleAdapter = RadioScheduleAdapter(object : RadioScheduleAdapter.OnProgrammeClickListener {
            override fun onProgrammeClick(programme: RadioProgramme) {
                viewModel.selectProgramme(programme)
            }
        })

        val scheduleAdapter2 = RadioScheduleAdapter(object : RadioScheduleAdapter.OnProgrammeClickListener {
            override fun onProgrammeClick(programme: RadioProgramme) {
                viewModel.selectProgramme(programme)
            }
        })
        adsHeaderAdapter = AdsAdapter()
        // Rows appear in this argument order: first schedule block, ad slot, second schedule
        // block.
        val adapter = ConcatAdapter(scheduleAdapter,adsHeaderAdapter,scheduleAdapter2)

        binding?.rvScheduleProgram?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter

            addLastItemSpacing(requireContext().getDimensionSize(DimenIds.screen_margin), false)
        }

        // Text size is set on both schedule adapters first, because submitSchedule reads it when
        // building each row.
        viewModel.radioSchedule.observe(viewLifecycleOwner) { (radioSchedule, startTime, textSize) ->
            scheduleAdapter.setTextSize(textSize)
            scheduleAdapter2.setTextSize(textSize)
            // With no schedule, all three parts are emptied, and the ads are cleared before their
            // list is replaced.
            if (radioSchedule == null) {
                scheduleAdapter.submitList(emptyList())
                adsHeaderAdapter.currentList.forEach { clearAdvertisement(it) }
                adsHeaderAdapter.submitList(emptyList())
                scheduleAdapter2.submitList(emptyList())
                return@observe
            }

            // Without arguments the page falls back to Monday, and an unknown position also maps
            // to Monday below.
            val requestedDayPage = arguments?.getInt(POSITION) ?: ScheduleByDayPage.MONDAY.ordinal
            val programs = when (requestedDayPage) {
                ScheduleByDayPage.MONDAY.ordinal -> radioSchedule.monday
                ScheduleByDayPage.TUESDAY.ordinal -> radioSchedule.tuesday
                ScheduleByDayPage.WEDNESDAY.ordinal -> radioSchedule.wednesday
                ScheduleByDayPage.THURSDAY.ordinal -> radioSchedule.thursday
                ScheduleByDayPage.FRIDAY.ordinal -> radioSchedule.friday
                ScheduleByDayPage.SATURDAY.ordinal -> radioSchedule.saturday
                ScheduleByDayPage.SUNDAY.ordinal -> radioSchedule.sunday
                else -> radioSchedule.monday
            }

            // The weekday of startTime is turned into the page index it matches, to tell whether
            // this page shows today.
            val todayPage = when (startTime.toOffsetDateTime().dayOfWeek) {
                DayOfWeek.MONDAY -> ScheduleByDayPage.MONDAY.ordinal
                DayOfWeek.TUESDAY -> ScheduleByDayPage.TUESDAY.ordinal
                DayOfWeek.WEDNESDAY -> ScheduleByDayPage.WEDNESDAY.ordinal
                DayOfWeek.THURSDAY -> ScheduleByDayPage.THURSDAY.ordinal
                DayOfWeek.FRIDAY -> ScheduleByDayPage.FRIDAY.ordinal
                DayOfWeek.SATURDAY -> ScheduleByDayPage.SATURDAY.ordinal
                DayOfWeek.SUNDAY -> ScheduleByDayPage.SUNDAY.ordinal
            }

            // A missing day list is treated as empty, which leads to the else branch.
            val programs2 = programs?: emptyList()
            val isToday = requestedDayPage == todayPage

            // The first two programmes are followed by an ad, then the rest of the day
            if(programs2.size > 2){
                scheduleAdapter.submitSchedule(programs2.take(2), startTime, isToday)
                val adPlaceholders = listOf(createLeaderboardAdForUnits("listen_schedule","landingpage","na"))
                // Runs while currentList still holds the previous ads, before the new placeholders
                // replace them.
                adsHeaderAdapter.currentList.copyAdViewStates(adPlaceholders)
                adsHeaderAdapter.submitList(adPlaceholders)
                // For example, 5 programmes give 2 rows, one ad, then 3 rows. With 2 or fewer,
                // only the first part gets programmes and the other two are emptied.
                scheduleAdapter2.submitSchedule(programs2.subList(2, programs2.size), startTime, isToday)
            }
            else{
                scheduleAdapter.submitSchedule(programs2, startTime, isToday)
                // Any ads still shown are cleared before the ad slot is emptied.
                adsHeaderAdapter.currentList.forEach { clearAdvertisement(it) }
                adsHeaderAdapter.submitList(emptyList())
                scheduleAdapter2.submitList(emptyList())
            }

        }
    }

    companion object {
        private const val POSITION = "POSITION"
        fun newInstance(position: Int): ScheduleByDayFragment {
            val fragment = ScheduleByDayFragment()
            fragment.arguments = bundleOf(POSITION to position)
            return fragment
        }
    }
}
