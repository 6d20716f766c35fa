/*
 * Declares one abstract method per ViewModel class. Each method takes that concrete subclass,
 * carries a ViewModelKey naming the same class, and returns it as the base ViewModel type. The
 * methods have no bodies, so the run-time annotation is what ties each key class to the instance
 * passed in. No two methods share a key, and in every method the key class equals the parameter
 * type, so a new entry needs a class not yet listed and a key that matches its parameter.
 */
package com.pririfen.di;

import androidx.lifecycle.ViewModel;

import com.pririfen.ui.authentication.defaultsignin.DefaultSignInViewModel;
import com.pririfen.ui.authentication.forgot.ForgotViewModel;
import com.pririfen.ui.authentication.login.LogInViewModel;
import com.pririfen.ui.authentication.registration.ConsentsViewModel;
import com.pririfen.ui.authentication.registration.CredentialsViewModel;
import com.pririfen.ui.authentication.sign_in.SignInViewModel;
import com.pririfen.ui.authentication.sign_up.SignUpViewModel;
import com.pririfen.ui.main.author_landing.AuthorLandingViewModel;
import com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderViewModel;
import com.pririfen.ui.main.details.ArticleBaseDetailViewModel;
import com.pririfen.ui.main.details.article.ArticleViewModel;
import com.pririfen.ui.main.details.article.PageNotFoundViewModel;
import com.pririfen.ui.main.details.audio.AudioDetailsViewModel;
import com.pririfen.ui.main.details.poem.WordPoemViewModel;
import com.pririfen.ui.main.details.program.ProgramDetailsViewModel;
import com.pririfen.ui.main.search.SearchViewModel;
import com.pririfen.ui.main.search.search_result.SearchResultViewModel;
import com.pririfen.ui.main.settings.SettingsEditionViewModel;
import com.pririfen.ui.main.sort_filter.FilterViewModel;
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterViewModel;
import com.pririfen.ui.main.subscribe.SubscribeViewModel;
import com.pririfen.ui.main.tab.discover.DiscoverViewModel;
import com.pririfen.ui.main.tab.games.GamesLandingViewModel;
import com.pririfen.ui.main.tab.home.HomeViewModel;
import com.pririfen.ui.main.tab.home.section_landing.SectionLandingViewModel;
import com.pririfen.ui.main.tab.inbox.InboxViewModel;
import com.pririfen.ui.main.tab.menu.MenuViewModel;
import com.pririfen.ui.main.tab.menu.listen.ListenLandingViewModel;
import com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingViewModel;
import com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingViewModel;
import com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleViewModel;
import com.pririfen.ui.main.tab.my_feed.bookmarked.BookmarkedArticleViewModel;
import com.pririfen.ui.main.tab.my_feed.following.FollowingViewModel;
import com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsViewModel;
import com.pririfen.ui.main.tab.my_feed.personalize_interests.PersonalizeInterestsViewModel;
import com.pririfen.ui.main.tab.watch.WatchViewModel;
import com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingViewModel;
import com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramViewModel;
import com.pririfen.ui.main.tab.watch.vod.VodAllVideoViewModel;
import com.pririfen.ui.main.tab.watch.vod.VodListingViewModel;
import com.pririfen.ui.main.topic_landing.TopicLandingViewModel;
import com.pririfen.ui.main.user_info.FeedbackViewModel;
import com.pririfen.ui.main.video_details.VideoDetailsViewModel;
import com.pririfen.ui.main.video_details.VideoViewModel;
import com.pririfen.ui.onboarding.OnBoardingViewModel;

import app.auth.registration.RegistrationViewModel;

import splash.SplashViewModel;

import articleswipe.ArticleSwipeViewModel;

/**
 * Abstract with only abstract methods, so the class is never instantiated here; its value lies in
 * the annotated signatures, not in any behaviour.
 */
public abstract class FragmentModule {

    @ViewModelKey(HomeViewModel.class)
    public abstract ViewModel bindsHomeViewModel(HomeViewModel homeViewModel);

    /**
     * The method name says BaseVideo, yet key and parameter both name VideoViewModel; the key
     * class, not the method name, marks which class the entry stands for.
     */
    @ViewModelKey(VideoViewModel.class)
    public abstract ViewModel bindsBaseVideoViewModel(VideoViewModel videoViewModel);

    /**
     * ArticleSwipeViewModel is imported from the articleswipe package, outside com.pririfen, yet
     * it is keyed the same way as the classes from the ui packages.
     */
    @ViewModelKey(ArticleSwipeViewModel.class)
    public abstract ViewModel bindsArticleSwipeViewModel(ArticleSwipeViewModel viewModel);

    @ViewModelKey(TopicLandingViewModel.class)
    public abstract ViewModel bindsTopicLandingViewModel(TopicLandingViewModel viewModel);

