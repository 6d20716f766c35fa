/*
 * Holds a fixed list of three onboarding pages and turns page positions reported by the view into
 * last-page events. loadPages publishes the list through pages, and emitPosition pushes positions
 * into a shared flow that is compared against the current size of pages. Pages should therefore be
 * loaded before positions are reported; with no list the last index is -1, so every position
 * yields false. onFinish passes completion to the repository.
 */
package com.pririfen.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.pririfen.onboarding.model.OnboardingPage
import com.pririfen.onboarding.repository.OnboardingRepository
import com.pririfen.model.Event
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapLatest
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * ViewModel for the 3-tab onboarding screen.
 * [lastPageEvent] tells, for each reported position, whether it is the last tab.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OnBoardingViewModel(
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {

    private val pagesLiveData = MutableLiveData<List<OnboardingPage>>()
    val pages: LiveData<List<OnboardingPage>> = pagesLiveData

    /** Page positions reported by the view; buffered so that tryEmit succeeds while observed. */
    private val lastPageFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /**
     * Three pages give a last index of 2, so position 2 maps to Event(true) and positions 0 and 1
     * map to Event(false). The flow has no replay, so a position emitted while nothing observes
     * this LiveData is not delivered.
     */
    val lastPageEvent: LiveData<Event<Boolean>> = lastPageFlow
        .mapLatest { position -> position == (pages.value ?: emptyList()).size - 1 }
        .asLiveData()
        .map { Event(it) }

    /**
     * A new list is built on each call. The list order fixes the positions: the first page is
     * position 0 and the third is position 2.
     */
    fun createPages(): List<OnboardingPage> = listOf(
        OnboardingPage(
            imageRes = DrawableIds.onboarding_one,
            titleRes = StringResources.on_boarding_one_main_info,
            subtitleRes = StringResources.on_boarding_one_sub_info,
        ),
        OnboardingPage(
            imageRes = DrawableIds.onboarding_two,
            titleRes = StringResources.on_boarding_two_main_info,
            subtitleRes = StringResources.on_boarding_two_sub_info,
        ),
        OnboardingPage(
            imageRes = DrawableIds.onboarding_three,
            titleRes = StringResources.on_boarding_three_main_info,
            subtitleRes = StringResources.on_boarding_three_sub_info,
        ),
    )

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun loadPages() {
        pagesLiveData.value = createPages()
    }

    fun completeOnboarding() {
        onboardingRepository.complete()
    }

    /**
     * tryEmit does not suspend, and its result is ignored, so a position that does not fit the
     * one-slot buffer is not delivered.
     */
    fun emitPosition(position: Int) {
        lastPageFlow.tryEmit(position)
    }

    /** Under the names the screen uses. */
    val statusEvent: LiveData<Event<Boolean>> get() = lastPageEvent

    fun onFinish() = completeOnboarding()

    fun onPageChanged(position: Int) = emitPosition(position)
}
