/*
 * Shows a weekly radio schedule: a seven-page pager switched by day buttons, above a list of hero
 * radio items loaded from a landing. When the view is created, the schedule view model starts
 * observing the view lifecycle, setupViews wires the buttons and observers, and refresh picks a
 * landing id and asks both view models to load it. A day button calls changePage on the view
 * model. The page LiveData then calls onSelectedPageChanged, which highlights that button and
 * moves the pager. Listen content arrives as a response paired with a text size, and only hero
 * radio items are turned into schedule items and shown. The scroll offset is saved on every scroll
 * and restored on resume.
 */
package com.pririfen.ui.main.tab.menu.radio_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppNavDirections as NavGraphDirections
import app.resources.ColorIds
import app.resources.FontIds
import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.content.model.Component
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.RadioProgramme
import com.pririfen.content.model.Story
import com.pririfen.content.model.WebViewComponent
import com.pririfen.model.EventObserver
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.tab.menu.listen.ListenLandingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentRadioScheduleBinding
import app.binding.AdSlotBinding as LayoutSecondaryToolbarBinding
import app.binding.HomeEmptyBinding as LayoutToolbarBinding
import deeplink.DeepLinkEvent
import app.landing.item.HeroRadioItem
import app.landing.item.HeroRadioScheduleItem
import kotlinx.coroutines.launch
import navigation.RadioScheduleFragmentArgs
import navigation.RadioScheduleFragmentDirections
import org.threeten.bp.Instant
import app.webview.applyTextSize
import util.getFontCompat
import app.webview.toOffsetDateTime

@AndroidEntryPoint
class RadioScheduleFragment : Hilt_RadioScheduleFragment<FragmentRadioScheduleBinding>() {

    /**
     * Both view models are scoped to this fragment through viewModels(), so each fragment instance
     * has its own pair.
     */
    private val radioScheduleViewModel: RadioScheduleViewModel by viewModels()
    private val listenLandingViewModel: ListenLandingViewModel by viewModels()

    /**
     * Compared with incoming deep link events, and sent to MainActivity after a successful load.
     */
    private val deepLinkType = DeepLinkType.LANDING_PAGE

    /**
     * Stays null until refresh resolves an id; once set, later refreshes reuse it instead of the
     * nav argument or the app info.
     */
    private var landingId: String? = null

    /**
     * Its id is the fallback landing id in refresh and the id that deep link events must match.
     */
    val scheduleArgs: RadioScheduleFragmentArgs by navArgs()


    private var isEmbedded: Boolean = false

    /**
     * Holds the last scrollY of the scroll view; the scroll listener updates it and onResume
     * writes it back, and it lasts only as long as this fragment instance.
     */
    private var scrollPosition = 0

    override val showBackButton: Boolean = true
    override val showLogo: Boolean
       get() = isEmbedded

    override fun inflateSecondaryBinding(): LayoutSecondaryToolbarBinding? {
        return null
    }

    /**
     * Returns the toolbar from the fragment binding, or null while there is no binding.
     */
    override fun inflateBinding(): LayoutToolbarBinding? {
        return binding?.toolbarBinding
}

    /**
     * Only the schedule list is reported; the result is null when the binding is absent.
     */
    override fun getRecyclerViews(): List<RecyclerView>? = binding?.let { listOf(it.recyclerView) }

    override fun getScrollContainer(): ViewGroup? = null

    override fun getContentContainer(): ViewGroup? = binding?.scrollView



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the container attaches the returned view itself.
        return inflater.inflate(LayoutResources.fragment_radio_schedule, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Puts back the saved offset; on the first resume this is 0.
        binding?.scrollView?.scrollY=scrollPosition
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is tied to the view lifecycle, not the fragment lifecycle, so it follows
        // each view recreation.
        viewLifecycleOwner.lifecycle.addObserver(radioScheduleViewModel)
        // setupViews runs before refresh so the observers exist before any fetch posts a result.
        setupViews()
        refresh()
    }
    override fun onContentReady() {
        binding?.fontResizer?.container?.visibility = View.GONE
    }

