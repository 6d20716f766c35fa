/*
 * Shows the inbox messages in a list and lets the user open, swipe-delete or batch-delete them,
 * while also warning when notifications are turned off. The view model's LiveData drives the
 * screen: the inbox emission fills the adapter, and the editMode and selectMode emissions switch
 * the toolbar, the adapter and the swipe helper. A click on a message goes through the view
 * model's deep-link processing. The result comes back through deepLinkState, which triggers
 * navigation and then deletes the message. Many UI changes end in refreshNotificationState, which
 * decides whether the warning banner or the empty-state settings button is visible.
 */
package com.pririfen.ui.main.tab.inbox

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.content.model.Inbox
import com.pririfen.content.model.InboxItem
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.analytics.InboxClickEvent
import com.pririfen.content.model.analytics.InboxDeleteEvent
import com.pririfen.content.model.analytics.InboxDeleteType
import com.pririfen.model.AppInfo
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station
import com.pririfen.ui.main.tab.watch.WatchDirections
import com.pririfen.util.SwipeHelper
import dagger.hilt.android.AndroidEntryPoint
import app.binding.InboxBinding
import extensions.applyDialogLayout
import app.webview.areNotificationsAllowed
import app.webview.buildAppSettingsIntent
import app.webview.createTitledDialog
import app.webview.getColorCompat
import app.webview.isBelowAndroid13
import app.webview.isTablet
import app.webview.scaleByDensity
import extensions.setEditCancelText
import extensions.setSelectAllText
import extensions.setTextEnabled
import app.webview.setVisibleOrGone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.navigation.SectionSelection
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.MainDirections as DeepLinkNavigator
import app.inbox.ui.InboxAdapter
import app.inbox.ui.SnackbarHelper

/**
 * Hilt entry point for the inbox screen. The layout inflated in onCreateView is bound through
 * createBinding, and all view access goes through the nullable binding, so calls made after the
 * view is gone do nothing.
 */
@AndroidEntryPoint
@Instrumented
class InboxFragment : Hilt_InboxFragment() {

    /**
     * Fragment-scoped view model that holds the inbox list, the edit and select toggles, the
     * deep-link state and the delete calls.
     */
    private val viewModel: InboxViewModel by viewModels()
    /**
     * Created on first use. A long press first calls clearSelection, which toggles edit mode
     * through the view model, and then reports the pressed row like an ordinary selection.
     */
    private val adapter by lazy {
        InboxAdapter(
            onItemClicked = { onItemClicked(it.inbox) },
            onSelected = { onItemSelectionChanged(it) },
            onLongPressed = {
                clearSelection()

                onItemSelectionChanged(it)
            }
        )
    }

    /**
     * Query string appended to external URLs before they open in the in-app web view, in the
     * UNKNOWN deep-link branch.
     */
    private val inidSuffix: String
        get() = "?inid=Inbox_Seithi"

    /**
     * Keeps the last delete dialog so that a configuration change on a tablet can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Local copy of the view model's edit mode, written only in setEditMode. It is used when
     * building InboxItems and when deciding whether to refresh the delete button.
     */
    private var isEditMode = false
    /**
     * Set when a web page is opened, so the next trackPage call sends the page event even if the
     * previous analytics path is already the inbox.
     */
    private var forceTrackPage = false

    /**
     * Stays null until the posted setupSwipeHelper runs, which is why every use is null-safe.
     */
    private var swipeHelper: SwipeHelper? = null
    /**
     * Both launchers are registered in onViewCreated and unregistered in onDestroyView, so they
     * exist only while there is a view.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Becomes true after a successful enable. This makes the next trackPage report the enabled
     * path, and trackPage then resets it to false once the event is sent.
     */
    private var notificationsEnabled = false
    /**
     * Until the first inbox emission, showNotificationWarning returns early, so no warning or
     * empty text appears before the list contents are known.
     */
    private var isListLoaded = false
    /**
     * Starts as true and is updated on each emission. It chooses where the warning appears: the
     * banner above the list when there are messages, or the settings button in the empty view when
     * there are none.
     */
    private var isInboxEmpty = true