    /**
     * PageNotFoundViewModel shares the details.article package with ArticleViewModel but gets its
     * own key, so the two never collapse into one entry.
     */
    @ViewModelKey(PageNotFoundViewModel.class)
    public abstract ViewModel bindsPageNotFoundViewModel(PageNotFoundViewModel viewModel);

    /**
     * ProgramListingViewModel and PodCastListingViewModel both live under menu.listen.listing,
     * beside ListenLandingViewModel in menu.listen; each of the three carries its own key.
     */
    @ViewModelKey(ProgramListingViewModel.class)
    public abstract ViewModel bindsProgramListingViewModel(ProgramListingViewModel viewModel);

    @ViewModelKey(PodCastListingViewModel.class)
    public abstract ViewModel bindsPodCastListingViewModel(PodCastListingViewModel viewModel);

    @ViewModelKey(ArticleViewModel.class)
    public abstract ViewModel bindsArticleViewModel(ArticleViewModel viewModel);

    @ViewModelKey(LogInViewModel.class)
    public abstract ViewModel bindsLogInViewModel(LogInViewModel logInViewModel);


    @ViewModelKey(SettingsEditionViewModel.class)
    public abstract ViewModel bindsSettingsEditionViewModel(SettingsEditionViewModel settingsEditionViewModel);

    /**
     * SignInViewModel and DefaultSignInViewModel, further down, come from different packages and
     * carry separate keys, so changing one entry leaves the other untouched.
     */
    @ViewModelKey(SignInViewModel.class)
    public abstract ViewModel bindsSignInViewModel(SignInViewModel signInViewModel);

    @ViewModelKey(FeedbackViewModel.class)
    public abstract ViewModel bindsFeedbackViewModel(FeedbackViewModel feedbackViewModel);

    @ViewModelKey(SignUpViewModel.class)
    public abstract ViewModel bindsSignUpViewModel(SignUpViewModel signUpViewModel);

    @ViewModelKey(ForgotViewModel.class)
    public abstract ViewModel bindsForgotViewModel(ForgotViewModel forgotViewModel);

    @ViewModelKey(InboxViewModel.class)
    public abstract ViewModel bindsInboxViewModel(InboxViewModel inboxViewModel);

    @ViewModelKey(DiscoverViewModel.class)
    public abstract ViewModel bindDiscoverViewModel(DiscoverViewModel discoverViewModel);

    /**
     * The method says GameLanding while key and parameter name GamesLandingViewModel, so a search
     * by class name finds this entry through the key, not the method name.
     */
    @ViewModelKey(GamesLandingViewModel.class)
    public abstract ViewModel bindsGameLandingViewModel(GamesLandingViewModel gamesLandingViewModel);

    @ViewModelKey(OnBoardingViewModel.class)
    public abstract ViewModel bindsOnBoardingViewModel(OnBoardingViewModel onBoardingViewModel);

    @ViewModelKey(WatchViewModel.class)
    public abstract ViewModel bindsWatchViewModel(WatchViewModel watchViewModel);

    @ViewModelKey(RadioScheduleViewModel.class)
    public abstract ViewModel bindsRadioScheduleViewModel(RadioScheduleViewModel radioScheduleViewModel);


    @ViewModelKey(MenuViewModel.class)
    public abstract ViewModel bindsMenuViewModel(MenuViewModel menuViewModel);

    /**
     * FilterViewModel and AlgoliaSortFilterViewModel both come from the sort_filter packages; each
     * keeps its own key, so the two are listed separately.
     */
    @ViewModelKey(FilterViewModel.class)
    public abstract ViewModel bindsFilterViewModel(FilterViewModel filterViewModel);

    /**
     * CredentialsViewModel and ConsentsViewModel come from the com.pririfen registration package,
     * while RegistrationViewModel below is taken from app.auth.registration; all three are
     * separate entries.
     */
    @ViewModelKey(CredentialsViewModel.class)
    public abstract ViewModel bindsCredentialsViewModel(CredentialsViewModel credentialsViewModel);

    @ViewModelKey(ManageInterestsViewModel.class)
    public abstract ViewModel bindsManageInterestsViewModel(ManageInterestsViewModel manageInterestsViewModel);

    /**
     * The key is RegistrationViewModel, from a package outside com.pririfen. The parameter
     * name plays no part in the binding; only its type and the key class do.
     */
    @ViewModelKey(RegistrationViewModel.class)
    public abstract ViewModel bindsInformationViewModel(RegistrationViewModel informationViewModel);

    @ViewModelKey(ListenLandingViewModel.class)
    public abstract ViewModel bindsListenLandingViewModel(ListenLandingViewModel listenLandingViewModel);

