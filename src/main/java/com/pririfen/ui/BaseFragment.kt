/*
 * Base class for screens built on a view binding: it holds the activity-scoped view models shared
 * by all such screens and the per-view state for skeletons, error popups, snackbars and the font
 * resizer. onViewCreated creates the binding and registers observers that copy the sign-in state,
 * data-loaded flag and app state into fields and turn toast events into snackbars. onPause,
 * onResume and onDestroyView pass lifecycle calls to the view holders of every list that
 * getRecyclerViews returns, and onDestroyView clears the binding. Bookmark taps act at once when
 * signed in and otherwise become pending actions on the shared navigation view model. URLs are
 * routed to navigation, a download dialog or an external app, and many later members are aliases
 * that forward to the core members.
 */
package com.pririfen.ui

import app.binding.LinearScrollBinding
import app.binding.SnackbarViewBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.DestroyableViewHolder
import be.PausableViewHolder
import be.ResumableViewHolder
import com.algolia.search.exception.UnreachableHostsException
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.NewRelic
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.app_config.AppConfig
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.exception.SeithiNetworkException
import com.pririfen.content.model.CiaWidgetSite
import com.pririfen.content.model.Cta
import com.pririfen.content.model.RelatedArticle
import com.pririfen.model.Event
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.model.VideoAutoPlay
import com.pririfen.ui.lifecycles.AppState
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.ComponentMapperViewModel
import com.pririfen.ui.main.MainFragment
import com.pririfen.ui.main.MainUiViewModel
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.auth.AuthViewModel
import com.pririfen.ui.main.details.article.author.WebViewFragment
import com.pririfen.ui.main.tab.games.GamesLandingViewModel
import com.pririfen.ui.main.tab.home.HomeFragment
import com.pririfen.ui.main.tab.home.HomeTopStoriesFragment
import com.pririfen.util.attachScrollVisibility
import com.pririfen.util.bindScrollToggle
import app.webview.createShareIntent
import app.webview.createTitledDualButtonDialog
import app.webview.downloadFile
import app.webview.formatLocalized
import app.webview.getDimensionSize
import app.webview.getFileNameFromUrl
import app.webview.getLocaleCode
import app.webview.isAndroid11OrLater
import app.webview.isDocumentFile
import app.webview.isTablet
import app.webview.needsNotificationPermission
import app.webview.openUrl
import app.webview.openUrlOrFallback
import app.webview.setMargins2
import app.webview.setVisibilityWithTransition
import app.webview.setupStatusBar
import app.webview.styleDialogButtons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.navigation.ViewEventListener
import retrofit2.HttpException
import app.resources.AppNavDirections
import app.resources.ColorIds
import app.resources.DimenIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import app.resources.StyleIds
import com.pririfen.account.state.AuthState
import app.ui.ErrorPopup
import dialogs.NavigationDialog
import app.landing.item.ArticleOptionsPopup
import yd.MediaPlayerHelper