    /**
     * Coroutine scope used only for analytics calls. Because of the SupervisorJob, one failing
     * launch does not cancel the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_inbox, container, false)

    override fun createBinding(view: View): InboxBinding = InboxBinding.bind(view)

    /**
     * Listeners come first because setupListeners attaches the adapter and the divider that the
     * observers and showInbox later rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModels()

        // The callback acts only on a grant. A denial leaves the state and the warning as they
        // were.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    notificationsEnabled = isGranted
                    notificationViewModel.setPermissionGranted(isGranted)
                    showSnackbar(StringResources.notification_enabled)
                    trackNotificationAction("enable-notifications_success-seithi")
                }
            }

        // Runs whatever the result code is when the user returns from the system settings screen,
        // and re-reads the real permission state.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkNotificationStatus()
        }
    }

    /**
     * Only on tablets: the swipe helper rebuilds its adapter state and any open delete dialog is
     * dismissed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if(requireContext().isTablet()) {
            swipeHelper?.refreshAdapter(adapter)

            alertDialog?.dismiss()
        }

    }

    /**
     * The deep-link host is passed to the view model before any view exists, so that link
     * processing started from the list can already use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setLink(getString(StringResources.deep_link_host))
        super.updatePageUuid("Seithi_inboxtab_uuid")
    }

    /**
     * Runs on every return to the screen, for example from the system notification settings. The
     * page event, the hidden bottom bar and the warning are therefore refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        trackPage()
        mainViewModel.setBottomBarVisible(false)
        refreshNotificationState()
    }

    /**
     * The loading view is shown until the first inbox emission or a non-LOADING status hides it.
     */
    private fun observeViewModels() {
        binding?.loadingBinding?.root?.visibility = View.VISIBLE

        // The emission is a pair of the message list and the text size, destructured here.
        viewModel.inbox.observe(viewLifecycleOwner) { (inboxItems, size) ->
            isListLoaded = true

            showInbox(inboxItems, size)
        }

        // After navigation, the message that produced the link is deleted. Opening a message
        // therefore removes it from the inbox. Nothing happens when the deep link is null.
        viewModel.deepLinkState.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver { (inboxItem, deepLink, appInfo) ->

            deepLink?.let {
                    handleDeepLink(it, appInfo)
                    lifecycleScope.launch {
                        inboxItem?.let { deleteInboxItem(it.id) }
                    }
                }

        })

