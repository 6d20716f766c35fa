/*
 * Serves as the base for details screens. It inflates one shared layout, wires the back, text
 * size, share, bookmark and launch buttons in the header, footer and toolbar, and keeps
 * main-player state in step with VideoViewModel. Subclasses supply the header and footer bindings
 * and the content and playback hooks: refreshContent runs on resume, pauseContent on pause, and
 * releasePlayer on both view and fragment destroy. VideoViewModel observers write playbackPosition
 * and startPlayIfNoBackupPosition, which are read when a StartMainPlayer event arrives. The app
 * bar listeners are added after layout, and clearRecyclerViews removes the destination listener
 * and drops the stored bindings.
 */
package com.pririfen.ui.main.details

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import app.resources.LayoutResources
import app.resources.ResourceIds
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.lifecycles.AppState
import com.pririfen.ui.main.details.article.PageNotFoundFragment
import com.pririfen.ui.main.tab.my_feed.MyFeedViewModel
import com.pririfen.ui.main.video_details.MainPlayerEvent
import com.pririfen.ui.main.video_details.VideoViewModel
import app.binding.ProgramDetailsBinding
import app.binding.WatchToolbarBinding
import app.webview.createShareIntent
import article.ui.TextScalePopup
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.abs
import androidx.viewbinding.ViewBinding
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailsToolbarBinding
import app.binding.LayoutMiniPlayerBinding
import app.resources.AppNavDirections
import com.pririfen.app_config.AppConfig
import com.pririfen.ui.PendingAction

/**
 * T is the binding type returned by bindView, which delegates to bind; the default bind returns
 * null.
 */
abstract class BaseDetailsFragment<T : ViewBinding> : BaseFragment<T>() {
    /**
     * Set in onViewCreated from createHeaderBinding and nulled in clearRecyclerViews; every use is
     * a safe call, so a screen without a header skips that wiring.
     */
    private var headerBinding: ProgramDetailsBinding? = null
    private var footerBinding: WatchToolbarBinding? = null
    /**
     * Found by ResourceIds.app_bar in the inflated view; its scroll offset is pushed to
     * mainUiViewModel.
     */
    private var appBarLayout: AppBarLayout? = null
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Kept so clearRecyclerViews can remove it from the NavController.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Registered in onViewCreated; the launch button's click uses it, so setupLauncherButton must
     * be called after onViewCreated.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Last known main-player position; 0 means no saved position. It is updated by PauseMainPlayer
     * events and by playbackPositionLiveData.
     */
    var playbackPosition = 0L
    /**
     * Whether the player was playing when it last paused; it is written by PauseMainPlayer events
     * and by fullScreenLiveData.
     */
    var startPlayIfNoBackupPosition = false
    var playOnFullScreen = false
    var vInitBookmark = false
    private var autoPlay = false
    /**
     * Mirrors progressLiveData; outside classes can read it but only this class writes it.
     */
    var progressColor = 0
        private set
    /**
     * The key the bookmark observer looks for in bookmarkIds; it is set by both configBookmark
     * methods and by setContentInfo.
     */
    private var keyBookmark: String? = null

    @Inject
    lateinit var sharedPreference: SharedPreferences

    val videoViewModel: VideoViewModel by viewModels()

    val myFeedViewModel: MyFeedViewModel by activityViewModels()

    val deepLinkViewModel: DeepLinkViewModel by activityViewModels()

    /**
     * The popup is created on first use because it needs a context; choosing a size stores it
     * through settingViewModel.
     */
    val textSizePopup: TextScalePopup by lazy {
        val popup = TextScalePopup(requireContext())
        popup.setOnTextSizeSelected { textScale ->
            settingViewModel.setTextSize(textScale)
        }
        popup
    }