/**
 * binding is set from createBinding in onViewCreated and cleared in onDestroyView. It stays null
 * if a subclass overrides neither createBinding nor bindView, and every binding-dependent helper
 * here then does nothing.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Each of these comes from activityViewModels, so every fragment hosted by the same activity
     * gets the same instance. State such as pending actions, the loading flag and the tab index
     * therefore carries across screens through them.
     */
    val settingViewModel: SettingViewModel by activityViewModels()
    val navigationViewModel: NavigationViewModel by activityViewModels()
    val mediaPlaybackViewModel: MediaPlaybackViewModel by activityViewModels()
    val bookmarkViewModel: BookmarkViewModel by activityViewModels()
    val authenticationViewModel: AuthenticationViewModel by activityViewModels()
    val mainUiViewModel: MainUiViewModel by activityViewModels()
    val ciaWidgetViewModel: CiaWidgetViewModel by activityViewModels()
    val authViewModel: AuthViewModel by activityViewModels()
    val componentMapperViewModel: ComponentMapperViewModel by activityViewModels()
    val gamesLandingViewModel: GamesLandingViewModel by activityViewModels()

    /**
     * Neither field is assigned in this class. appConfig is read in onViewCreated and
     * analyticsManager by the tracking calls, so both must be set first, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager
    lateinit var appConfig: AppConfig

    /**
     * Written by the token observer in onViewCreated, so it stays false until the first auth state
     * arrives. Only AuthState.SignedIn makes it true, and the bookmark paths read it to choose
     * between acting now and queuing a pending action.
     */
    var isLoggedIn: Boolean = false
    var binding: T? = null
    /**
     * Non-null only while a skeleton is shown. showSkeletonLoadingView uses it as a guard, so a
     * second call does nothing until hideSkeletonLoadingView or onDestroyView clears it.
     */
    internal var skeletonView: com.ethanhua.skeleton.ViewSkeletonScreen? = null
    /**
     * errorView is the popup now showing. errorAnchorView is the view that showError made
     * invisible, and hideErrorView makes it visible again.
     */
    private var errorView: ErrorPopup? = null
    private var errorAnchorView: View? = null
    private var tabIndex: Int = 0
    var isStarted: Boolean = false
    var deepLinkUrl: String? = null
    var lastTitle: String? = null
    var isTransitioning: Boolean = false
    var isPaused: Boolean = false
    /**
     * Kept in step with the shared flag in two ways: setDataLoaded writes both, and the flow
     * observer in onViewCreated copies the view model's value back in.
     */
    private var dataLoaded: Boolean = false
    /**
     * Registered in onViewCreated. Calling launchLoginIntent before that point hits an
     * uninitialized lateinit and throws.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    var fontResizerBinding: LinearScrollBinding? = null
        private set

    /**
     * This lazy and popUpMenuListener each call createBookmarkHelper on first read, so they are
     * two separate popups. Both use requireContext, so the first read must come after the fragment
     * is attached.
     */
    val bookmarkHelper: ArticleOptionsPopup by lazy { createBookmarkHelper() }
    private val contextHelper: NavigationDialog by lazy { NavigationDialog(requireContext()) }
    /**
     * Starts as an empty string rather than null. handleUrl overwrites it with every URL it gets,
     * null included.
     */
    open var lastUrl: String? = ""
    open var backButtonEnabled: Boolean = true
    var appState: AppState = AppState.CREATED
    /**
     * Fixed at first read. If no view exists then, the value is null for the fragment's lifetime;
     * otherwise it is a helper created for the view present at that moment. onPause and
     * setupFontResizer are the reads in this class.
     */
    val mediaPlayerHelper: MediaPlayerHelper? by lazy { view?.let { MediaPlayerHelper.create(this, it) } }
    val defaultCtaListener: ViewEventListener by lazy { DefaultCtaListener(this) }

    /**
     * Delegates to bindView, which returns null by default, so a subclass overrides one of the two
     * to get a binding.
     */
    open fun createBinding(view: View): T? = bindView(view)

    open fun bindView(view: View): T? = null

    /**
     * onPause, onResume and onDestroyView walk the lists returned here. A null result or a null
     * entry is skipped.
     */
    abstract fun getRecyclerViews(): List<RecyclerView?>?

    /** The options pop-up the list rows open, made once per fragment by createBookmarkHelper. */
    val popUpMenuListener: ArticleOptionsPopup by lazy { createBookmarkHelper() }

    /**
     * A signed-in tap treats the view's selected state as the current bookmark state and does the
     * opposite. Unlike setBookmarkSelected, it leaves view.isSelected unchanged. A signed-out tap
     * queues a pending action with requestCode 1, the "BOOKMARK" action and the info under
     * "BOOKMARK_INFO". configBookmarkButton and setBookmarkSelected build the same shape, so all
     * three must change together.
     */
    open fun createBookmarkHelper(): ArticleOptionsPopup {
        return ArticleOptionsPopup(
            requireContext(),
            onBookmarkClicked = { view: View, bookmarkInfo: BookmarkInfo ->
                if (isLoggedIn) {
                    if (view.isSelected) {
                        bookmarkViewModel.removeBookmark(bookmarkInfo)
                    } else {
                        bookmarkViewModel.addBookmark(bookmarkInfo)
                    }
                } else {
                    addPendingAction(
                        PendingAction(
                            requestCode = 1,
                            data = bundleOf("BOOKMARK_INFO" to bookmarkInfo),
                            userAction = "BOOKMARK"
                        )
                    )
                }
            },
            onShareClicked = { setBackButtonVisible(true) }
        )
    }

    fun normalizeUrl(url: String?, brand: String): String? {
        if (url != null && brand == "seithi") {
            return url.replace("https://portal.example", "")
        }
        return null
    }

    /**
     * Does nothing when nested in HomeFragment, or when getScrollContainer returns null, which is
     * the default. When the container cannot scroll up (it is already at the top), the button is
     * hidden at once instead of waiting for a scroll.
     */
    fun setupScrollToTopButton(view: View?) {
        if (parentFragment is HomeFragment) return
        val container = getScrollContainer()
        if (container is RecyclerView) {
            container.attachScrollVisibility(view)
            if (!container.canScrollVertically(-1) && view != null) {
                view.setVisibilityWithTransition(false, Gravity.BOTTOM)
            }
        } else if (container is NestedScrollView) {
            container.bindScrollToggle(view)
            if (!container.canScrollVertically(-1) && view != null) {
                view.setVisibilityWithTransition(false, Gravity.BOTTOM)
            }
        }
    }

    /**
     * Returns the current value of the auth-in-progress LiveData, which is null if no value has
     * been set yet. launchLoginIntent treats only true as "in progress".
     */
    fun getLoginStatus(): Boolean? {
        return mainUiViewModel.getAuthInProgress().value
    }

    /**
     * Replaces the snackbar's own content with a custom layout that shows the message, an optional
     * icon and font, and a countdown that starts at 3. The countdown is kept in an IntRef, so the
     * view and SnackbarCountdownTimer share one counter. Without a binding, nothing is shown.
     */
    open fun showSnackBar(
        message: String,
        fontRes: Int? = null,
        iconRes: Int? = null,
        backgroundRes: Int? = DrawableIds.bg_brownish_grey_with_corner,
        showAboveBottomBar: Boolean = true,
        hideCloseButton: Boolean = false
    ) {
        val currentBinding = binding ?: return
        val countdown = Ref.IntRef()
        countdown.element = 3
        val snackBinding = SnackbarViewBinding.inflate(layoutInflater).apply {
            progress.progress = countdown.element
            tvCount.text = countdown.element.formatLocalized()
            tvMessage.text = message
            if (iconRes != null) {
                ivIcon.isVisible = true
                ivIcon.setImageResource(iconRes)
            }
            if (backgroundRes != null) {
                root.setBackgroundResource(backgroundRes)
            }
            if (fontRes != null) {
                tvMessage.typeface = ResourcesCompat.getFont(requireContext(), fontRes)
            }
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireContext().getDimensionSize(DimenIds.snack_bar_height)
            )
        }
        // Snackbar.make and the margin changes run in a post on the root, so they happen after the
        // current layout pass. If the binding is already gone at this point, no post is queued.
        binding?.root?.post {
            val snackbar = Snackbar.make(currentBinding.root, "", Snackbar.LENGTH_SHORT)
            snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = resources.getDimensionPixelSize(DimenIds.dp_5)
            params.leftMargin = resources.getDimensionPixelSize(DimenIds.dp_5)
            snackbar.view.layoutParams = params
            val timer = SnackbarCountdownTimer(snackBinding, countdown, snackbar)
            if (hideCloseButton) {
                snackBinding.btnClose.visibility = View.GONE
            }
            snackBinding.btnClose.setOnClickListener {
                timer.cancel()
                snackbar.dismiss()
            }
            val snackbarLayout = snackbar.view as ViewGroup
            // On Android 11 and later, the snackbar moves up by the bottom bar height, or stays in
            // place when showAboveBottomBar is false. Below 11 it always moves up by twice that
            // height, whatever the flag says. With a 56 px bar, the offsets are -56 or 0 on 11+
            // and -112 below.
            val bottomOffset = if (showAboveBottomBar) {
                requireContext().resources.getDimensionPixelSize(DimenIds.bottom_bar_size)
            } else {
                0
            }
            if (isAndroid11OrLater) {
                snackbarLayout.translationY = -bottomOffset.toFloat()
            } else {
                snackbarLayout.translationY =
                    -(requireContext().resources.getDimensionPixelSize(DimenIds.bottom_bar_size).toFloat() * 2)
            }
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.setMargins2(
                snackbarLayout.resources.getDimensionPixelSize(DimenIds.dp_5),
                0,
                snackbarLayout.resources.getDimensionPixelSize(DimenIds.dp_5),
                0
            )
            // The default container is made transparent, its padding is removed and its stock
            // children are dropped. Only the custom layout and its own background remain visible.
            snackbarLayout.setBackgroundColor(0)
            snackbarLayout.removeAllViews()
            snackbarLayout.addView(snackBinding.root)
            snackbar.show()
            timer.start()
        }
    }

    /**
     * denied is a local captured by this observer. Once it sees a false value, later true values
     * never track. When a permission prompt is needed, tracking also waits until the action has
     * not been tracked yet. Each call registers one more observer that lives as long as the view.
     */
    fun checkNotificationPermission() {
        var denied = false
        viewLifecycleOwner.lifecycleScope.launch {
            settingViewModel.getNotificationEnabled().observe(viewLifecycleOwner) { enabled ->
                if (!enabled) {
                    denied = true
                } else if (requireContext().needsNotificationPermission()) {
                    if (!settingViewModel.isNotificationActionTracked() && !denied) {
                        trackNotificationAction()
                    }
                } else if (!denied) {
                    trackNotificationAction()
                }
            }
        }
    }

    /**
     * && binds tighter than ||, so either condition alone is enough. The first is a
     * case-insensitive match on the message; the second is an UnreachableHostsException.
     */
    fun isNetworkError(e: Throwable): Boolean {
        val message = e.message
        return message != null && message.contains("No address associated with hostname", true) ||
            e is UnreachableHostsException
    }

    /**
     * Casts the host to MainActivity, so any other host throws ClassCastException. The main
     * fragment is shown first, and then the shared navigation state is reset.
     */
    fun resetNavigation() {
        val activity = requireActivity() as MainActivity
        if (!activity.isMainFragmentShown()) {
            activity.navigateToMainFragment()
        }
        navigationViewModel.resetNavigation()
    }

    /**
     * Gives false when the fragment is detached (activity is null) or the host is not a
     * MainActivity.
     */
    fun isPlayerVisibleInActivity(): Boolean {
        if (activity is MainActivity) {
            if ((activity as MainActivity).isPlayerVisible()) {
                return true
            }
        }
        return false
    }

    /**
     * The view is hidden when nodeId is null or empty. Its selected state comes from the view
     * model even when signed out, unlike isBookmarked, which gives false then. A click listener is
     * attached only for a non-null nodeId, so an empty id still gets a listener on a hidden view.
     */
    open fun configBookmarkButton(
        view: View?,
        nodeId: String?,
        title: String?,
        onBookmarkClick: (Boolean) -> Unit = {}
    ) {
        if (view == null) return
        view.visibility = if (nodeId.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.isSelected = bookmarkViewModel.isBookmarked(nodeId)
        if (nodeId != null) {
            val info = BookmarkInfo(nodeId, title)
            view.setOnClickListener {
                if (isLoggedIn) {
                    if (view.isSelected) {
                        bookmarkViewModel.removeBookmark(info)
                    } else {
                        bookmarkViewModel.addBookmark(info)
                    }
                    // view.isSelected is not changed here, so the callback gets the intended new
                    // state. It receives true after adding and false after removing.
                    onBookmarkClick(!view.isSelected)
                } else {
                    addPendingAction(
                        PendingAction(
                            requestCode = 1,
                            data = bundleOf("BOOKMARK_INFO" to info),
                            userAction = "BOOKMARK"
                        )
                    )
                }
            }
        }
    }

    /**
     * Pushed to mainUiViewModel on every onResume.
     */
    open fun isBottomBarHidden(): Boolean = false

    fun trackClickUrl(clickTracker: String?) {
        ciaWidgetViewModel.trackClick(clickTracker)
    }

    fun trackNotificationAction() {
        // This observes with the fragment as owner rather than the view, so the observer outlives
        // view recreation. The same observer instance is used each time, so it is registered once.
        // The tracked flag is set immediately, without waiting for the IO call to finish.
        settingViewModel.getNotificationStatus().observe(this, notificationStatusObserver)
    }

    /**
     * Records the opt-out once: only when the status is false and the flag says untracked. The
     * analytics call runs in a new IO scope that is not tied to this fragment, so it keeps running
     * after the fragment is destroyed.
     */
    private val notificationStatusObserver = Observer<Boolean> { enabled ->
            val tracked = settingViewModel.isNotificationActionTracked()
            if (!enabled && !tracked) {
                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                    analyticsManager.trackNotificationOptOut()
                }
                settingViewModel.setNotificationActionTracked(true)
            }
    }

    /**
     * Gives false when the fragment is not attached. Otherwise Wi-Fi must be on and the
     * connection's network id must not be -1, which the code treats as "not associated".
     */
    private fun isWifiConnected(): Boolean {
        if (!isAdded || isDetached) return false
        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled && wifiManager.connectionInfo.networkId != -1
    }

    /**
     * The opposite case from isWifiConnected while Wi-Fi is on: enabled, but with a network id of
     * -1. Both methods give false when Wi-Fi is off or the fragment is detached.
     */
    fun isWifiEnabledButNotConnected(): Boolean {
        if (isAdded && !isDetached) {
            val wifiManager =
                requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled && wifiManager.connectionInfo.networkId == -1) {
                return true
            }
        }
        return false
    }

    fun isDataLoaded(): Boolean = dataLoaded

    /**
     * Unlike the popup and configBookmarkButton paths, this path flips view.isSelected itself
     * right after updating the view model. A signed-out tap leaves the view as it is and only
     * queues the pending action.
     */
    open fun setBookmarkSelected(view: View, bookMarkInfo: BookmarkInfo) {
        if (isLoggedIn) {
            if (view.isSelected) {
                bookmarkViewModel.removeBookmark(bookMarkInfo)
                view.isSelected = false
                return
            }
            bookmarkViewModel.addBookmark(bookMarkInfo)
            view.isSelected = true
            return
        }
        addPendingAction(
            PendingAction(
                requestCode = 1,
                data = bundleOf("BOOKMARK_INFO" to bookMarkInfo),
                userAction = "BOOKMARK"
            )
        )
    }

    /**
     * The back button is shown in every case. The progress spinner turns on whenever auth is not
     * already in progress, even for a null url, which launches nothing. The spinner is turned off
     * only by the launcher callback, and only for RESULT_CANCELED.
     */
    open fun launchLoginIntent(url: String?) {
        setBackButtonVisible(true)
        if (getLoginStatus() != true) {
            setProgressVisible(true)
            if (url != null) {
                launcher.launch(requireContext().createShareIntent(url))
            }
        }
    }

    /**
     * For a NestedScrollView, the posted scrollTo(0, 0) runs on the next frame, so the view ends
     * at the top even if the smooth scroll does not get there.
     */
    fun scrollToTop() {
        val container = getScrollContainer() ?: return
        if (container is RecyclerView) {
            container.layoutManager?.smoothScrollToPosition(container, RecyclerView.State(), 0)
        } else if (container is NestedScrollView) {
            container.smoothScrollTo(0, 0)
            container.post { container.scrollTo(0, 0) }
        }
    }

    /**
     * Walks every adapter position, but findViewHolderForAdapterPosition gives null for items that
     * are not laid out. Only on-screen holders get onDestroy.
     */
    fun destroyViewHolders(recyclerView: RecyclerView?) {
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        for (position in 0 until itemCount) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(position)
            if (holder is DestroyableViewHolder) {
                holder.onDestroy()
            }
        }
    }

    /**
     * brand is not used. For author id "123", the URL is the base_url string followed by
     * "/node/123".
     */
    open fun openAuthorPage(authorId: String, brand: String) {
        openWebView(getString(StringResources.base_url) + "/node/" + authorId)
    }

    /**
     * Gives false whenever signed out, whatever the view model holds.
     */
    open fun isBookmarked(bookMarkInfo: BookmarkInfo): Boolean {
        if (!isLoggedIn) {
            return false
        }
        return bookmarkViewModel.isBookmarked(bookMarkInfo.uuid)
    }

    /**
     * The click is tracked before either path. A native open falls back to an empty url and the
     * SEITHI_HOME site when those fields are null.
     */
    fun openRelatedArticle(relatedArticle: RelatedArticle) {
        trackClickUrl(relatedArticle.clickTracker)
        if (relatedArticle.shouldOpenNativeScreen) {
            findNavController().navigate(
                AppNavDirections.openCiaWidgetPlaceholder(
                    relatedArticle.url ?: "",
                    relatedArticle.site ?: CiaWidgetSite.SEITHI_HOME.site
                )
            )
            return
        }
        handleUrl(relatedArticle.url)
    }

    /**
     * Null or blank URLs are ignored. Any web view entry already on the back stack is popped
     * (inclusive) before navigating, so at most one stays. The host must be MainActivity.
     */
    fun openWebView(url: String?) {
        if (url != null && !url.isBlank()) {
            val navController = (requireActivity() as MainActivity).navController()
            navController.popBackStack(ResourceIds.webViewFragment, true)
            navController.navigate(AppNavDirections.openInAppWebView(url))
        }
    }

    /**
     * lastUrl is recorded even for null. Checks run in order: non-document URLs containing the
     * deep-link host try an app handler and fall back to the in-app web view; document URLs from
     * any host get a download dialog; everything else goes to openUrl.
     */
    fun handleUrl(url: String?) {
        lastUrl = url
        if (url == null) return
        if (url.contains(getString(StringResources.deep_link_host)) && !url.isDocumentFile()) {
            requireContext().openUrlOrFallback(url) { openWebView(url) }
            return
        }
        if (url.isDocumentFile()) {
            val fileName = url.getFileNameFromUrl()
            val dialog = createTitledDualButtonDialog(
                getString(StringResources.download),
                fileName,
                getString(StringResources.download),
                getString(StringResources.cancel),
                { requireContext().downloadFile(url, url) },
                {},
                StyleIds.RoundShapeDialog
            )
            dialog.setOnShowListener {
                // Tablets get a bounded dialog width
                if (requireContext().isTablet()) {
                    // Width is the smaller of 900 px and the screen width, so a 1200 px screen
                    // gets 900 and an 800 px screen gets 800.
                    dialog.window?.setLayout(
                        900.coerceAtMost(requireContext().resources.displayMetrics.widthPixels),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            dialog.show()
            styleDialogButtons(dialog, ColorIds.alert_dialog_txt_color, ColorIds.alert_dialog_txt_color)
            return
        }
        requireContext().openUrl(url)
    }

    /**
     * Gives null when the layout has no font_resizer view.
     */
    fun findFontResizerBinding(view: View): LinearScrollBinding? {
        val resizer = view.findViewById<View>(ResourceIds.font_resizer) ?: return null
        return LinearScrollBinding.bind(resizer)
    }

    /**
     * Uses the same null-or-blank rule as openWebView, but returns the directions instead of
     * navigating.
     */
    fun createOpenInAppDirections(url: String?): NavDirections? {
        if (url != null && !url.isBlank()) {
            return AppNavDirections.openInAppWebView(url)
        }
        return null
    }

    /**
     * Like destroyViewHolders, only holders that are laid out and implement PausableViewHolder get
     * the call.
     */
    fun pauseViewHolders(recyclerView: RecyclerView?) {
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        for (position in 0 until itemCount) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(position)
            if (holder is PausableViewHolder) {
                holder.onPause()
            }
        }
    }

    /**
     * onDestroyView calls this after destroyViewHolders, because destroying needs the adapter to
     * count items. Nulling the adapter and the layout manager drops the list's references to them
     * once the view is gone.
     */
    open fun clearRecyclerViews() {
        getRecyclerViews()?.forEach { recyclerView ->
            if (recyclerView != null) {
                recyclerView.adapter = null
                recyclerView.layoutManager = null
            }
        }
    }

    /**
     * Stored on the activity-scoped navigation view model, so the action outlives this screen.
     */
    open fun addPendingAction(pendingAction: PendingAction) {
        navigationViewModel.addPendingAction(pendingAction)
    }

    fun resumeViewHolders(recyclerView: RecyclerView?) {
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        for (position in 0 until itemCount) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(position)
            if (holder is ResumableViewHolder) {
                holder.onResume()
            }
        }
    }

    fun getAppLanguage(): String {
        return requireContext().getLocaleCode()
    }

    /**
     * Prefers the controller of the NavHostFragment with id mainFragment in the activity's
     * manager. If that is missing or not a NavHostFragment, it uses the nearest controller of this
     * fragment.
     */
    fun getNavController(): NavController {
        val navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(ResourceIds.mainFragment) as? NavHostFragment
        return navHostFragment?.navController ?: findNavController()
    }

    /**
     * Only the first flag is read in this class, to set the scroll-to-top control's visibility in
     * setupFontResizer.
     */
    open fun getDefaultLoadingFlags(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }

    open fun getScrollContainer(): ViewGroup? = null

    /** The toolbar binding a screen falls back to; none by default. */
    open fun createFallbackBinding(): ViewBinding? = null

    /** The screen's top bar binding; none by default. */
    open fun getTopBarBinding(): ViewBinding? = null

    fun setProgressVisible(visible: Boolean) {
        mainUiViewModel.setLoading(visible)
    }

    fun setBackButtonVisible(visible: Boolean) {
        mainUiViewModel.setBackButtonVisible(visible)
    }

    /**
     * Writes the local flag and the shared one, whose flow is then copied back into dataLoaded by
     * the observer in onViewCreated.
     */
    fun setDataLoaded(loaded: Boolean) {
        dataLoaded = loaded
        mainUiViewModel.setDataLoaded(loaded)
    }

    /**
     * Holders are destroyed while adapters are still attached, and only then are the lists
     * cleared. onBindingDestroyed runs before binding is nulled, and super runs last.
     */
    override fun onDestroyView() {
        getRecyclerViews()?.forEach { destroyViewHolders(it) }
        clearRecyclerViews()
        skeletonView = null
        errorView = null
        onBindingDestroyed()
        binding = null
        super.onDestroyView()
    }

    /**
     * Reading mediaPlayerHelper here creates it if it has not been read yet. isTransitioning is
     * reset one second later in the fragment's lifecycleScope, not the view's, so the reset still
     * runs if the view is destroyed in between.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayerHelper?.isShowing() == true) {
            mediaPlayerHelper?.dismiss()
        }
        getRecyclerViews()?.forEach { pauseViewHolders(it) }
        lifecycleScope.launch {
            delay(1000L)
            isTransitioning = false
        }
    }

    /**
     * Each resume adds another observer on the view lifecycle. Every false value it receives calls
     * checkNotificationPermission, which registers observers of its own.
     */
    override fun onResume() {
        setupStatusBar()
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            settingViewModel.getNotificationPromptVisible().observe(viewLifecycleOwner) { visible ->
                if (!visible) {
                    checkNotificationPermission()
                }
            }
        }
        getRecyclerViews()?.forEach { resumeViewHolders(it) }
        mainUiViewModel.setBottomBarHidden(isBottomBarHidden())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the observers below, so snackbars and the other helpers find a binding.
        binding = createBinding(view)
        authenticationViewModel.tokenLiveData.observe(viewLifecycleOwner) { state: AuthState ->
            isLoggedIn = state is AuthState.SignedIn
        }
        // A toast is shown only while this fragment is RESUMED and is not MainFragment. The
        // bookmark-added text gets the bookmark icon and a deep red background; any other text
        // gets no icon and the grey background.
        mainUiViewModel.toastMessageLiveData.observe(viewLifecycleOwner) { event: Event<String> ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED && this !is MainFragment) {
                val message = event.getContentIfNotHandled()
                if (message != null) {
                    val (icon, background) = if (message == getString(StringResources.bookmark_added_message)) {
                        DrawableIds.ic_bookmark_circle_white to DrawableIds.bg_deep_red_with_corner
                    } else {
                        null to DrawableIds.bg_brownish_grey_with_corner
                    }
                    showSnackBar(message, iconRes = icon, backgroundRes = background)
                }
            }
        }
        // Read once per view creation; later tab changes do not update it here.
        tabIndex = mainUiViewModel.getTabIndex()
        val toolbar = view.findViewById<ConstraintLayout>(ResourceIds.toolbar)
        val backButton = toolbar?.findViewById<AppCompatImageView>(ResourceIds.iv_back)
        // Uses backButtonEnabled as it is when the view is created; changing it later does not
        // update the button.
        backButton?.isVisible = backButtonEnabled
        setupFontResizer(view)
        mainUiViewModel.getDataLoadedFlow().asLiveData().observe(viewLifecycleOwner) { loaded ->
            dataLoaded = loaded
        }
        // Repeated states are dropped. While data is not loaded, only a HomeTopStoriesFragment
        // that is paused reacts to RESUME: it refreshes and tracks a resume. Once data is loaded,
        // any state change tracks a return. Both analytics calls run in a new IO scope that is not
        // tied to the view.
        mainUiViewModel.appState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            if (!dataLoaded) {
                if (state == AppState.RESUME && this is HomeTopStoriesFragment) {
                    if (isPaused) {
                        refreshData()
                        CoroutineScope(Dispatchers.IO).launch {
                            analyticsManager.trackAppResumed()
                        }
                    }
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    analyticsManager.trackAppReturned()
                }
            }
        }
        // A null state from the flow keeps the previous appState.
        viewLifecycleOwner.lifecycleScope.launch {
            appConfig.appStateFlow.distinctUntilChanged().collectLatest { state ->
                appState = state ?: appState
            }
        }
        // Only a cancelled result turns the progress spinner off; other results leave it as it is.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                setProgressVisible(false)
            }
        }
    }

    /**
     * Tries this controller's pop, then its navigateUp, then the same two on the main controller
     * when it is a different one. If all fail, it goes to HOME and asks it to scroll to top. Every
     * path returns true.
     */
    fun navigateBackOrHome(): Boolean {
        val navController = findNavController()
        if (navController.popBackStack()) {
            return true
        }
        if (navController.navigateUp()) {
            return true
        }
        val mainNavController = getNavController()
        if (mainNavController != navController &&
            (mainNavController.popBackStack() || mainNavController.navigateUp())
        ) {
            return true
        }
        mainUiViewModel.navigate(Page.HOME)
        mainUiViewModel.setScrollToTop(Page.HOME)
        return true
    }

    /**
     * Each Cta kind is sent to one fixed listener method: for example, Article carries its id to
     * onPlay, Audio to onSearch and Url to onUrl. Receivers must follow this same pairing, because
     * the method names do not match the Cta kinds.
     */
    fun handleCta(cta: Cta, ctaListener: ViewEventListener) {
        when (cta) {
            Cta.AllPodcastPrograms -> ctaListener.onComplete()
            Cta.AllPodcasts -> ctaListener.onDismiss()
            Cta.AllRadioPrograms -> ctaListener.onBack()
            Cta.AllVideos -> ctaListener.onClear()
            Cta.AllVod -> ctaListener.onRetry()
            is Cta.Article -> ctaListener.onPlay(cta.articleId)
            is Cta.Audio -> ctaListener.onSearch(cta.audioId)
            is Cta.AudioProgram -> ctaListener.showMessage(cta.audioProgramId)
            is Cta.Author -> ctaListener.onSelect(cta.authorId)
            is Cta.LandingPage -> ctaListener.onTitle(cta.landingId)
            is Cta.Topic -> ctaListener.onOpen(cta.topicId)
            is Cta.Url -> ctaListener.onUrl(cta.url)
            is Cta.Video -> ctaListener.onSave(cta.videoId)
            Cta.MyFeed -> ctaListener.onRefresh()
            is Cta.WatchLanding -> ctaListener.onNavigate(cta.watchLandingId)
            is Cta.RadioScheduleDetail -> ctaListener.onTag(cta.id)
            is Cta.GamesLanding -> ctaListener.onShare(cta.gamesLandingId)
        }
    }

    /**
     * Runs in the view's scope, so it needs a view: viewLifecycleOwner throws before onCreateView
     * or after onDestroyView.
     */
    fun handleDeepLink(intent: Intent) {
        viewLifecycleOwner.lifecycleScope.launch {
            navigationViewModel.handleDeepLink(intent)
        }
    }

    /**
     * The Wi-Fi check gives false while the fragment is detached, so no autoplay happens then.
     */
    fun shouldAutoPlay(videoAutoPlay: VideoAutoPlay): Boolean {
        return when (videoAutoPlay) {
            VideoAutoPlay.ALWAYS -> true
            // Any value other than `ALWAYS` and `NEVER` autoplays only when connected to Wi-Fi.
            VideoAutoPlay.NEVER -> false
            else -> isWifiConnected()
        }
    }

    /**
     * errorAnchorView keeps its reference after this, so a later call makes the same anchor
     * visible again.
     */
    fun hideErrorView() {
        errorView?.dismiss()
        errorView = null
        errorAnchorView?.visibility = View.VISIBLE
    }

    open fun onContentReady() {}

    /**
     * Nothing happens while the player is visible or when the error or the anchor is null. A
     * SeithiNetworkException never gets the popup: only one with the exact "Internet connection is
     * not available!" message shows a snackbar, and only after the lifecycle reaches RESUMED. Any
     * other error hides the anchor and shows the error popup over it.
     */
    fun showError(
        e: Throwable?,
        showBackToHome: Boolean,
        anchor: View? = null,
        onBackToHome: (() -> Unit)? = null,
        onRefresh: (() -> Unit)? = null
    ) {
        if (isPlayerVisibleInActivity() || e == null || anchor == null) return
        if (e is SeithiNetworkException) {
            if (e.msg == "Internet connection is not available!") {
                viewLifecycleOwner.lifecycleScope.launch {
                    lifecycle.withResumed {
                        showSnackBar(
                            resources.getString(StringResources.snack_connection_error_message),
                            hideCloseButton = true
                        )
                    }
                }
            }
            return
        }
        anchor.visibility = View.INVISIBLE
        errorAnchorView = anchor
        val popup = ErrorPopup.Builder(anchor)
            .setLayout(LayoutResources.error_fragment)
            .setCancelable(false)
            .build()
        errorView = popup
        if (popup == null) return
        val contentView = popup.getContentView() ?: return

        // If onBackToHome is null, tapping back-to-home does nothing, and the popup stays even
        // while the button is shown.
        val backToHome = contentView.findViewById<TextView>(ResourceIds.tv_back_to_home)
        if (backToHome != null) {
            backToHome.visibility = if (showBackToHome) View.VISIBLE else View.GONE
            backToHome.setOnClickListener {
                if (onBackToHome != null) {
                    onBackToHome()
                    hideErrorView()
                }
            }
        }
        val refreshButton = contentView.findViewById<Button>(ResourceIds.bt_refresh)
        refreshButton?.setOnClickListener {
            mainUiViewModel.retry()
            onRefresh?.invoke()
            hideErrorView()
        }
        val icon = contentView.findViewById<AppCompatImageView>(ResourceIds.icon_error)
        val header = contentView.findViewById<TextView>(ResourceIds.tv_header)
        val body = contentView.findViewById<TextView>(ResourceIds.tv_body)
        // HttpException is checked before isNetworkError, so an HTTP error never gets the network
        // branch. A 404 gets the no-content icon and the HTTP message with the header hidden. A
        // 400 gets the internet icon and the "no internet" header. An unlisted code such as 503
        // gets the general message and is recorded to NewRelic when it has a message.
        when {
            e is PageNotFoundException -> {
                icon.setImageResource(DrawableIds.error_no_content)
                header.text = getString(StringResources.sorry_error)
                body.text = getString(StringResources.no_content_message)
            }
            e is HttpException -> {
                when (e.code()) {
                    204, 404 -> {
                        header.visibility = View.GONE
                        icon.setImageResource(DrawableIds.error_no_content)
                        header.text = getString(StringResources.sorry_error)
                        body.text = getString(StringResources.http_exception_message)
                    }
                    408, 401 -> {
                        header.visibility = View.GONE
                        icon.setImageResource(DrawableIds.error_timeout)
                        header.text = getString(StringResources.sorry_error)
                        body.text = getString(StringResources.http_exception_message)
                    }
                    500 -> {
                        header.visibility = View.GONE
                        icon.setImageResource(DrawableIds.icon_connection_error)
                        header.text = getString(StringResources.sorry_error)
                        body.text = getString(StringResources.http_exception_message)
                    }
                    400 -> {
                        icon.setImageResource(DrawableIds.error_internet)
                        header.text = getString(StringResources.no_internet)
                        body.text = getString(StringResources.connection_error_message)
                    }
                    else -> {
                        icon.setImageResource(DrawableIds.icon_connection_error)
                        header.text = getString(StringResources.sorry_error)
                        body.text = getString(StringResources.general_error_message)
                        val message = e.message
                        if (message != null) {
                            NewRelic.recordHandledException(Exception(message))
                        }
                    }
                }
            }
            isNetworkError(e) -> {
                icon.setImageResource(DrawableIds.error_internet)
                header.text = getString(StringResources.no_internet)
                body.text = getString(StringResources.connection_error_message)
            }
            else -> {
                header.visibility = View.GONE
                icon.setImageResource(DrawableIds.error_timeout)
                header.text = getString(StringResources.sorry_error)
                body.text = getString(StringResources.http_exception_message)
                val message = e.message
                if (message != null) {
                    NewRelic.recordHandledException(Exception(message))
                }
            }
        }
        popup.show(contentView)
    }

    /**
     * Nulling the field lets the next showSkeletonLoadingView call show a new skeleton.
     */
    fun hideSkeletonLoadingView() {
        skeletonView?.hide()
        skeletonView = null
    }

    /**
     * Does nothing when the layout has no font_resizer. Otherwise the scroll control is shown or
     * hidden by the first default loading flag, and tapping it gives haptic feedback and scrolls
     * to top. Text size changes go to the media helper, which this read creates if it does not
     * exist yet. The resizer root then becomes the scroll-to-top button.
     */
    fun setupFontResizer(view: View) {
        val resizer = findFontResizerBinding(view)
        fontResizerBinding = resizer
        if (resizer != null) {
            val flags = getDefaultLoadingFlags()
            resizer.llScroll.isVisible = flags.first
            resizer.llScroll.setOnClickListener { clicked ->
                clicked.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                scrollToTop()
            }
            settingViewModel.getTextSize().observe(viewLifecycleOwner) { size: TextSize ->
                mediaPlayerHelper?.setTextSize(size)
            }
            setupScrollToTopButton(resizer.root)
        }
    }

    /**
     * The web view is added into the container whose id is the binding root's id, in the parent
     * manager. Without a binding, an empty transaction is committed. Any exception falls back to
     * navigation through openWebView.
     */
    fun openWebViewFragment(url: String?) {
        try {
            val fragment = WebViewFragment.newInstance(url, false)
            val transaction = parentFragmentManager.beginTransaction()
            val root = binding?.root
            if (root != null) {
                transaction.add(root.id, fragment, "root_view")
            }
            transaction.commit()
        } catch (e: Exception) {
            openWebView(url)
        }
    }

    /**
     * Does nothing while a skeleton is already showing. Without layoutRes it uses the default
     * skeleton layout, with a 900 ms shimmer.
     */
    fun showSkeletonLoadingView(view: View, layoutRes: Int? = null) {
        if (skeletonView != null) {
            return
        }
        val layout = layoutRes ?: LayoutResources.loading_skeleton_default_view
        skeletonView = com.ethanhua.skeleton.Skeleton.bind(view)
            .load(layout)
            .shimmer(true)
            .color(ColorIds.colorSkeletonShimmer)
            .duration(900)
            .show()
    }

    /*
     * Members under the names the landing screens use; each goes to the member above that does
     * the same thing, or keeps the small state the screen asks for.
     */
    val pageTrackerHandler: PageTrackerHandler by lazy { PageTrackerHandler(analyticsManager) }
    /**
     * An alias that returns the shared componentMapperViewModel itself.
     */
    val articleSwipeHelper: ComponentMapperViewModel get() = componentMapperViewModel
    /**
     * Set by updatePageUuid and read by pageUuid only. It lives on the fragment, so it survives
     * view recreation.
     */
    private var currentPageUuid: String? = null
    open val bottomBarBinding: ViewBinding? = null

    /** The user's country, from the device locale (for example "SG"). */
    val country: String get() = resources.configuration.locales[0].country

    /**
     * Same as normalizeUrl: brand "seithi" strips the prefix, and any other brand gives null.
     */
    fun formatTrackingPage(url: String?, brand: String): String? = normalizeUrl(url, brand)

    /**
     * Also returns normalizeUrl's result unchanged.
     */
    fun getLastUrl(url: String?, brand: String): String? = normalizeUrl(url, brand)

    fun checkBookmarked(bookMarkInfo: BookmarkInfo): Boolean = isBookmarked(bookMarkInfo)

    fun updatePageUuid(uuid: String?) {
        currentPageUuid = uuid
    }

    fun pageUuid(): String? = currentPageUuid

    /**
     * onBackToHome is not passed, so the back-to-home button can be shown but its tap does
     * nothing.
     */
    fun handleError(e: Throwable?, showBackToHome: Boolean, anchor: View? = null, onRetry: (() -> Unit)? = null) =
        showError(e, showBackToHome, anchor, onRefresh = onRetry)

    /** Called with true on resume and false on pause; a screen that tracks it overrides this. */
    open fun setFragmentVisible(visible: Boolean) {}

    /** Whether the header shows its back button and its logo; screens answer for themselves. */
    open fun showBackButton(): Boolean = backButtonEnabled

    /**
     * A screen that hides the header logo overrides this.
     */
    open fun showLogo(): Boolean = true

    /*
     * Members the watch screen (and the screens like it) use; each hook is answered by the screen
     * that has the view, the default being none.
     */
    /** Coroutines tied to the view: cancelled when the view is destroyed. */
    val fragmentScope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope
    /**
     * Plain state for screens to read and write; this class does not use isScreenTracked or
     * pageTitle.
     */
    var isScreenTracked: Boolean = false
    var pageTitle: String? = null

    /** The user's country code, as the live banner's country list names it (for example "SG"). */
    val countryCode: String get() = country

    /** A web story (poem, word, minute) opens in the in-app web view. */
    fun openWebStory(url: String?) = openWebView(url)

    /**
     * These hooks do nothing or return null here, and none of them is called in this class.
     */
    open fun onPlaybackStateChanged(isPlaying: Boolean) {}
    open fun hideEmptyView() {}
    open fun toolbarBinding(): ViewBinding? = null
    open fun scrollableContent(): ViewGroup? = null
    open fun themedViews(): List<View>? = null
    open fun headerBinding(): ViewBinding? = null
    open fun clearViewReferences() {}

    /*
     * Members under the names the sign-in, registration and my feed screens use; each answers
     * with the default the screen overrides, or goes to the member above that does the work.
     */
    val tracker: AnalyticsManager get() = analyticsManager

    /**
     * Answers with backButtonEnabled, the same value showBackButton gives.
     */
    open fun isBackEnabled(): Boolean = backButtonEnabled

    open fun isFullScreen(): Boolean = false

    open fun getNavigationItems(): List<Any>? = null

    open fun getAdditionalItems(): List<com.pririfen.analytics.Tracker>? = null

    open fun listItems(): List<Any>? = null

    open fun getEmptyStateView(): app.binding.AdSlotBinding? = null

    open fun getProgressView(): app.binding.HomeEmptyBinding? = null

    open val trackedViews: List<View>? get() = null

    open val bottomSheetItems: List<Any>? get() = null

    /**
     * Null before onViewCreated, after onDestroyView, or when no binding is created.
     */
    fun currentBinding(): T? = binding

    /**
     * onRetry becomes the refresh action. Back-to-home gets no action, so its tap does nothing.
     */
    fun showError(e: Throwable?, showBackToHome: Boolean, anchor: View?, onRetry: () -> Unit) =
        showError(e, showBackToHome, anchor, onRefresh = onRetry)

    /** Stops the refresh spinner and shows the error over it, with a retry that runs [snackActionCallback]. */
    fun handleError(
        e: Throwable?,
        finishOnInactive: Boolean,
        swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout?,
        snackActionCallback: () -> Unit,
    ) {
        // The spinner stops first. With a null layout, showError then returns early because the
        // anchor is null, so the only visible effect is the stopped spinner. finishOnInactive is
        // passed on as showBackToHome.
        swipeRefreshLayout?.isRefreshing = false
        showError(e, finishOnInactive, swipeRefreshLayout, onRefresh = snackActionCallback)
    }

    /**
     * Defaults that screens with these views override.
     */
    open fun getAdSlotBinding(): app.binding.AdSlotBinding? = null

    open fun getEmptyViewBinding(): app.binding.HomeEmptyBinding? = null

    /** The top bar of the tab screens, under the name the menu tab overrides. */
    open fun getHomeEmptyBinding(): app.binding.HomeEmptyBinding? = null

    /** isPaused under the name the menu tab reads and sets. */
    var paused: Boolean
        /**
         * JvmName is needed because isPaused's setter and the setPaused function below would also
         * compile to setPaused(boolean). Without distinct JVM names, the signatures would clash.
         */
        @JvmName("getPausedAlias") get() = isPaused
        @JvmName("setPausedAlias") set(value) {
            isPaused = value
        }

    /** The binding while the view exists, under the name the search screen reads. */
    fun bindingOrNull(): T? = binding

    /** Called from onDestroyView while the binding is still set; a screen that holds listeners on its views drops them here. */
    open fun onBindingDestroyed() {}

    /** showError with both callbacks: [onBackToHome] for the back-to-home action, [onRefresh] for retry. */
    fun handleError(e: Throwable?, showBackToHome: Boolean, anchor: View?, onBackToHome: () -> Unit, onRefresh: () -> Unit) =
        showError(e, showBackToHome, anchor, onBackToHome, onRefresh)

    /** showError under the names the search results use: over [swipeRefreshLayout], [onCancel] back home, [onRetry] to retry. */
    fun showError(
        e: Throwable?,
        retryEnabled: Boolean,
        swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout?,
        onCancel: () -> Unit,
        onRetry: () -> Unit,
    ) = showError(e, retryEnabled, anchor = swipeRefreshLayout, onBackToHome = onCancel, onRefresh = onRetry)

    /** showError under the name the landing screens use; clickAction retries. */
    fun showErrorView(e: Throwable?, showBackToHome: Boolean, anchor: View?, clickAction: () -> Unit) =
        showError(e, showBackToHome, anchor, onRetry = clickAction)

    /** The skeleton over a view that may be gone already: a null view shows nothing. */
    fun showSkeletonLoadingView(view: View?) {
        // A null view shows nothing; otherwise the default skeleton layout is used.
        view?.let { showSkeletonLoadingView(it, null) }
    }

    /** The state flags as calls, under the names the topic landing uses. */
    @JvmName("isLoggedInCall") fun isLoggedIn(): Boolean = isLoggedIn

    /**
     * The renames avoid JVM clashes with the accessors Kotlin makes for the properties:
     * isLoggedIn() and setLoggedIn(boolean) for isLoggedIn, setStarted for isStarted, setLastUrl
     * for lastUrl and setLastTitle for lastTitle.
     */
    @JvmName("setLoggedInCall") fun setLoggedIn(loggedIn: Boolean) {
        isLoggedIn = loggedIn
    }

    /**
     * Writes the same flag as the paused alias and the isPaused property.
     */
    @JvmName("setPausedCall") fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    @JvmName("setStartedCall") fun setStarted(started: Boolean) {
        isStarted = started
    }

    /**
     * lastUrl is open, so a subclass that overrides it decides where this value goes.
     */
    @JvmName("setLastUrlCall") fun setLastUrl(url: String?) {
        lastUrl = url
    }

    @JvmName("setLastTitleCall") fun setLastTitle(title: String?) {
        lastTitle = title
    }
}
