package com.pririfen.ui.main.tab.watch.program_landing

import account.SubscriptionRequest
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.FooterAdapter
import app.binding.WatchBinding
import app.resources.AppNavDirections
import app.landing.item.AdItem
import app.landing.item.ProgramLandingAboutItem
import app.landing.item.ProgramLandingTitleItem
import app.landing.item.ProgramLandingVideoItem
import app.landing.item.WatchProgramPlaylistItem
import app.landing.item.WatchProgramPlaylistMoreButtonItem
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.content.model.Component
import com.pririfen.content.model.ComponentProgramme
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.model.VideoAutoPlay
import com.pririfen.ui.NavigationViewModel
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.MainUiViewModel
import com.pririfen.ui.main.video_details.VideoViewModel
import deeplink.DeepLinkEvent
import dialogs.InteractiveContentDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import landing.item.VideoDetailsPlayerViewHolder

// The programme landing's names for members that the repositories, models, bindings and shared
// view models hold under other names, and the forms of constructors it calls with other arguments.
// A member of the same name, once written, takes precedence over these.

/**
 * The landing's components with the reader's text size, auto play setting and the season picked
 * for each playlist (component id to season id). The view model sets the last three as they change.
 */
class ProgramLandingComponents(val components: List<Component>) {
    var textSize: TextSize = TextSize.DEFAULT
        private set
    var videoAutoPlay: VideoAutoPlay = VideoAutoPlay.ALWAYS
        private set
    var selectedSeasons: Map<String, String> = emptyMap()
        private set

    fun setFontScale(size: TextSize) {
        textSize = size
    }

    fun setAutoPlay(autoPlay: VideoAutoPlay) {
        videoAutoPlay = autoPlay
    }

    fun setSelectedSeasonState(seasons: Map<String, String>) {
        selectedSeasons = seasons
    }

    operator fun component1() = this
    operator fun component2() = videoAutoPlay
    operator fun component3() = selectedSeasons
}

/** Loads the landing: LOADING, then SUCCESS once its components are stored; a failure is thrown. */
internal fun LandingRepository.landing(id: String): Flow<Status> = flow {
    emit(Status.LOADING)
    fetchComponents(id)
    emit(Status.SUCCESS)
}

/** The landing's stored components. */
internal fun LandingRepository.components(id: String): Flow<ProgramLandingComponents> =
    getComponents(id).map { ProgramLandingComponents(it) }

/** Loads the next page of a playlist's season, with the status for that playlist's more button. */
internal fun LandingRepository.loadMore(component: Component, season: Season): Flow<Pair<Status, Component>> = flow {
    emit(Status.LOADING to component)
    loadMoreProgramPlaylist(season)
    emit(Status.SUCCESS to component)
}.catch {
    emit(Status.ERROR to component)
}

/** A programme is known by its uuid. */
internal val ComponentProgramme.id: String?
    get() = uuid

/** The followed item for a programme: its id; whether it is followed is the call made with it. */
@Suppress("UNUSED_PARAMETER")
internal fun SubscriptionRequest(id: String?, isFollow: Boolean) = SubscriptionRequest(id.orEmpty(), id, null)

/** A watch programme is followed among the followed videos. */
internal suspend fun UserInfoRepository.subscribe(request: SubscriptionRequest) = addFollowedVideo(request)

internal suspend fun UserInfoRepository.unsubscribe(request: SubscriptionRequest) = removeFollowedVideo(request)

/** Whether the programme is among the followed videos; false when they cannot be read. */
internal fun UserInfoRepository.checkFollowStatus(id: String?): Flow<Boolean> =
    fetchFollowedVideos().map { list -> list.data?.any { it.uuid == id } ?: false }

/** The follow state is read again from the profile, so nothing is kept here. */
internal fun UserInfoRepository.markFollowed() = Unit

/** The signed-in profile, null when signed out; emitted on every change of the sign-in state. */
internal fun AuthenticationRepository.userFlow() = getAuthStateFlow().map { getProfile() }

internal fun MainUiViewModel.setBottomBarVisible(visible: Boolean) = setTabBarVisibility(visible)

internal fun WatchProgramLandingViewModel.setTopicSelected(selected: Boolean) {
    topicSelected = selected
}

internal val NavigationViewModel.pendingActions
    get() = pendingAction

/** The link the deep link was opened with. */
internal val DeepLinkEvent.url: String?
    get() = data.dataString

/** Whether a video screen asked for playback. */
internal val VideoViewModel.isPlayRequested: LiveData<Boolean>
    get() = autoPlayEventLiveData

internal fun VideoDetailsPlayerViewHolder.stop() = onStop()

internal val WatchBinding.swipeContainer: SwipeRefreshLayout
    get() = refreshLayout

internal val Season.episodes: List<Season.EpisodeDetail>
    get() = episodeList

internal fun Season.copy(episodes: List<Season.EpisodeDetail>) = copy(episodeList = episodes)

internal var WatchProgramPlaylistMoreButtonItem.loading: Boolean
    get() = isLoading
    set(value) {
        isLoading = value
    }

/** Content without HTML shows an empty dialog. */
internal fun InteractiveContentDialog.showHtml(html: String?) = showHtml(html.orEmpty())

internal fun FooterAdapter(color: Int) = FooterAdapter(progressColor = color)

internal fun PendingAction(requestCode: Int, bundle: Bundle?, tag: String?) =
    PendingAction(requestCode, data = bundle, userAction = tag)

internal fun ProgramLandingTitleItem(
    label: String?,
    programme: ComponentProgramme,
    story: Story,
    isFollowing: Boolean,
    blackBackgroundColor: Int,
) = ProgramLandingTitleItem(label, programme, story, isFollowing, backgroundColor = blackBackgroundColor)

internal fun ProgramLandingVideoItem(
    componentId: String,
    story: Story,
    currentTime: Long,
    isVideoAutoPlay: Boolean,
    isPlayWhenReadyOverride: Boolean,
    landingType: LandingType,
    blackBackgroundColor: Int,
) = ProgramLandingVideoItem(
    componentId, story, currentTime, isVideoAutoPlay,
    defaultStopAutoPlay = isPlayWhenReadyOverride, landingType = landingType, backgroundColor = blackBackgroundColor,
)

internal fun ProgramLandingAboutItem(
    programme: ComponentProgramme,
    story: Story,
    isExpand: Boolean,
    textSize: TextSize?,
    blackBackgroundColor: Int,
) = ProgramLandingAboutItem(programme, story, isExpand, textSize, backgroundColor = blackBackgroundColor)

internal fun WatchProgramPlaylistItem(
    title: String?,
    component: ProgramPlaylistComponent,
    season: Season,
    blackBackgroundColor: Int,
) = WatchProgramPlaylistItem(title, component, season, backgroundColor = blackBackgroundColor)

internal fun WatchProgramPlaylistMoreButtonItem(
    component: ProgramPlaylistComponent,
    season: Season,
    blackBackgroundColor: Int,
) = WatchProgramPlaylistMoreButtonItem(component, season, backgroundColor = blackBackgroundColor)

/**
 * Whether the schedule is opened for a live programme. The schedule screen reads no such argument,
 * so the flag is kept with the action's arguments but not put in its bundle.
 */
internal fun AppNavDirections.OpenScheduleProgram.setIsLive(isLive: Boolean): AppNavDirections.OpenScheduleProgram {
    arguments["isLive"] = isLive
    return this
}

/** An ad row's background colour. */
internal var AdItem.backgroundRes: Int
    get() = backgroundColor
    set(value) {
        backgroundColor = value
    }