    /**
     * Starts disabled and is enabled only between onResume and onPause, so back presses route
     * through navigateBack only while the screen is in front.
     */
    private val vDetailPageBackPressHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragment_article_details, container, false)
    }

    /**
     * The offset is reset to 0 so the shared UI sees an expanded bar once this screen leaves the
     * front.
     */
    override fun onPause() {
        pauseContent()
        mainUiViewModel.setAppBarOffset(0f)
        vDetailPageBackPressHandler.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        refreshContent()
        // Removing the callback before adding it keeps repeated resume cycles from stacking it;
        // binding it to viewLifecycleOwner ties its registration to the view.
        vDetailPageBackPressHandler.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, vDetailPageBackPressHandler
        )
        vDetailPageBackPressHandler.isEnabled = true
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bindings are created after super.onViewCreated, so subclasses can build them from the
        // base binding.
        headerBinding = createHeaderBinding()
        footerBinding = createFooterBinding()
        appBarLayout = view.findViewById(ResourceIds.app_bar)
        // All button and app bar wiring is skipped when there is no binding.
        if (binding != null) {
            headerBinding?.vGoBack?.setOnClickListener {
                navigateBack()
            }

            headerBinding?.globalTextSizeButton?.setOnClickListener { vAnchor ->
                if (isViewAttached()) {
                    textSizePopup.showAsDropDown(vAnchor)
                }
            }

            footerBinding?.vGoBack?.setOnClickListener {
                navigateBack()
            }

            footerBinding?.globalTextSizeButton?.setOnClickListener { vAnchor ->
                if (isViewAttached()) {
                    textSizePopup.showAsDropDown(vAnchor)
                }
            }

            // The article's own toolbar has the text size button too.
            getToolbarBinding()?.ivTextResize?.setOnClickListener { vAnchor ->
                if (isViewAttached()) textSizePopup.showAsDropDown(vAnchor)
            }

            // Posting defers the work until after layout, when totalScrollRange has been measured.
            appBarLayout?.post {
                // Only attach the listeners while the fragment is still attached
                if (isAdded && isViewAttached()) {
                    val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                        val totalScrollRange: Int = appBarLayout.totalScrollRange
                        // Example: verticalOffset -150 with totalScrollRange 300 gives 0.5; a
                        // fully collapsed bar gives 1.
                        val offset = abs(verticalOffset) / totalScrollRange.toFloat()
                        mainUiViewModel.setAppBarOffset(offset)
                    }
                    offsetListener = listener
                    appBarLayout?.addOnOffsetChangedListener(listener)

                    // Any navigation change resets the shared offset to 0, which means expanded.
                    val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
                        mainUiViewModel.setAppBarOffset(0f)
                    }

                    findNavController().addOnDestinationChangedListener(destinationListener)
                    this.destinationListener = destinationListener
                }
            }
        }

        // Only a cancelled result re-enables the launch button, which its own click disabled; any
        // other result leaves it disabled.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            // Re-enable the launch button when the launched activity was cancelled
            if (result.resultCode == Activity.RESULT_CANCELED) {
                headerBinding?.launchButton?.isEnabled = true
            }
        }

        // The header and footer buttons both show whether keyBookmark is in the current set.
        bookmarkViewModel.bookmarkIds.observe(viewLifecycleOwner) { bookmarks ->
            val isBookmarked = bookmarks.contains(keyBookmark)
            headerBinding?.bookmarkButton?.isSelected = isBookmarked
            footerBinding?.bookmarkButton?.isSelected = isBookmarked
        }

        // distinctUntilChanged keeps a repeated RESUME value from expanding the bar again.
        mainUiViewModel.appStateLive.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it == AppState.RESUME) {
                // Expand the app bar when the app resumes
                appBarLayout?.setExpanded(true)
            }
        }

        // The popup's selected size follows the stored setting whenever the fragment is attached.
        settingViewModel.getTextSize().observe(viewLifecycleOwner) {
            if (isViewAttached()) {
                textSizePopup.selectSize(it)
            }
        }

        lifecycleScope.launch {
            videoViewModel.viewStateLiveData.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { content ->
                    when (content) {
                        is MainPlayerEvent.StartMainPlayer -> {
                            // Example: a position of 0 with the player not playing calls
                            // refreshContent, a position of 5000 calls resumePlayback, and a
                            // position of 0 while playing does neither.
                            if (playbackPosition == 0L && !startPlayIfNoBackupPosition) {
                                refreshContent()
                            }
                            if (playbackPosition > 0) {
                                resumePlayback()
                            }
                        }

                        is MainPlayerEvent.PauseMainPlayer -> {
                            // The pause state is stored locally and pushed to the view model;
                            // setFullScreen receives isPlaying, which the fullScreenLiveData
                            // observer writes back into startPlayIfNoBackupPosition.
                            this@BaseDetailsFragment.startPlayIfNoBackupPosition = content.isPlaying
                            this@BaseDetailsFragment.playbackPosition = content.currentTime

                            videoViewModel.setPlaybackPosition(content.currentTime)
                            videoViewModel.setFullScreen(content.isPlaying)
                        }
                    }
                }
            }

            // Records whether the latest auto-play event reported playing, for subclasses that
            // read playOnFullScreen.
            videoViewModel.autoPlayEventLiveData.observe(viewLifecycleOwner, { isPlaying ->
                playOnFullScreen = isPlaying
            })

            videoViewModel.autoPlayLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                autoPlay = it
            }

            videoViewModel.playbackPositionLiveData.observe(viewLifecycleOwner) {
                playbackPosition = it
            }
        }

        videoViewModel.progressLiveData.observe(viewLifecycleOwner) {
            progressColor = it
        }

        videoViewModel.fullScreenLiveData.observe(viewLifecycleOwner) {
            startPlayIfNoBackupPosition = it
        }
    }

    // Falls back to the start destination when nothing is left on the back stack
    private fun navigateBack() {
        // If navigateBackOrHome leaves the back stack empty, the code goes to the graph's start
        // destination so the host always shows a screen.
        navigateBackOrHome()

        if (findNavController().currentBackStackEntry == null) {
            findNavController().navigate(findNavController().graph.startDestinationId)
        }
    }

    /**
     * Guards popup and listener work from running once the fragment is detached or no longer
     * added.
     */
    fun isViewAttached() = isAdded && !isDetached

    /**
     * Returns false when the key is missing.
     */
    fun readBooleanPreference(key: String): Boolean {
        return sharedPreference.getBoolean(key, false)
    }

    /**
     * Removes the navigation listener and drops the view references, so later safe calls on them
     * do nothing.
     */
    override fun clearRecyclerViews() {
        destinationListener?.let {
            findNavController().removeOnDestinationChangedListener(it)
        }

        destinationListener = null

        headerBinding = null
        footerBinding = null
        appBarLayout = null
    }

    /**
     * Shows the not-found page in the given container through the child fragment manager,
     * replacing whatever the container held.
     */
    open fun showErrorPage(vContainerLayout: Int) {
        val fragment = PageNotFoundFragment.newInstance(clearMask = false)

        childFragmentManager.beginTransaction().apply {
            replace(vContainerLayout, fragment)
            commit()
        }
    }

    /**
     * A null or empty URL hides the launch button. Otherwise a click shows the overlay, disables
     * the button until a cancelled result arrives, and launches the share intent.
     */
    fun setupLauncherButton(launchUrl: String?) {
        headerBinding?.launchButton?.apply {
            if (launchUrl.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    setOverlayVisible(true)
                    isEnabled = false
                    val intent = requireContext().createShareIntent(launchUrl)
                    launcher.launch(intent)
                }
            }
        }
    }

    fun setupShareButton(shareUrl: String?) {
        (footerBinding?.shareButton ?: getToolbarBinding()?.ivShare)?.apply {
            if (shareUrl.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    val intent = requireContext().createShareIntent(shareUrl)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Targets the footer button; this and configBookmarkButton both overwrite keyBookmark, so the
     * observer tracks whichever key was set last.
     */
    fun configBookmarkDarkButton(key: String?, type: String?, onBookmarkClick: (Boolean) -> Unit = {}) {
        this.keyBookmark = key
        configBookmarkButton(footerBinding?.bookmarkButton, key, type, onBookmarkClick)
    }

    fun configBookmarkButton(key: String?, type: String?, onBookmarkClick: (Boolean) -> Unit = {}) {
        this.keyBookmark = key
        configBookmarkButton(headerBinding?.bookmarkButton, key, type, onBookmarkClick)
    }

    /**
     * Called from onResume, from StartMainPlayer events with no saved position, and from
     * setPendingRefresh.
     */
    abstract fun refreshContent()

    abstract fun pauseContent()

    abstract fun createHeaderBinding(): ProgramDetailsBinding?

    abstract fun createFooterBinding(): WatchToolbarBinding?

    abstract fun resumePlayback()

    /**
     * Runs from both onDestroyView and onDestroy, so it may be called twice in one fragment's
     * life.
     */
    abstract fun releasePlayer()

    /*
     * Members the details screens (article, article swipe) call or override; the defaults do
     * nothing where a screen has nothing to do.
     */
    open fun bind(view: View): T? = null

    /**
     * Routes the base class's binding creation to the subclass's bind override.
     */
    override fun bindView(view: View): T? = bind(view)

    open fun pausePlayback() {}

    open fun restorePlayback() {}

    open fun releasePlayback() {}

    open fun cleanUp() {}

    open fun getScrollableViews(): List<View?> = emptyList()

    /** Whether the bottom bar shows, and whether it hides on scroll. */
    open fun getBottomBarVisibility(): Pair<Boolean, Boolean> = Pair(true, true)

    open fun getMiniPlayerBinding(): LayoutMiniPlayerBinding? = null

    open fun getToolbarBinding(): LayoutDetailsToolbarBinding? = null

    /** Where the hero video sits in the header list of the tablet layout. */
    val videoItemPosition: Int get() = 0

    /**
     * The following getters expose base-class state under the names the details screens use.
     */
    val sharedPreferences: SharedPreferences get() = sharedPreference

    val appRepository: AppConfig get() = appConfig

    /** The main player's saved state: its position and whether it was playing. */
    val lastVideoPosition: Long get() = playbackPosition
    /**
     * Reads the same flag that drives the StartMainPlayer branch.
     */
    val wasVideoPlaying: Boolean get() = startPlayIfNoBackupPosition

    fun canResumePlayback(): Boolean = isResumed && !isPaused

    fun showSkeleton(container: View?, layoutRes: Int) {
        container?.let { showSkeletonLoadingView(it, layoutRes) }
    }

    fun hideLoading() = hideSkeletonLoadingView()

    fun openUrl(url: String?) = handleUrl(url)

    fun openDeepLinkIntent(intent: Intent) = handleDeepLink(intent)

    fun updateAutoPlay(enabled: Boolean) = videoViewModel.setVideoAutoPlay(enabled)

    /** The newsletter sign-up page of [site] opens in the CIA widget placeholder screen. */
    fun openNewsletterOptIn(id: String, site: String) =
        findNavController().navigate(AppNavDirections.openCiaWidgetPlaceholder(id, site))

    /** The menu opens on the main screen, as from the not-found page's menu button. */
    fun openMoreMenu() = addPendingAction(PendingAction(requestCode = 6))

    fun webViewDirections(url: String?): NavDirections = AppNavDirections.openInAppWebView(url)

    /**
     * Same result as readBooleanPreference: false when the key is absent.
     */
    fun getBooleanPreference(key: String): Boolean = readBooleanPreference(key)

    fun isPageViewTracked(): Boolean = isScreenTracked

    fun setPageViewTracked(tracked: Boolean) {
        isScreenTracked = tracked
    }

    fun setShareUrl(url: String?) = setupShareButton(url)

    /** The page's bookmark key and title. */
    fun setContentInfo(uuid: String?, title: String?) {
        // Does not reconfigure the bookmark buttons; their state follows the new key on the next
        // bookmarkIds emission.
        keyBookmark = uuid
        pageTitle = title
    }

    fun setContentLoaded(loaded: Boolean) {
        // Passing false does nothing; the content-ready callback runs only on true.
        if (loaded) onContentReady()
    }

    /** The lists the base class pauses, resumes and clears; a screen without lists has none. */
    override fun getRecyclerViews(): List<RecyclerView?>? = null

    /**
     * True only while resumed and visible.
     */
    fun isVisibleToUser(): Boolean = isResumed && isVisible

    /**
     * Called on the page the swipe screen selects. A page not yet resumed refreshes in onResume
     * anyway; a resumed one refreshes now.
     */
    fun setPendingRefresh(refresh: Boolean) {
        // Passing false, or calling on a page that is not resumed, does nothing.
        if (refresh && isResumed) refreshContent()
    }
}

// The header's back button under the name the details screens use.
private val ProgramDetailsBinding.vGoBack get() = backButton
/**
 * Gives the footer's ivBack the same name as the header's back button.
 */
private val WatchToolbarBinding.vGoBack get() = ivBack
/**
 * Looked up by id in the header's root, so it is null when the header lacks the button, and
 * setupLauncherButton then does nothing.
 */
private val ProgramDetailsBinding.launchButton: LaunchButton? get() = root.findViewById(ResourceIds.launch_button)