    @ViewModelKey(PersonalizeInterestsViewModel.class)
    public abstract ViewModel bindsPersonalizeInterestsViewModel(PersonalizeInterestsViewModel personalizeInterestsViewModel);

    @ViewModelKey(SearchViewModel.class)
    public abstract ViewModel bindsSearchViewModel(SearchViewModel searchViewModel);
    /**
     * SplashViewModel also comes from outside com.pririfen. It must still extend ViewModel,
     * because both the key bound and the return type require it.
     */
    @ViewModelKey(SplashViewModel.class)
    public abstract ViewModel bindsSplashViewModel(SplashViewModel viewModel);

    @ViewModelKey(ConsentsViewModel.class)
    public abstract ViewModel bindsConsentsViewModel(ConsentsViewModel viewModel);

    @ViewModelKey(DefaultSignInViewModel.class)
    public abstract ViewModel bindsDefaultSignInViewModel(DefaultSignInViewModel viewModel);

    @ViewModelKey(CiaWidgetPlaceholderViewModel.class)
    public abstract ViewModel bindsCiaWidgetPlaceholderViewModel(CiaWidgetPlaceholderViewModel viewModel);

    /**
     * VodListingViewModel and VodAllVideoViewModel share the vod package yet hold separate keys,
     * one per class.
     */
    @ViewModelKey(VodListingViewModel.class)
    public abstract ViewModel bindsVodListingViewModel(VodListingViewModel viewModel);

    @ViewModelKey(VodAllVideoViewModel.class)
    public abstract ViewModel bindsVodAllVideoViewModel(VodAllVideoViewModel viewModel);


    @ViewModelKey(FollowingViewModel.class)
    public abstract ViewModel bindsFollowingViewModel(FollowingViewModel viewModel);

    @ViewModelKey(AlgoliaSortFilterViewModel.class)
    public abstract ViewModel bindsAlgoliaSortFilterViewModel(AlgoliaSortFilterViewModel viewModel);

    @ViewModelKey(AudioDetailsViewModel.class)
    public abstract ViewModel bindsAudioDetailsViewModel(AudioDetailsViewModel viewModel);

    @ViewModelKey(WordPoemViewModel.class)
    public abstract ViewModel bindsWordPoemViewModel(WordPoemViewModel viewModel);

    @ViewModelKey(SectionLandingViewModel.class)
    public abstract ViewModel bindsSectionLandingViewModel(SectionLandingViewModel viewModel);

    /**
     * VideoDetailsViewModel and VideoViewModel come from the same video_details package; each has
     * its own key and its own entry.
     */
    @ViewModelKey(VideoDetailsViewModel.class)
    public abstract ViewModel bindsVideoDetailsViewModel(VideoDetailsViewModel viewModel);

    /**
     * SearchResultViewModel, from the search_result subpackage, is keyed apart from
     * SearchViewModel even though its package sits inside search.
     */
    @ViewModelKey(SearchResultViewModel.class)
    public abstract ViewModel bindsSearchResultViewModel(SearchResultViewModel viewModel);

    @ViewModelKey(ProgramDetailsViewModel.class)
    public abstract ViewModel bindsProgramDetailsViewModel(ProgramDetailsViewModel viewModel);

    /**
     * WatchProgramLandingViewModel and ScheduleProgramViewModel sit in subpackages of tab.watch
     * next to WatchViewModel, and each of the three has a distinct key.
     */
    @ViewModelKey(WatchProgramLandingViewModel.class)
    public abstract ViewModel bindsWatchProgramLandingViewModel(WatchProgramLandingViewModel viewModel);

    @ViewModelKey(ScheduleProgramViewModel.class)
    public abstract ViewModel bindsScheduleProgramViewModel(ScheduleProgramViewModel viewModel);

    @ViewModelKey(AuthorLandingViewModel.class)
    public abstract ViewModel bindsAuthorLandingViewModel(AuthorLandingViewModel viewModel);

    /**
     * The method is named for a BookmarkedViewModel, but both key and parameter are
     * BookmarkedArticleViewModel, matching its import from my_feed.bookmarked.
     */
    @ViewModelKey(BookmarkedArticleViewModel.class)
    public abstract ViewModel bindsBookmarkedViewModel(BookmarkedArticleViewModel viewModel);

    @ViewModelKey(SubscribeViewModel.class)
    public abstract ViewModel bindsSubscribeViewModel(SubscribeViewModel viewModel);

    /**
     * ArticleBaseDetailViewModel sits in the details package above ArticleViewModel's
     * details.article; the key holds the exact class, so this entry stands apart from the
     * ArticleViewModel one whatever relation the two classes have.
     */
    @ViewModelKey(ArticleBaseDetailViewModel.class)
    public abstract ViewModel bindsArticleBaseDetailViewModel(ArticleBaseDetailViewModel viewModel);
}