    override fun createBinding(view: View): FragmentRadioScheduleBinding {
        return FragmentRadioScheduleBinding.bind(view)
    }

    private fun refresh() {
        // Runs on every refresh, swipe-to-refresh included, so the pager jumps back to today's
        // page each time.
        updateDayOfWeek()
        // The id is resolved in this order: the stored landingId, then the nav argument, then the
        // app info below. For example, a first call with argument id "x" stores "x", and every
        // later refresh fetches "x" directly.
        if (landingId.isNullOrEmpty()) landingId = scheduleArgs.id
        if (!landingId.isNullOrEmpty()) {
            landingId?.let { idArg ->
                radioScheduleViewModel.fetchLanding(idArg)
                setupListenView()
                listenLandingViewModel.fetchData(idArg)
            }
            // Returning here skips the app-info lookup.
            return
        }
        // Without a landing id yet, it is taken from the app info
        viewLifecycleOwner.lifecycleScope.launch {
            // The suspend call runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            val appInfo = radioScheduleViewModel.getAppInfo()
            val oliLandingId = appInfo.oliLandingId
            // With no id available, the error view offers a retry that calls refresh, which
            // repeats this whole lookup.
            if (oliLandingId.isNullOrEmpty()) {
                showError(Throwable(), false, binding?.swipeRefresh) {
                    refresh()
                }
            } else {
                // Stored so that later refreshes take the fast path above.
                landingId = oliLandingId
                radioScheduleViewModel.fetchLanding(oliLandingId)
                setupListenView()
                listenLandingViewModel.fetchData(oliLandingId)
            }
        }
    }


    private fun setupListenView() {
        // A new adapter is built on every refresh and replaces the one that setupViews installed.
        val listenAdapter = createLandingAdapter()
        binding?.apply {
            toolbarBinding.ivBack.visibility = View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = listenAdapter
            toolbarBinding.ivBack.setOnClickListener { view -> onBackClicked(view) }
        }

        // setupListenView runs on every refresh, so the old observers are removed first. Without
        // this, each refresh would add another observer and stale adapters would keep getting
        // content.
        listenLandingViewModel.statusLiveData.removeObservers(viewLifecycleOwner)
        listenLandingViewModel.contentLiveData.removeObservers(viewLifecycleOwner)
        listenLandingViewModel.statusLiveData.observe(viewLifecycleOwner, EventObserver(::onLoadResource))
        // Each value is destructured into the loaded response and the current text size.
        listenLandingViewModel.contentLiveData.observe(viewLifecycleOwner) { (response, textSize) ->
            listenAdapter.setTextSize(textSize)
            applyTextSize(textSize, binding?.tvTitle, binding?.tvHeader)

            var heroRadioItems: List<Component> = response as List<Component>
            val listenItems = Component.toListenItems(heroRadioItems)
            // Anything that is not a HeroRadioItem is dropped and order is kept. For example,
            // [hero, other, hero] becomes two schedule items.
            val result = listenItems.mapNotNull { item ->
                when (item) {
                    is HeroRadioItem -> item.run {
                        HeroRadioScheduleItem(
                            programme,
                            upComingProgramme,
                            onAir,
                            componentId,
                            programFile,
                            showViewMoreButton,
                            ctaInfo,
                            backgroundColor
                        )
                    }

                    else -> null
                }
            }
            listenAdapter.submit(result)

        }
    }


    @Suppress("UNUSED_PARAMETER")
    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onLoadResource(resource: Resource<*>) {
        // The refresh spinner follows the loading state of the listen status.
        binding?.swipeRefresh?.isRefreshing = Resource.isLoading(resource)

        if (Resource.isError(resource)) {
            resource.error?.printStackTrace()
            showError(resource.error, false, binding?.swipeRefresh) {
                refresh()
            }
        }

        // On success the activity's deep link is updated with the nav argument id, not with the
        // resolved landingId.
        if (resource.status == Status.SUCCESS) {
            val mainActivity = activity
            if (mainActivity is MainActivity) {
                mainActivity.updateDeepLink(deepLinkType, scheduleArgs.id)
            }
        }
    }