        // The loading view is visible only while the status is LOADING.
        viewModel.status.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver { status ->
            binding?.loadingBinding?.root?.visibility =
                if (status == Status.LOADING) View.VISIBLE else View.GONE
        })

        viewModel.editMode.distinctUntilChanged().observe(viewLifecycleOwner) {
            setEditMode(it)
        }

        viewModel.selectMode.distinctUntilChanged().observe(viewLifecycleOwner) { setAllSelected(it) }

        // When this flag becomes true, any selection or edit state is dropped and navigation is
        // unlocked again.
        mainViewModel.getNotificationsLive().distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) {
                clearSelectionMode()
                mainViewModel.setNavigationLocked(false)
            }
        }

        // While the ad banner is visible, the bottom padding is 70 scaled by scaleByDensity;
        // otherwise it is 0.
        appViewModel.adBannerVisible.observe(viewLifecycleOwner) { isVisible ->
            binding?.root?.setPadding(
                0,
                0,
                0,
                if (isVisible) requireContext().scaleByDensity(70) else 0
            )
        }
    }

    /**
     * Called for each inbox emission. It first updates the empty layout and the warning, and only
     * then decides whether to resubmit the list.
     */
    private fun showInbox(items: List<Inbox>, textSize: TextSize) {
        binding?.loadingBinding?.root?.visibility = View.GONE
        updateEmptyState(items.isNotEmpty())
        // This must be set before refreshNotificationState, so the warning placement uses the new
        // list and not the previous one.
        isInboxEmpty = items.isEmpty()
        refreshNotificationState()
        // The list is resubmitted when the messages or the text size differ from those shown, or
        // the list is empty. The same messages again keep the rows, their selection and the
        // scroll position.
        if (items != adapter.currentList.map { it.inbox } ||
            adapter.getTextSize() != textSize || items.isEmpty()) {
            // The text size is stored in the adapter before the new rows are built. Each row also
            // carries the size and the current edit mode.
            adapter.setTextSize(textSize)
            val inboxItems = items.map { inbox ->
                InboxItem(inbox, textSize, isEditMode)
            }
            adapter.submitList(inboxItems)
            // In edit mode the label and enabled state of the delete button depend on the new list
            // size, so they are recomputed.
            if (isEditMode) updateDeleteButton()
            // Every resubmission scrolls back to the first row.
            binding?.rvInbox?.smoothScrollToPosition(0)
        }
    }

    /**
     * Shows or hides the edit button, the empty view and the header. It also keeps exactly one
     * divider at index 0 while there are items. For example, going from empty to 3 messages with
     * no divider inserts one at index 0, and going from 3 messages to empty removes the one at
     * index 0.
     */
    private fun updateEmptyState(hasItems: Boolean) {
        binding?.run {
            toolbarBinding.tvEdit.setVisibleOrGone(hasItems)
            emptyBinding.clInboxEmpty.setVisibleOrGone(!hasItems)
            headerBinding.llHeader.setVisibleOrGone(hasItems)

            if (hasItems && !rvInbox.hasDivider())
                rvInbox.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        RecyclerView.VERTICAL
                    ), 0
                )
            else if (!hasItems && rvInbox.hasDivider()) rvInbox.removeItemDecorationAt(
                0
            )
        }
    }

    /** The divider, when there is one, sits at index 0, ahead of the swipe helper. */
    private fun RecyclerView.hasDivider() =
        itemDecorationCount > 0 && getItemDecorationAt(0) is DividerItemDecoration

    /**
     * When the system allows notifications, the app-level flag from notificationViewModel decides
     * the warning, and that flag is written back. When the system blocks them, the warning is
     * shown as disabled right away.
     */
    private fun refreshNotificationState() {
        val enabled = requireContext().areNotificationsAllowed()
        if (enabled) {
            notificationViewModel.notificationsEnabledLive().observe(viewLifecycleOwner) { enables ->
                showNotificationWarning(enables)
                notificationViewModel.setNotificationEnabled(enables)
            }
        } else showNotificationWarning(false)
    }

    /**
     * When disabled, the banner shows only for a non-empty inbox, and the settings button shows
     * only for an empty one. The empty-view texts also switch to the disabled wording. When
     * enabled, both are hidden and the normal empty texts return.
     */
    private fun showNotificationWarning(isEnabled: Boolean) {
        if (!isListLoaded) return

        binding?.run {
            if (!isEnabled) {
                settingLayoutBinding.notificationWarnings.setVisibleOrGone(!isInboxEmpty)
                emptyBinding.btnSettings.setVisibleOrGone(isInboxEmpty)
                emptyBinding.title.text = getString(StringResources.notification_disabled_title)
                emptyBinding.message.text = getString(StringResources.notification_disabled_message)
            } else {
                settingLayoutBinding.notificationWarnings.setVisibleOrGone(false)
                emptyBinding.btnSettings.setVisibleOrGone(false)
                emptyBinding.title.text = getString(StringResources.no_notifications)
                emptyBinding.message.text = getString(StringResources.notification_empty_message)
            }
        }
    }

    /**
     * Driven by the editMode observer. Leaving edit mode resets select mode to false and deselects
     * every row. Swiping is turned off for as long as edit mode is on.
     */
    private fun setEditMode(mode: Boolean) {
        adapter.setEditMode(mode)
        updateToolbar(mode)

        isEditMode = mode
        if (!mode) {
            viewModel.resetToggleSelectMode(false)

            adapter.setAllSelected(false)
        }

        swipeHelper?.swipeEnabled = !mode

        updateDeleteButton()
    }

    /**
     * Runs after the user confirms a delete. More than one id gives the plural snackbar. Once the
     * stored count reaches 0, select and edit mode are reset and the divider is removed. The
     * adapter's selection is cleared and the delete button is refreshed either way.
     */
    private fun deleteConfirmed(idList: List<Int>) {
        swipeHelper?.refreshAdapter(adapter)
        viewModel.deleteByIds(idList.map { it.toString() })
        showSnackbar(if (idList.size > 1) StringResources.deleted_message_multiple else StringResources.deleted_message_single)
        lifecycleScope.launch {
            if (viewModel.getInboxCount() == 0) {
                viewModel.resetToggleSelectMode(false)
                viewModel.resetToggleEditMode(false)
                if (binding?.rvInbox?.hasDivider() == true) binding?.rvInbox?.removeItemDecorationAt(
                    0
                )
            }
        }
        adapter.clearSelection()
        updateDeleteButton()
    }

    /**
     * Driven by the selectMode observer. It selects or deselects every row and flips the
     * select-all label to match.
     */
    private fun setAllSelected(selected: Boolean) {
        binding?.run {
            adapter.selectAll(selected)
            toolbarBinding.tvSelectAll.setSelectAllText(selected)
        }
        updateDeleteButton()
    }

    /**
     * Used only when the system already allows notifications, so only the app-level flag needs to
     * be set.
     */
    private fun enableNotifications() {
        notificationViewModel.setPermissionGranted(true)
        showSnackbar(StringResources.notification_enabled)
        trackNotificationAction("enable-notifications_success-seithi")
    }

    private fun navigateTo(deepLinkUri: NavDirections) {
        findNavController().navigate(deepLinkUri)
    }

    /**
     * Marks the navigation as coming from the inbox, then routes by link type. Types outside the
     * excluded list need an id: an ARTICLE link with a null id goes to page-not-found. This early
     * return is what keeps the id!! calls below from failing. An ALL_VOD link with a null id
     * passes the check and opens the VOD listing.
     */
    private fun handleDeepLink(deepLink: SectionSelection, appInfo: AppInfo) {
        viewModel.setIsFromInbox(true)

        val excludedDeepLinkTypes = listOf(
            DeepLinkType.UNKNOWN,
            DeepLinkType.ALL_VOD,
            DeepLinkType.ALL_PODCAST,
            DeepLinkType.ALL_PODCAST_PROGRAM,
            DeepLinkType.ALL_VIDEO,
            DeepLinkType.ALL_RADIO_PROGRAM
        )

        val id = deepLink.id

        if (id == null && deepLink.type !in excludedDeepLinkTypes) {
            navigateTo(DeepLinkNavigator.openPageNotFound())
            return
        }

        when (deepLink.type) {
            DeepLinkType.ARTICLE -> navigateTo(DeepLinkNavigator.openArticleDetails(id!!))
            DeepLinkType.AUDIO -> navigateTo(DeepLinkNavigator.openAudioDetails(id!!))
            DeepLinkType.VIDEO -> navigateTo(DeepLinkNavigator.openVideoDetails(id!!))
            DeepLinkType.AUTHOR -> navigateTo(DeepLinkNavigator.openAuthorLanding(id!!))
            // A landing page is matched against the landing ids in appInfo. Watch and games switch
            // the main page instead of navigating, and watch also pops this screen. Any other id
            // opens a section landing with an empty title.
            DeepLinkType.LANDING_PAGE -> when (id) {
                appInfo.discoverLandingId -> navigateTo(DeepLinkNavigator.openDiscoverLanding(id))
                appInfo.watchLandingId -> {
                    mainViewModel.navigateToPage(Page.WATCH)
                    findNavController().popBackStack()
                }
                appInfo.listenLandingId -> navigateTo(DeepLinkNavigator.openListenLanding(id))
                appInfo.oliLandingId -> navigateTo(DeepLinkNavigator.radioSchedule().setId(id))
                appInfo.ria897LandingId -> navigateTo(DeepLinkNavigator.radioSchedule().setId(id))
                appInfo.gamesLandingId -> {
                    mainViewModel.navigateToPage(Page.GAMES)
                }
                else -> navigateTo(DeepLinkNavigator.sectionLanding(SectionMenu(id!!, "")).setIsDeepLinkSection(true))
            }
            DeepLinkType.WATCH_PROGRAM -> navigateTo(WatchDirections.openWatchProgramLanding(id!!))
            DeepLinkType.TOPIC -> navigateTo(
                DeepLinkNavigator.topicLanding(id!!)
                    .setIsDeepLinkTopic(true)
                    .setIsVideoProgram(false)
                    .setIsCategory(false)
            )
            DeepLinkType.ALL_PODCAST -> navigateTo(DeepLinkNavigator.openPodCastListing())
            DeepLinkType.ALL_VOD -> navigateTo(WatchDirections.openVodListing())
            DeepLinkType.ALL_VIDEO -> navigateTo(WatchDirections.openVodAllVideo())
            DeepLinkType.ALL_PODCAST_PROGRAM -> navigateTo(DeepLinkNavigator.openProgramListing(Station.ALL))
            DeepLinkType.ALL_RADIO_PROGRAM -> navigateTo(DeepLinkNavigator.openProgramListing(Station.ALL))
            DeepLinkType.OMNYSTUDIO_PROGRAMS -> navigateTo(DeepLinkNavigator.openProgramDetails(id!!))
            // A URL equal to the base URL, with or without a trailing slash, goes to the home
            // page. Any other URL clears the from-inbox flag and opens in the web view with the
            // suffix appended.
            DeepLinkType.UNKNOWN -> with(requireContext()) {
                val baseUrl = getString(StringResources.base_url)
                if (deepLink.url?.contentEquals(baseUrl + "/") == true || deepLink.url?.contentEquals(baseUrl) == true) {
                    mainViewModel.navigateToPage(Page.HOME)
                    navigateBackOrHome()
                } else {
                    viewModel.clearIsFromInbox()
                    openInAppWebView("${deepLink.url}$inidSuffix")
                }
            }
            else -> {}
        }
    }

    /**
     * True while fewer rows are selected than listed; for example, 2 of 5 selected gives true.
     */
    private fun hasUnselectedItems(): Boolean {
        return adapter.selectedItems.size < adapter.currentList.size
    }

    /**
     * Refreshes the swipe state over the whole list. It calls clearSelection, which toggles edit
     * mode, only when some row is selected. It then toggles edit mode again if the local
     * isEditMode flag still reads true.
     */
    private fun clearSelectionMode() {
        with(swipeHelper) {
            this?.refreshItems(adapter, adapter.currentList.size)

            if (adapter.selectedItems.isNotEmpty()) {
                clearSelection()
            }

            this?.refreshAdapter(adapter)
        }

        if (isEditMode) {
            with(viewModel) {
                toggleEditMode()
            }
        }
    }

    /**
     * When a selection makes the selected count equal the list size, for example 5 of 5, select
     * mode is set to true so the toolbar shows everything as selected.
     */
    private fun onItemSelectionChanged(item: InboxItem) {
        if (item.selected && adapter.selectedItems.size == adapter.currentList.size) {
            viewModel.resetToggleSelectMode(true)
        }
        updateDeleteButton()
    }

    /**
     * Only URLs starting with "http", which includes "https", go to deep-link processing. Any
     * other message is deleted at once with an invalid-URL snackbar.
     */
    private fun onItemClicked(item: Inbox) {
        if (item.url?.startsWith("http") == true) {
            viewModel.processDeepLink(item)
        } else {
            deleteInboxItem(item.id)
            showSnackbar(StringResources.invalid_message_url)
        }
        updateEmptyState(adapter.currentList.isNotEmpty())
    }

    /**
     * Null or blank URLs are ignored. Otherwise the next page event is forced before the web view
     * opens.
     */
    private fun openInAppWebView(url: String?) {
        if (!url.isNullOrBlank()) {
            forceTrackPage = true
            navigateTo(DeepLinkNavigator.openInAppWebView(url))
        }
    }

    /**
     * The system notification is cancelled using the inbox id as the notification id, and then the
     * message is deleted by its id as a string.
     */
    private fun deleteInboxItem(inboxId: Int) {
        cancelNotification(inboxId)
        with (viewModel) {
            deleteByIds(listOf(inboxId.toString()))
        }
        updateEmptyState(adapter.currentList.isNotEmpty())
    }

    /**
     * The click is tracked first. The app flag alone is set when the system allows notifications;
     * otherwise permission is requested.
     */
    private fun onEnableNotificationsClick() {
        trackNotificationAction("enable-notifications_click-seithi")
        when {
            requireContext().areNotificationsAllowed() -> enableNotifications()
            else -> requestNotificationPermission()
        }
    }

    /**
     * In edit mode the toolbar shows cancel text and select-all and hides the back arrow. The
     * bottom delete bar is visible only in edit mode.
     */
    private fun updateToolbar(isEditMode: Boolean) {
        binding?.run {
            toolbarBinding.tvEdit.setEditCancelText(isEditMode)
            toolbarBinding.tvSelectAll.setVisibleOrGone(isEditMode)
            toolbarBinding.ivBack.setVisibleOrGone(!isEditMode)
            llEditButton.setVisibleOrGone(isEditMode)
        }
    }

    /**
     * The edit button calls clearSelection, which toggles edit mode. The divider added here is the
     * first decoration, so it sits at index 0. The swipe helper is posted so that it is created
     * after this setup and the divider.
     */
    private fun setupListeners() {
        binding?.run {
            toolbarBinding.ivBack.setOnClickListener { navigateBackOrHome() }
            toolbarBinding.tvEdit.setOnClickListener { clearSelection() }
            toolbarBinding.tvSelectAll.setOnClickListener { toggleSelectAll() }

            rvInbox.layoutManager = LinearLayoutManager(requireContext())
            rvInbox.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    RecyclerView.VERTICAL
                )
            )
            rvInbox.adapter = adapter

            emptyBinding.btnSettings.setOnClickListener {
                onEnableNotificationsClick()
            }

            settingLayoutBinding.enableButton.setOnClickListener {
                onEnableNotificationsClick()
            }
        }

        binding?.rvInbox?.post {
            setupSwipeHelper()
        }
    }

    /**
     * Gives each swiped row a single delete button with its label, icon and colours. The button
     * reports the row position to onSwipeDelete.
     */
    private fun setupSwipeHelper() {
        binding?.run {
            swipeHelper = object : SwipeHelper(requireContext(), rvInbox) {
                override fun instantiateButtons(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<SwipeHelper.SwipeButton>) {
                    underlayButtons.add(
                        SwipeHelper.SwipeButton(
                            getString(StringResources.delete),
                            AppCompatResources.getDrawable(
                                requireContext(),
                                DrawableIds.ic_delete
                            ),
                            requireContext().getColorCompat(ColorIds.white),
                            requireContext().getColorCompat(ColorIds.swipe_bg_color)
                        ) { onSwipeDelete(it) }
                    )
                }
            }
        }
    }

    /**
     * Positions at or past the end of the current list are ignored, because the list can shrink
     * between the swipe and the tap.
     */
    private fun onSwipeDelete(position: Int) {
        if (position < adapter.currentList.size) showDeleteDialog(
            listOf(adapter.currentList[position].inbox.id),
            true,
            position
        )
    }

    private fun cancelNotification(inboxId: Int) {
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(inboxId)
    }

    /**
     * With 7 of 7 selected the button reads delete-all and select-all shows as on. With 3 of 7 it
     * shows the count 3. With none selected it is disabled with the plain label. The click
     * listener reads the selection at click time and not when it was set.
     */
    private fun updateDeleteButton() {
        val selectedItems = adapter.selectedItems
        binding?.editButtonBinding?.let { editButtonBinding ->
            editButtonBinding.btDelete.setTextEnabled(selectedItems.isNotEmpty())
            if (selectedItems.size == adapter.currentList.size && selectedItems.isNotEmpty()) {
                editButtonBinding.btDelete.text = getString(StringResources.delete_all)
                binding?.toolbarBinding?.tvSelectAll?.setSelectAllText(true)
            } else if (selectedItems.isNotEmpty()) {
                editButtonBinding.btDelete.text = getString(StringResources.delete_count, selectedItems.size)
                binding?.toolbarBinding?.tvSelectAll?.setSelectAllText(false)
            } else {
                binding?.toolbarBinding?.tvSelectAll?.setSelectAllText(false)
                editButtonBinding.btDelete.text = getString(StringResources.delete)
            }
            editButtonBinding.btDelete.setOnClickListener {
                showDeleteDialog(adapter.selectedItems.map { it.inbox.id })
            }
        }
        refreshNotificationState()
    }

    /**
     * The delete type is chosen by size. In a list of 4 with 4 ids and no swipe, it is DELETE_ALL.
     * With 2 ids it is MULTIPLE. A swipe always sends 1 id, so in a list of 1 the swipe flag
     * blocks DELETE_ALL and the result is SINGLE.
     */
    private fun showDeleteDialog(itemIds: List<Int>, swiped: Boolean = false, position: Int = 0) {
        val ids = itemIds
        val action = when {
            ids.size == adapter.currentList.size && !swiped -> InboxDeleteType.DELETE_ALL
            ids.size > 1 && ids.size != adapter.currentList.size -> InboxDeleteType.MULTIPLE
            else -> InboxDeleteType.SINGLE
        }
        val message = when (action) {
            InboxDeleteType.DELETE_ALL -> getString(StringResources.delete_message_all)
            InboxDeleteType.MULTIPLE -> getString(StringResources.delete_message_selected)
            else -> getString(StringResources.delete_message_one)
        }
        // On both confirm and cancel, a swiped row is re-bound and the swipe helper restores its
        // rows, so the delete button slides closed. Only confirm tracks the event and deletes.
        alertDialog = createTitledDialog(
            "",
            message,
            getString(StringResources.yes_tamil),
            getString(StringResources.no_tamil),
            {
                trackDeleteEvent(ids.size, action)

                if (swiped) adapter.notifyItemChanged(position)
                deleteConfirmed(ids)
                swipeHelper?.recoverItems()
            },
            {
                if (swiped) adapter.notifyItemChanged(position)
                swipeHelper?.recoverItems()
            },
            StyleIds.RoundShapeDialog
        )
        alertDialog?.apply {
            show()
            // The dialog layout is applied to the dialog after show().
            this@InboxFragment.applyDialogLayout(this)
        }
    }

    /**
     * The snackbar is anchored on the list, and the notification warning is refreshed after it.
     */
    private fun showSnackbar(message: Int) {
        binding?.let { SnackbarHelper(it.rvInbox).showMessage(message) }
        refreshNotificationState()
    }

    /**
     * Closes any swiped rows and toggles edit mode in the view model. The editMode observer then
     * calls setEditMode.
     */
    private fun clearSelection() {
        swipeHelper?.recoverItems()
        viewModel.toggleEditMode()
    }

    /**
     * Both the system permission and the app-level flag must be on.
     */
    private fun isNotificationsEnabledForInbox(): Boolean = requireContext().areNotificationsAllowed() && notificationViewModel.isNotificationEnabled()

    /**
     * When some rows are unselected, select mode goes through false before true, so the
     * distinctUntilChanged observer sees a change even if it already held true. When every row is
     * selected, select mode is toggled, which turns it off.
     */
    private fun toggleSelectAll() {
        if (hasUnselectedItems()) {
            viewModel.resetToggleSelectMode(false)
            viewModel.resetToggleSelectMode(true)
        } else {
            viewModel.toggleSelectMode()
        }
    }

    /**
     * Below Android 13 there is no runtime notification permission, so the settings screen opens.
     * It also opens when a rationale is due. Otherwise the system permission dialog is shown.
     */
    private fun requestNotificationPermission() {
        when {
            isBelowAndroid13() -> launchAppNotificationSettings()
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> launchAppNotificationSettings()
            else -> requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Runs after returning from settings. It stores the real state and updates the warning, and
     * gives success feedback only when notifications are now allowed.
     */
    private fun checkNotificationStatus() {
        val enabled = requireContext().areNotificationsAllowed()

        notificationViewModel.setPermissionGranted(enabled)

        showNotificationWarning(enabled)

        if (enabled) {
            notificationsEnabled = enabled
            showSnackbar(StringResources.notification_enabled)
            trackNotificationAction("enable-notifications_success-seithi")
        }
    }

    private fun launchAppNotificationSettings() {
        val intent = requireContext().buildAppSettingsIntent()
        resultLauncher.launch(intent)
    }

    /**
     * The event carries the delete type, the type's action and the number of deleted messages.
     */
    private fun trackDeleteEvent(count: Int, type: InboxDeleteType) {
        scope.launch {
            analyticsManager.trackInboxEvent(
                InboxDeleteEvent(
                    type,
                    type.action,
                    count.toLong()
                )
            )
        }
    }

    /**
     * The event carries the action name and the current number of rows in the adapter.
     */
    private fun trackNotificationAction(actionType: String) {
        scope.launch {
            analyticsManager.trackInboxEvent(
                InboxClickEvent(
                    actionType,
                    adapter.currentList.size.toLong()
                )
            )
        }
    }

    /**
     * Sends a page event unless the previous path is already the inbox, or when one is forced. The
     * path depends on whether notifications are on. notificationsEnabled is reset only after the
     * event is sent, but forceTrackPage is reset at once.
     */
    private fun trackPage() {
        if (analyticsManager.previousPath != "/inbox-screen" || forceTrackPage) {
            scope.launch {
                analyticsManager.trackPage(
                    if (isNotificationsEnabledForInbox() || notificationsEnabled) "/inbox-screen" else "/inbox-screen/disabled-notification",
                    "seithi",
                    super.pageTitle,
                    viewModel.getInboxCount()
                )
                notificationsEnabled = false
            }
            forceTrackPage = false
        }
    }

    /**
     * Always an empty list.
     */
    val defaultItems: List<Any>
        get() = emptyList()

    /**
     * Null while there is no binding; otherwise a list holding only the inbox list.
     */
    override fun getRecyclerViews(): List<RecyclerView?>? = binding?.let { listOf(it.rvInbox) }

    /**
     * Both launchers are unregistered before the base class tears down the view.
     */
    override fun onDestroyView() {
        resultLauncher.unregister()
        requestPermissionLauncher.unregister()
        super.onDestroyView()
    }

}