    private fun setupViews() {
        val adapter = createLandingAdapter()
        val pagerAdapter = ScheduleByDayPagerAdapter(this)
        // If there are no arguments this is null and toolbar visibility is left as laid out. If a
        // bundle exists without the key, getBoolean returns false and the toolbar is hidden.
        val isToolBarVisible = arguments?.getBoolean("showToolBar")
        binding?.apply {
            isToolBarVisible?.let {
                toolbarBinding.toolbar.visibility= if(it) View.VISIBLE else View.GONE
                toolbarBinding.ivBack.visibility=if(it) View.VISIBLE else View.GONE
            }
            viewPager.adapter = pagerAdapter
            // Swiping is off, so the page changes only through the day buttons and the view model.
            viewPager.isUserInputEnabled = false

            swipeRefresh.setOnRefreshListener { refresh() }
            btnMonday.setOnClickListener {
                // Tapping the current day's button does nothing; otherwise the view model, not the
                // pager, is told the new page.
                if (viewPager.currentItem != ScheduleByDayPage.MONDAY.ordinal) {
                    radioScheduleViewModel.changePage(ScheduleByDayPage.MONDAY.ordinal)
                }
            }
            btnTuesday.setOnClickListener {
                if (viewPager.currentItem != ScheduleByDayPage.TUESDAY.ordinal) {
                    radioScheduleViewModel.changePage(ScheduleByDayPage.TUESDAY.ordinal)
                }
            }
            btnWednesday.setOnClickListener {
                if (viewPager.currentItem != ScheduleByDayPage.WEDNESDAY.ordinal) {
                    radioScheduleViewModel.changePage(ScheduleByDayPage.WEDNESDAY.ordinal)
                }
            }
            btnThursday.setOnClickListener {
                if (viewPager.currentItem != ScheduleByDayPage.THURSDAY.ordinal) {
                    radioScheduleViewModel.changePage(ScheduleByDayPage.THURSDAY.ordinal)
                }
            }
            btnFriday.setOnClickListener {
                if (viewPager.currentItem != ScheduleByDayPage.FRIDAY.ordinal) {
                    radioScheduleViewModel.changePage(ScheduleByDayPage.FRIDAY.ordinal)
                }
            }
            btnSaturday.setOnClickListener {
                if (viewPager.currentItem != ScheduleByDayPage.SATURDAY.ordinal) {
                    radioScheduleViewModel.changePage(ScheduleByDayPage.SATURDAY.ordinal)
                }
            }
            btnSunday.setOnClickListener {
                if (viewPager.currentItem != ScheduleByDayPage.SUNDAY.ordinal) {
                    radioScheduleViewModel.changePage(ScheduleByDayPage.SUNDAY.ordinal)
                }
            }
            // The container stays visible even when the toolbar inside it was hidden above.
            toolbarBinding.toolbarContainer.visibility = View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }



        // This page LiveData is the single source for both the pager position and the highlighted
        // day.
        radioScheduleViewModel.getPage().observe(viewLifecycleOwner, this::onSelectedPageChanged)
        radioScheduleViewModel.getLandingStatus().observe(viewLifecycleOwner, this::onLoadingChanged)
        radioScheduleViewModel.programmeEvents.observe(
            viewLifecycleOwner,
            EventObserver(::onProgrammeClicked)
        )
        radioScheduleViewModel.getComponents().observe(viewLifecycleOwner, ::onWebViewComponentsLoaded)
        radioScheduleViewModel.headerInfo.observe(viewLifecycleOwner, ::onTitleChanged)
        // Every scroll change records the offset that onResume restores.
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            saveScrollPosition()
        }
        // Deep link events come from the shared main view model and are filtered in
        // onDeepLinkEvent.
        mainViewModel.deepLinkEvent.observe(viewLifecycleOwner, ::onDeepLinkEvent)
    }

    private fun onSelectedPageChanged(page: Int) {
        binding?.apply {
            highlightDayTab(page)
            // With smoothScroll false the pager jumps straight to the page without animating.
            viewPager.setCurrentItem(page, false)
        }
    }

    private fun onLoadingChanged(resource: Resource<*>) {
        binding?.swipeRefresh?.isRefreshing = Resource.isLoading(resource)
    }

    private fun onProgrammeClicked(programme: RadioProgramme) {
        // Programmes without a tid do not navigate.
        programme.tid?.let {
            findNavController().navigate(RadioScheduleFragmentDirections.openProgramDetails(it))
        }
    }

    private fun onDeepLinkEvent(event: DeepLinkEvent?) {
        // Only events with this screen's type and the nav argument id are handled.
        if (event != null && event.type == deepLinkType && event.id == scheduleArgs.id) {
            handleDeepLink(event.data)
        }
    }

    override fun openWordOrPoem(id: String, isPoem: Boolean) {
        findNavController().navigate(
            NavGraphDirections.openWordPoemDetail(id)
                .setIsPoem(isPoem)
        )
    }

    /**
     * This and the following content callbacks do nothing on this screen.
     */
    override fun openArticle(
        storyId: String,
        categoryName: String?,
        categoryId: String?,
        swipeEnabled: Boolean,
        source: Story?
    ) {
    }

    override fun openAudio(storyId: String) {
    }

    override fun onParagraphClick(component: ParagraphContentComponent) {
    }

    override fun openStoryLandingPage(story: Story) {
    }

    override fun openTopicLanding(id: String, swipeEnabled: Boolean) {
    }

    override fun openVideo(storyId: String) {
    }

    override fun openProgram(storyId: String) {
    }

    private fun onWebViewComponentsLoaded(components: List<Component>) {
        // Only the first WebViewComponent is used, and only if it has a label; its page is opened
        // and this screen is popped from the back stack.
        components.filterIsInstance<WebViewComponent>().firstOrNull()?.let { webComponent ->
            webComponent.label?.let { label ->
                openWebView(label)
                findNavController().popBackStack()
            }
        }
    }

    private fun onTitleChanged(pair: Triple<*, *, TextSize>) {
        binding?.apply {
           // Only the text size from the triple is used, and the header text is always the
           // schedule string.
           val (_, _, textSize) = pair
            applyTextSize(textSize, tvHeader)
            tvHeader.text = root.context.getString(StringResources.schedule)
            tracker.trackPage(
                "/listen/radio986",
                "newsapp"
            )
        }
    }

    override fun onStateChanged(state: Boolean) {
        // no op
    }


    companion object {
        private const val idArgKey = "id"

        /**
         * The id is stored under idArgKey and the toolbar flag under "showToolBar", which
         * setupViews reads back.
         */
        fun newInstance(id: String?,showToolbar:Boolean): RadioScheduleFragment {
            return RadioScheduleFragment().apply {
                arguments = Bundle().apply {
                    putString(idArgKey, id)
                    putBoolean("showToolBar",showToolbar)
                }
            }
        }
    }

    // region Schedule By Day

    private val now: Instant get() = Instant.now()


    fun updateDayOfWeek() {
        // Today's day of week comes from the current instant through toOffsetDateTime, and the
        // view model maps it to a page.
        val dayOfWeek = now.toOffsetDateTime().dayOfWeek
        radioScheduleViewModel.showPageByDayOfWeek(dayOfWeek)
    }

    fun highlightDayTab(position: Int) {
        binding?.apply {
            // The array index is compared with the page position, so this order must match the
            // ScheduleByDayPage ordinals that the buttons send.
            val buttons = arrayOf(btnMonday, btnTuesday, btnWednesday, btnThursday, btnFriday, btnSaturday, btnSunday)
            buttons.forEachIndexed { index, button ->
                val font = if (index == position) FontIds.mukta_malar_semi_bold else FontIds.mukta_malar_light
                // For example, position 2 makes the third button semi-bold and purple, and all the
                // others light with the black_white color.
                val color = if (index == position) ColorIds.seithi_purple else ColorIds.black_white

                button.typeface = button.context?.let { it.getFontCompat(font) }
                button.setTextColor(ContextCompat.getColor(button.context, color))
            }
        }
    }

    private fun saveScrollPosition() {
        // Falls back to 0 when the binding or scroll view is gone.
        scrollPosition = binding?.scrollView?.scrollY ?: 0;
    }
    // endregion
}
