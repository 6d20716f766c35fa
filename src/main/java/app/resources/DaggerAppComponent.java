/*
 * Builds the app's dependency graph as nested components. Builder creates SingletonCImpl from an
 * ApplicationContextModule; the singleton hands out ActivityRetainedCBuilder, each retained
 * component builds ActivityCImpl, and each activity component builds FragmentCImpl and
 * ViewModelCImpl. Child components keep references to their parents and read providers straight
 * from SingletonCImpl's package-private fields, so each binding lives once at the top.
 * SingletonCImpl.initialize assigns providers in dependency order, because each factory captures
 * the provider reference it receives at create time. Inject methods copy provider results into
 * fields; view models come from string-keyed maps, and LazyClassKeyMap resolves a lookup by Class
 * through the class name.
 */
package app.resources;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.registration.RegistrationViewModel;
import app.auth.registration.RegistrationViewModel_Factory;

import com.pririfen.SeithiApplication;
import com.pririfen.app_config.AppConfig;
import com.pririfen.app_config.AppConfig_Factory;
import com.pririfen.di.AppModule_ProvidesDataStoreFactory;
import com.pririfen.di.AppModule_ProvidesMCMobileSSOFactory;
import com.pririfen.di.AppModule_ProvidesMeIdFactory;
import com.pririfen.di.AppModule_ProvidesNetworkMonitorFactory;
import com.pririfen.di.AppModule_ProvidesSharedPreferencesFactory;
import com.pririfen.di.AppModule_ProvidesUAirshipFactory;
import com.pririfen.ui.main.details.ArticleBaseDetailViewModel;
import com.pririfen.ui.main.details.ArticleBaseDetailViewModel_Factory;
import com.pririfen.ui.main.video_details.VideoViewModel;
import com.pririfen.ui.main.video_details.VideoViewModel_Factory;
import com.pririfen.util.NetworkMonitor;
import com.urbanairship.UAirship;
import com.valnedor.mobilesso.MobileSsoClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The application's component, in the shape of Dagger's generated code: one implementation a
 * component (SingletonCImpl = AppEntryPoints, ActivityRetainedCImpl = AppComponent, ActivityCImpl =
 * BaseInjectable, FragmentCImpl = AppServices, ViewModelCImpl = AppSubComponent), providers built
 * from the modules' and classes' factories, scoped ones held in DoubleCheck, members written through
 * the *_MembersInjector and *FieldInjector classes. SeithiBaseApplication builds it with
 * builder().contextModule(new ApplicationContextModule(application)).build().
 *
 * A class joins the graph here with its provider (singleton fields and initialize()), its key in
 * LazyClassKeyProvider and ActivityCImpl.getViewModelKeys() and its provider in
 * ViewModelCImpl.getHiltViewModelMap() (view models), or its inject method (fragments, activities).
 */
public final class DaggerAppComponent {
  /**
   * Private, so the graph can only be reached through builder(), which insists that the context
   * module is supplied.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on each call. Two builders give two independent graphs, each with its
   * own DoubleCheck singletons, so the application should keep the one it builds.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until contextModule() is called; build() refuses to run while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so the failure points at the
     * caller. Returning this lets calls be chained, and a second call replaces the earlier module.
     */
    public Builder contextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if contextModule() was skipped.
     * Otherwise the SingletonCImpl constructor runs initialize() and assigns every provider, but
     * the DoubleCheck providers create nothing until their first get().
     */
    public AppEntryPoints build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds one activity-retained component under the given singleton, and only after a
   * SavedStateHandleHolder has been set.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here rather than at build(), so the stack trace shows who passed it.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the setter was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Keeps both parents so the activity component it builds can pass the same singleton and
   * retained component on to its own fragment and view-model builders.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with NullPointerException; a missing one fails later in
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException naming Activity if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Takes all three ancestors, because FragmentCImpl reads injected values from the singleton and
   * its view-model factory from the activity component.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // A fragment must be set first; otherwise IllegalStateException naming Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds one view-model component. A SavedStateHandle and a ViewModelLifecycle must both be set,
   * in either order, before build().
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // The checks run in this order, so when both values are missing the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The string keys of the view-model maps (class names, as Hilt's lazy class keys), read through
   * LazyClassKeyMap, so a key names a class without loading it.
   */
  static final class LazyClassKeyProvider {
    /**
     * Each string must equal the class's fully qualified name exactly. LazyClassKeyMap answers a
     * lookup by Class with get(cls.getName()), so a class that is renamed or moved while its
     * string stays the same is no longer found in either view-model map.
     */
    static String app_auth_registration_RegistrationViewModel = "app.auth.registration.RegistrationViewModel";

    static String com_pririfen_ui_main_details_ArticleBaseDetailViewModel = "com.pririfen.ui.main.details.ArticleBaseDetailViewModel";

    static String com_pririfen_ui_main_video_details_VideoViewModel = "com.pririfen.ui.main.video_details.VideoViewModel";

    /**
     * Used as the key for AudioDetailsViewModel in both the provider map and the key map. Most
     * other view models have their names written as literals in those maps, and the same
     * exact-name rule applies to them.
     */
    static String com_pririfen_ui_main_details_audio_AudioDetailsViewModel = "com.pririfen.ui.main.details.audio.AudioDetailsViewModel";

    static String com_pririfen_ui_main_tab_games_GamesLandingViewModel = "com.pririfen.ui.main.tab.games.GamesLandingViewModel";

    static String com_pririfen_ui_main_sort_filter_algolia_AlgoliaSortFilterViewModel = "com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterViewModel";
  }

  /**
   * The fragment component: one inject method a fragment (AppServices' injector interfaces), each
   * writing the fragment's fields through its members injectors.
   */
  private static final class FragmentCImpl extends AppServices {
    /**
     * The parents: singletonCImpl supplies every injected value, and activityCImpl supplies the
     * view-model factory.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is not stored; each inject method receives its instance directly
     * instead.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity component, so a fragment's view models are created from the same
     * key map and builder kind as its activity's. A new factory object is built on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Forwards to a private method, in the generated style; each inject method below works the
     * same way.
     */
    @Override
    public void inject(com.pririfen.ui.main.tab.NewSubNavHostFragment arg0) {
      injectNewSubNavHostFragment2(arg0);
    }

    /**
     * Writes no fields, because NewSubNavHostFragment takes nothing from the graph.
     */
    private com.pririfen.ui.main.tab.NewSubNavHostFragment injectNewSubNavHostFragment2(com.pririfen.ui.main.tab.NewSubNavHostFragment instance) {
      return instance;
    }

    @Override
    public void injectDefaultSignInFragment(com.pririfen.ui.authentication.defaultsignin.DefaultSignInFragment arg0) {
      injectDefaultSignInFragment2(arg0);
    }

    /**
     * The BaseFragment fields come first, then the screen's own SSO client. mobileSsoClient()
     * calls the module's provides method directly with no scoping here, so the fragment gets
     * whatever that method returns on this call.
     */
    private com.pririfen.ui.authentication.defaultsignin.DefaultSignInFragment injectDefaultSignInFragment2(com.pririfen.ui.authentication.defaultsignin.DefaultSignInFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.authentication.defaultsignin.DefaultSignInFragment_MembersInjector.injectMcMobileSSO(instance, singletonCImpl.mobileSsoClient());
      return instance;
    }

    @Override
    public void injectForgotFragment(com.pririfen.ui.authentication.forgot.ForgotFragment arg0) {
      injectForgotFragment2(arg0);
    }

    /**
     * Only the two BaseFragment fields: the memoized AnalyticsManager, the same object every other
     * screen receives, and a freshly built AppConfig.
     */
    private com.pririfen.ui.authentication.forgot.ForgotFragment injectForgotFragment2(com.pririfen.ui.authentication.forgot.ForgotFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectSignInFragment(com.pririfen.ui.authentication.sign_in.SignInFragment arg0) {
      injectSignInFragment2(arg0);
    }

    /**
     * Same shape as the default sign-in screen: the base fields, then the SSO client through
     * SignInFragment's own members injector.
     */
    private com.pririfen.ui.authentication.sign_in.SignInFragment injectSignInFragment2(com.pririfen.ui.authentication.sign_in.SignInFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.authentication.sign_in.SignInFragment_MembersInjector.injectMcMobileSSO(instance, singletonCImpl.mobileSsoClient());
      return instance;
    }

    @Override
    public void injectSignUpFragment(com.pririfen.ui.authentication.sign_up.SignUpFragment arg0) {
      injectSignUpFragment2(arg0);
    }

    /**
     * Sign-up gets only the base fields and no SSO client, unlike the two sign-in screens.
     */
    private com.pririfen.ui.authentication.sign_up.SignUpFragment injectSignUpFragment2(com.pririfen.ui.authentication.sign_up.SignUpFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // AgeSignalFragment (com.pririfen.ui.main.AgeSignalFragment_GeneratedInjector)
    @Override
    public void injectAgeSignalFragment(com.pririfen.ui.main.AgeSignalFragment arg0) {
      injectAgeSignalFragment2(arg0);
    }

    /**
     * AgeSignalFragment uses its own members injector and receives only the analytics manager, not
     * BaseFragment's AppConfig.
     */
    private com.pririfen.ui.main.AgeSignalFragment injectAgeSignalFragment2(com.pririfen.ui.main.AgeSignalFragment instance) {
      com.pririfen.ui.main.AgeSignalFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    // MainFragment (com.pririfen.ui.main.MainFragment_GeneratedInjector)
    @Override
    public void injectMainFragment(com.pririfen.ui.main.MainFragment arg0) {
      injectMainFragment2(arg0);
    }

    /**
     * appConfig() builds a new AppConfig on every injection over the memoized DataStore. Two
     * fragments therefore hold different AppConfig objects that wrap the same DataStore instance.
     */
    private com.pririfen.ui.main.MainFragment injectMainFragment2(com.pririfen.ui.main.MainFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // AuthorLandingFragment (authorlanding.ui.AuthorLandingFragmentComponent)
    @Override
    public void injectAuthorLandingFragment(com.pririfen.ui.main.author_landing.AuthorLandingFragment arg0) {
      injectAuthorLandingFragment2(arg0);
    }

    /**
     * The tab and main-graph author landing fragments inject identically, with the base fields
     * only.
     */
    private com.pririfen.ui.main.author_landing.AuthorLandingFragment injectAuthorLandingFragment2(com.pririfen.ui.main.author_landing.AuthorLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // MainGraphAuthorLandingFragment (authorlanding.ui.MainGraphAuthorLandingComponent)
    @Override
    public void injectMainGraphAuthorLandingFragment(com.pririfen.ui.main.author_landing.MainGraphAuthorLandingFragment arg0) {
      injectMainGraphAuthorLandingFragment2(arg0);
    }

    private com.pririfen.ui.main.author_landing.MainGraphAuthorLandingFragment injectMainGraphAuthorLandingFragment2(com.pririfen.ui.main.author_landing.MainGraphAuthorLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // CiaWidgetPlaceholderFragment (ciawidget.ui.CiaWidgetPlaceholderFragmentComponent)
    @Override
    public void injectCiaWidgetPlaceholderFragment(com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderFragment arg0) {
      injectCiaWidgetPlaceholderFragment2(arg0);
    }

    /**
     * The widget placeholder gets the base fields only; its view model is keyed separately in the
     * provider map.
     */
    private com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderFragment injectCiaWidgetPlaceholderFragment2(com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // ArticleFragment (article.ui.ArticleFragmentComponent)
    @Override
    public void injectArticleFragment(com.pririfen.ui.main.details.article.ArticleFragment arg0) {
      injectArticleFragment2(arg0);
    }

    /**
     * Article screens also get SharedPreferences through BaseDetailsFragment's members injector,
     * after the base fields. The same three calls serve MainGraphArticleFragment, both watch
     * program landings and VideoDetailsFragment.
     */
    private com.pririfen.ui.main.details.article.ArticleFragment injectArticleFragment2(com.pririfen.ui.main.details.article.ArticleFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.main.details.BaseDetailsFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      return instance;
    }

    // MainGraphArticleFragment (article.ui.MainGraphArticleFragmentComponent)
    @Override
    public void injectMainGraphArticleFragment(com.pririfen.ui.main.details.article.MainGraphArticleFragment arg0) {
      injectMainGraphArticleFragment2(arg0);
    }

    /**
     * The main-graph article variant injects exactly as ArticleFragment does, including the shared
     * SharedPreferences.
     */
    private com.pririfen.ui.main.details.article.MainGraphArticleFragment injectMainGraphArticleFragment2(com.pririfen.ui.main.details.article.MainGraphArticleFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.main.details.BaseDetailsFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      return instance;
    }

    // MainGraphPageNotFoundFragment (article.ui.MainGraphPageNotFoundFragmentComponent)
    @Override
    public void injectMainGraphPageNotFoundFragment(com.pririfen.ui.main.details.article.MainGraphPageNotFoundFragment arg0) {
      injectMainGraphPageNotFoundFragment2(arg0);
    }

    /**
     * The not-found screens take only the base fields, with no SharedPreferences, unlike the
     * article screens.
     */
    private com.pririfen.ui.main.details.article.MainGraphPageNotFoundFragment injectMainGraphPageNotFoundFragment2(com.pririfen.ui.main.details.article.MainGraphPageNotFoundFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // PageNotFoundFragment (article.ui.PageNotFoundFragmentComponent)
    @Override
    public void injectPageNotFoundFragment(com.pririfen.ui.main.details.article.PageNotFoundFragment arg0) {
      injectPageNotFoundFragment2(arg0);
    }

    private com.pririfen.ui.main.details.article.PageNotFoundFragment injectPageNotFoundFragment2(com.pririfen.ui.main.details.article.PageNotFoundFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // WebViewFragment (com.pririfen.ui.main.details.article.author.WebViewFragment_GeneratedInjector)
    @Override
    public void injectWebViewFragment(com.pririfen.ui.main.details.article.author.WebViewFragment arg0) {
      injectWebViewFragment2(arg0);
    }

    /**
     * WebViewFragment takes only the base fields, although it sits in the article package.
     */
    private com.pririfen.ui.main.details.article.author.WebViewFragment injectWebViewFragment2(com.pririfen.ui.main.details.article.author.WebViewFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // ArticleSwipeFragment (com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment_GeneratedInjector)
    @Override
    public void injectArticleSwipeFragment(com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment arg0) {
      injectArticleSwipeFragment2(arg0);
    }

    /**
     * The swipe container takes only the base fields.
     */
    private com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment injectArticleSwipeFragment2(com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // AudioDetailsFragment (com.pririfen.ui.main.details.audio.AudioDetailsFragment_GeneratedInjector)
    @Override
    public void injectAudioDetailsFragment(com.pririfen.ui.main.details.audio.AudioDetailsFragment arg0) {
      injectAudioDetailsFragment2(arg0);
    }

    /**
     * Both audio details fragments take only the base fields; the detail screens that receive
     * SharedPreferences are the article, watch program landing and video details ones.
     */
    private com.pririfen.ui.main.details.audio.AudioDetailsFragment injectAudioDetailsFragment2(com.pririfen.ui.main.details.audio.AudioDetailsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }
    
    // MainGraphAudioDetailsFragment (com.pririfen.ui.main.details.audio.MainGraphAudioDetailsFragment_GeneratedInjector)
    @Override
    public void injectMainGraphAudioDetailsFragment(com.pririfen.ui.main.details.audio.MainGraphAudioDetailsFragment arg0) {
      injectMainGraphAudioDetailsFragment2(arg0);
    }

    private com.pririfen.ui.main.details.audio.MainGraphAudioDetailsFragment injectMainGraphAudioDetailsFragment2(com.pririfen.ui.main.details.audio.MainGraphAudioDetailsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }
    
    // WordPoemFragment (com.pririfen.ui.main.details.poem.WordPoemFragment_GeneratedInjector)
    @Override
    public void injectWordPoemFragment(com.pririfen.ui.main.details.poem.WordPoemFragment arg0) {
      injectWordPoemFragment2(arg0);
    }

    /**
     * WordPoemFragment takes only the base fields.
     */
    private com.pririfen.ui.main.details.poem.WordPoemFragment injectWordPoemFragment2(com.pririfen.ui.main.details.poem.WordPoemFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectSearchFragment(com.pririfen.ui.main.search.SearchFragment arg0) {
      injectSearchFragment2(arg0);
    }

    /**
     * Search and search results take the base fields only; search data is reached through the
     * unscoped SearchRepository in the view models.
     */
    private com.pririfen.ui.main.search.SearchFragment injectSearchFragment2(com.pririfen.ui.main.search.SearchFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectSearchResultFragment(com.pririfen.ui.main.search.search_result.SearchResultFragment arg0) {
      injectSearchResultFragment2(arg0);
    }

    private com.pririfen.ui.main.search.search_result.SearchResultFragment injectSearchResultFragment2(com.pririfen.ui.main.search.search_result.SearchResultFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    /**
     * The overloaded inject methods are chosen at compile time by the argument's static type, and
     * each overload forwards to its own private method.
     */
    @Override
    public void inject(com.pririfen.ui.main.settings.SettingsDisplayFragment arg0) {
      injectSettingsDisplayFragment2(arg0);
    }

    private com.pririfen.ui.main.settings.SettingsDisplayFragment injectSettingsDisplayFragment2(com.pririfen.ui.main.settings.SettingsDisplayFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.main.settings.SettingsEditionFragment arg0) {
      injectSettingsEditionFragment2(arg0);
    }

    /**
     * The settings screens (display, edition, main settings, notifications) are injected
     * identically, with the base fields only.
     */
    private com.pririfen.ui.main.settings.SettingsEditionFragment injectSettingsEditionFragment2(com.pririfen.ui.main.settings.SettingsEditionFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectSettingsFragment(com.pririfen.ui.main.settings.SettingsFragment arg0) {
      injectSettingsFragment2(arg0);
    }

    private com.pririfen.ui.main.settings.SettingsFragment injectSettingsFragment2(com.pririfen.ui.main.settings.SettingsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.main.settings.SettingsNotificationsFragment arg0) {
      injectSettingsNotificationsFragment2(arg0);
    }

    private com.pririfen.ui.main.settings.SettingsNotificationsFragment injectSettingsNotificationsFragment2(com.pririfen.ui.main.settings.SettingsNotificationsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.main.sort_filter.SortFilterFragment arg0) {
      injectSortFilterFragment2(arg0);
    }

    /**
     * Both sort-and-filter screens take only the base fields.
     */
    private com.pririfen.ui.main.sort_filter.SortFilterFragment injectSortFilterFragment2(com.pririfen.ui.main.sort_filter.SortFilterFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment arg0) {
      injectAlgoliaSortFilterFragment2(arg0);
    }

    private com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment injectAlgoliaSortFilterFragment2(com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // GameArchiveFragment (com.pririfen.ui.main.tab.games.GameArchiveFragmentInjector)
    @Override
    public void inject(com.pririfen.ui.main.tab.games.GameArchiveFragment arg0) {
      injectGameArchiveFragment2(arg0);
    }

    /**
     * The four games screens come from inject overloads on their injector interfaces and take only
     * the base fields.
     */
    private com.pririfen.ui.main.tab.games.GameArchiveFragment injectGameArchiveFragment2(com.pririfen.ui.main.tab.games.GameArchiveFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // GameDetailsFragment (com.pririfen.ui.main.tab.games.GameDetailsFragmentInjector)
    @Override
    public void inject(com.pririfen.ui.main.tab.games.GameDetailsFragment arg0) {
      injectGameDetailsFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.games.GameDetailsFragment injectGameDetailsFragment2(com.pririfen.ui.main.tab.games.GameDetailsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // GameLevelsFragment (com.pririfen.ui.main.tab.games.GameLevelsFragmentInjector)
    @Override
    public void inject(com.pririfen.ui.main.tab.games.GameLevelsFragment arg0) {
      injectGameLevelsFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.games.GameLevelsFragment injectGameLevelsFragment2(com.pririfen.ui.main.tab.games.GameLevelsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // GamesLandingFragment (com.pririfen.ui.main.tab.games.GamesLandingFragmentInjector)
    @Override
    public void inject(com.pririfen.ui.main.tab.games.GamesLandingFragment arg0) {
      injectGamesLandingFragment2(arg0);
    }

    /**
     * The games landing fragment takes only the base fields; GamesLandingViewModel is keyed
     * through LazyClassKeyProvider.
     */
    private com.pririfen.ui.main.tab.games.GamesLandingFragment injectGamesLandingFragment2(com.pririfen.ui.main.tab.games.GamesLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // HomeFragment (com.pririfen.ui.main.tab.home.HomeFragmentInjector)
    @Override
    public void injectHomeFragment(com.pririfen.ui.main.tab.home.HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    /**
     * HomeFragment also gets a ReviewManagerHelper. reviewManagerHelper() builds a new one on
     * every call, so this is a different object from the one MainActivity receives.
     */
    private com.pririfen.ui.main.tab.home.HomeFragment injectHomeFragment2(com.pririfen.ui.main.tab.home.HomeFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.main.tab.home.HomeFragment_MembersInjector.injectReviewManagerHelper(instance, singletonCImpl.reviewManagerHelper());
      return instance;
    }

    // HomeTopStoriesFragment (com.pririfen.ui.main.tab.home.HomeTopStoriesInjector)
    @Override
    public void injectHomeTopStories(com.pririfen.ui.main.tab.home.HomeTopStoriesFragment arg0) {
      injectHomeTopStoriesFragment2(arg0);
    }

    /**
     * The top stories page enters through injectHomeTopStories, the name on its injector
     * interface, and takes only the base fields.
     */
    private com.pririfen.ui.main.tab.home.HomeTopStoriesFragment injectHomeTopStoriesFragment2(com.pririfen.ui.main.tab.home.HomeTopStoriesFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // SectionLandingFragment (com.pririfen.ui.main.tab.home.section_landing.SectionLandingFragment_GeneratedInjector)
    @Override
    public void injectSectionLandingFragment(com.pririfen.ui.main.tab.home.section_landing.SectionLandingFragment arg0) {
      injectSectionLandingFragment2(arg0);
    }

    /**
     * The section landing takes only the base fields; its view model creates a MediaPlayerManager
     * of its own.
     */
    private com.pririfen.ui.main.tab.home.section_landing.SectionLandingFragment injectSectionLandingFragment2(com.pririfen.ui.main.tab.home.section_landing.SectionLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectInboxFragment(com.pririfen.ui.main.tab.inbox.InboxFragment arg0) {
      injectInboxFragment2(arg0);
    }

    /**
     * Inbox and menu take only the base fields.
     */
    private com.pririfen.ui.main.tab.inbox.InboxFragment injectInboxFragment2(com.pririfen.ui.main.tab.inbox.InboxFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectMenuFragment(com.pririfen.ui.main.tab.menu.MenuFragment arg0) {
      injectMenuFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.menu.MenuFragment injectMenuFragment2(com.pririfen.ui.main.tab.menu.MenuFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // ListenLandingFragment (com.pririfen.ui.main.tab.menu.listen.ListenLandingFragment_GeneratedInjector)
    @Override
    public void injectListenLandingFragment(com.pririfen.ui.main.tab.menu.listen.ListenLandingFragment arg0) {
      injectListenLandingFragment2(arg0);
    }

    /**
     * The listen landing, both podcast and program listings, and the player take only the base
     * fields.
     */
    private com.pririfen.ui.main.tab.menu.listen.ListenLandingFragment injectListenLandingFragment2(com.pririfen.ui.main.tab.menu.listen.ListenLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectMainGraphPodCastListingFragment(com.pririfen.ui.main.tab.menu.listen.listing.podcast.MainGraphPodCastListingFragment arg0) {
      injectMainGraphPodCastListingFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.menu.listen.listing.podcast.MainGraphPodCastListingFragment injectMainGraphPodCastListingFragment2(com.pririfen.ui.main.tab.menu.listen.listing.podcast.MainGraphPodCastListingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectPodCastListingFragment(com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingFragment arg0) {
      injectPodCastListingFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingFragment injectPodCastListingFragment2(com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectMainGraphProgramListingFragment(com.pririfen.ui.main.tab.menu.listen.listing.program.MainGraphProgramListingFragment arg0) {
      injectMainGraphProgramListingFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.menu.listen.listing.program.MainGraphProgramListingFragment injectMainGraphProgramListingFragment2(com.pririfen.ui.main.tab.menu.listen.listing.program.MainGraphProgramListingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // ProgramListingFragment (com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingFragmentComponent)
    @Override
    public void injectProgramListingFragment(com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingFragment arg0) {
      injectProgramListingFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingFragment injectProgramListingFragment2(com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectMeListenPlayerFragment(com.pririfen.ui.main.tab.menu.listen.player.MeListenPlayerFragment arg0) {
      injectMeListenPlayerFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.menu.listen.player.MeListenPlayerFragment injectMeListenPlayerFragment2(com.pririfen.ui.main.tab.menu.listen.player.MeListenPlayerFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // RadioScheduleFragment (com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleFragmentComponent)
    @Override
    public void injectRadioScheduleFragment(com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleFragment arg0) {
      injectRadioScheduleFragment2(arg0);
    }

    /**
     * Both radio schedule screens take only the base fields.
     */
    private com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleFragment injectRadioScheduleFragment2(com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void injectScheduleByDayFragment(com.pririfen.ui.main.tab.menu.radio_schedule.ScheduleByDayFragment arg0) {
      injectScheduleByDayFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.menu.radio_schedule.ScheduleByDayFragment injectScheduleByDayFragment2(com.pririfen.ui.main.tab.menu.radio_schedule.ScheduleByDayFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // MyFeedFragment (com.pririfen.ui.main.tab.my_feed.MyFeedFragmentComponent)
    @Override
    public void injectMyFeedFragment(com.pririfen.ui.main.tab.my_feed.MyFeedFragment arg0) {
      injectMyFeedFragment2(arg0);
    }

    /**
     * The my-feed screens (feed, bookmarked, manage and personalize interests, following) take
     * only the base fields.
     */
    private com.pririfen.ui.main.tab.my_feed.MyFeedFragment injectMyFeedFragment2(com.pririfen.ui.main.tab.my_feed.MyFeedFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // BookmarkedFragment (com.pririfen.ui.main.tab.my_feed.bookmarked.BookmarkedFragment_GeneratedInjector)
    @Override
    public void injectBookmarkedFragment(com.pririfen.ui.main.tab.my_feed.bookmarked.BookmarkedFragment arg0) {
      injectBookmarkedFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.my_feed.bookmarked.BookmarkedFragment injectBookmarkedFragment2(com.pririfen.ui.main.tab.my_feed.bookmarked.BookmarkedFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // ManageInterestsFragment (com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsFragment_GeneratedInjector)
    @Override
    public void injectManageInterestsFragment(com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsFragment arg0) {
      injectManageInterestsFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsFragment injectManageInterestsFragment2(com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // PersonalizeInterestsFragment (com.pririfen.ui.main.tab.my_feed.personalize_interests.PersonalizeInterestsFragment_GeneratedInjector)
    @Override
    public void injectPersonalizeInterestsFragment(com.pririfen.ui.main.tab.my_feed.personalize_interests.PersonalizeInterestsFragment arg0) {
      injectPersonalizeInterestsFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.my_feed.personalize_interests.PersonalizeInterestsFragment injectPersonalizeInterestsFragment2(com.pririfen.ui.main.tab.my_feed.personalize_interests.PersonalizeInterestsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // LatestNewsFragment (com.pririfen.ui.main.tab.news.LatestNewsFragment_GeneratedInjector)
    @Override
    public void injectLatestNewsFragment(com.pririfen.ui.main.tab.news.LatestNewsFragment arg0) {
      injectLatestNewsFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.news.LatestNewsFragment injectLatestNewsFragment2(com.pririfen.ui.main.tab.news.LatestNewsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // MainGraphWatchProgramLandingFragment (com.pririfen.ui.main.tab.watch.program_landing.MainGraphWatchProgramLandingFragment_GeneratedInjector)
    @Override
    public void injectMainGraphWatchProgramLandingFragment(com.pririfen.ui.main.tab.watch.program_landing.MainGraphWatchProgramLandingFragment arg0) {
      injectMainGraphWatchProgramLandingFragment2(arg0);
    }

    /**
     * Both watch program landings also get SharedPreferences through BaseDetailsFragment's members
     * injector, in the same order as the article screens.
     */
    private com.pririfen.ui.main.tab.watch.program_landing.MainGraphWatchProgramLandingFragment injectMainGraphWatchProgramLandingFragment2(com.pririfen.ui.main.tab.watch.program_landing.MainGraphWatchProgramLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.main.details.BaseDetailsFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      return instance;
    }

    // WatchProgramLandingFragment (com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingFragment_GeneratedInjector)
    @Override
    public void injectWatchProgramLandingFragment(com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingFragment arg0) {
      injectWatchProgramLandingFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingFragment injectWatchProgramLandingFragment2(com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.main.details.BaseDetailsFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      return instance;
    }

    // ScheduleProgramFragment (com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramFragment_GeneratedInjector)
    @Override
    public void injectScheduleProgramFragment(com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramFragment arg0) {
      injectScheduleProgramFragment2(arg0);
    }

    /**
     * The schedule and video-on-demand screens take only the base fields.
     */
    private com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramFragment injectScheduleProgramFragment2(com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // MainGraphVodAllVideoFragment (com.pririfen.ui.main.tab.watch.vod.MainGraphVodAllVideoFragment_GeneratedInjector)
    @Override
    public void injectMainGraphVodAllVideoFragment(com.pririfen.ui.main.tab.watch.vod.MainGraphVodAllVideoFragment arg0) {
      injectMainGraphVodAllVideoFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.watch.vod.MainGraphVodAllVideoFragment injectMainGraphVodAllVideoFragment2(com.pririfen.ui.main.tab.watch.vod.MainGraphVodAllVideoFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // MainGraphVodListingFragment (com.pririfen.ui.main.tab.watch.vod.MainGraphVodListingFragment_GeneratedInjector)
    @Override
    public void injectMainGraphVodListingFragment(com.pririfen.ui.main.tab.watch.vod.MainGraphVodListingFragment arg0) {
      injectMainGraphVodListingFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.watch.vod.MainGraphVodListingFragment injectMainGraphVodListingFragment2(com.pririfen.ui.main.tab.watch.vod.MainGraphVodListingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // VodAllVideoFragment (com.pririfen.ui.main.tab.watch.vod.VodAllVideoFragment_GeneratedInjector)
    @Override
    public void injectVodAllVideoFragment(com.pririfen.ui.main.tab.watch.vod.VodAllVideoFragment arg0) {
      injectVodAllVideoFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.watch.vod.VodAllVideoFragment injectVodAllVideoFragment2(com.pririfen.ui.main.tab.watch.vod.VodAllVideoFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // VodListingFragment (com.pririfen.ui.main.tab.watch.vod.VodListingFragment_GeneratedInjector)
    @Override
    public void injectVodListingFragment(com.pririfen.ui.main.tab.watch.vod.VodListingFragment arg0) {
      injectVodListingFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.watch.vod.VodListingFragment injectVodListingFragment2(com.pririfen.ui.main.tab.watch.vod.VodListingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // OnBoardingFragment (app.onboarding.OnBoardingFragmentInjector)
    @Override
    public void injectOnBoarding(com.pririfen.ui.onboarding.OnBoardingFragment arg0) {
      injectOnBoardingFragment2(arg0);
    }

    /**
     * Onboarding writes SharedPreferences through its own members injector, after the base fields.
     * The splash screen and the repositories receive the same memoized instance.
     */
    private com.pririfen.ui.onboarding.OnBoardingFragment injectOnBoardingFragment2(com.pririfen.ui.onboarding.OnBoardingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.onboarding.OnBoardingFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      return instance;
    }

    // SplashFragment (app.splash.SplashFragmentInjector)
    @Override
    public void injectSplash(com.pririfen.ui.splash.SplashFragment arg0) {
      injectSplashFragment2(arg0);
    }

    /**
     * Splash gets four members: the base pair, the shared SharedPreferences, and an SSO client
     * from mobileSsoClient(), which calls the module directly on each injection.
     */
    private com.pririfen.ui.splash.SplashFragment injectSplashFragment2(com.pririfen.ui.splash.SplashFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.splash.SplashFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      com.pririfen.ui.splash.SplashFragment_MembersInjector.injectSsoClient(instance, singletonCImpl.mobileSsoClient());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.authentication.login.LogInFragment arg0) {
      injectLogInFragment2(arg0);
    }

    /**
     * Log-in and the registration steps (consents, credentials, information, success) take only
     * the base fields.
     */
    private com.pririfen.ui.authentication.login.LogInFragment injectLogInFragment2(com.pririfen.ui.authentication.login.LogInFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.authentication.registration.ConsentsFragment arg0) {
      injectConsentsFragment2(arg0);
    }

    private com.pririfen.ui.authentication.registration.ConsentsFragment injectConsentsFragment2(com.pririfen.ui.authentication.registration.ConsentsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.authentication.registration.CredentialsFragment arg0) {
      injectCredentialsFragment2(arg0);
    }

    private com.pririfen.ui.authentication.registration.CredentialsFragment injectCredentialsFragment2(com.pririfen.ui.authentication.registration.CredentialsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.authentication.registration.GenderSelectionFragment arg0) {
      injectGenderSelectionFragment2(arg0);
    }

    private com.pririfen.ui.authentication.registration.GenderSelectionFragment injectGenderSelectionFragment2(com.pririfen.ui.authentication.registration.GenderSelectionFragment instance) {
      // A bottom sheet, not a BaseFragment: it has no injected members.
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.authentication.registration.InformationFragment arg0) {
      injectInformationFragment2(arg0);
    }

    private com.pririfen.ui.authentication.registration.InformationFragment injectInformationFragment2(com.pririfen.ui.authentication.registration.InformationFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.authentication.registration.SuccessFragment arg0) {
      injectSuccessFragment2(arg0);
    }

    private com.pririfen.ui.authentication.registration.SuccessFragment injectSuccessFragment2(com.pririfen.ui.authentication.registration.SuccessFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    @Override
    public void inject(com.pririfen.ui.main.settings.mereward.MeRewardsFragment arg0) {
      injectMeRewardsFragment2(arg0);
    }

    /**
     * The rewards screen takes only the base fields.
     */
    private com.pririfen.ui.main.settings.mereward.MeRewardsFragment injectMeRewardsFragment2(com.pririfen.ui.main.settings.mereward.MeRewardsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // DiscoverFragment (app.discover.DiscoverFragmentInjector)
    @Override
    public void inject(com.pririfen.ui.main.tab.discover.DiscoverFragment arg0) {
      injectDiscoverFragment2(arg0);
    }

    /**
     * Discover comes in through an inject overload on its injector interface and takes only the
     * base fields.
     */
    private com.pririfen.ui.main.tab.discover.DiscoverFragment injectDiscoverFragment2(com.pririfen.ui.main.tab.discover.DiscoverFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // FollowingFragment (app.feed.FollowingFragmentInjector)
    @Override
    public void injectFollowingFragment(com.pririfen.ui.main.tab.my_feed.following.FollowingFragment arg0) {
      // FollowingFragment is reached through injectFollowingFragment; the method name must match
      // its injector interface for this override to compile.
      injectFollowingFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.my_feed.following.FollowingFragment injectFollowingFragment2(com.pririfen.ui.main.tab.my_feed.following.FollowingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // WatchFragment (landing.item.WatchFragmentInjector)
    @Override
    public void inject(com.pririfen.ui.main.tab.watch.WatchFragment arg0) {
      injectWatchFragment2(arg0);
    }

    private com.pririfen.ui.main.tab.watch.WatchFragment injectWatchFragment2(com.pririfen.ui.main.tab.watch.WatchFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // MainGraphProgramDetailsFragment (app.routing.MainGraphProgramDetailsInjector)
    @Override
    public void injectProgramDetails(com.pririfen.ui.main.details.program.MainGraphProgramDetailsFragment arg0) {
      injectMainGraphProgramDetailsFragment2(arg0);
    }

    /**
     * Both program details fragments take only the base fields; ProgramDetailsViewModel is keyed
     * through the routing Tag and Name constants.
     */
    private com.pririfen.ui.main.details.program.MainGraphProgramDetailsFragment injectMainGraphProgramDetailsFragment2(com.pririfen.ui.main.details.program.MainGraphProgramDetailsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // ProgramDetailsFragment (app.routing.ProgramDetailsInjector)
    @Override
    public void injectProgramDetailsFragment(com.pririfen.ui.main.details.program.ProgramDetailsFragment arg0) {
      injectProgramDetailsFragment2(arg0);
    }

    private com.pririfen.ui.main.details.program.ProgramDetailsFragment injectProgramDetailsFragment2(com.pririfen.ui.main.details.program.ProgramDetailsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // MainGraphTopicLandingFragment (app.topic.MainGraphTopicLandingInjector)
    @Override
    public void injectMainGraph(com.pririfen.ui.main.topic_landing.MainGraphTopicLandingFragment arg0) {
      // MainGraphTopicLandingFragment enters through injectMainGraph, the method its injector
      // interface declares.
      injectMainGraphTopicLandingFragment2(arg0);
    }

    private com.pririfen.ui.main.topic_landing.MainGraphTopicLandingFragment injectMainGraphTopicLandingFragment2(com.pririfen.ui.main.topic_landing.MainGraphTopicLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // TopicLandingFragment (app.topic.TopicLandingInjector)
    @Override
    public void injectTopicLanding(com.pririfen.ui.main.topic_landing.TopicLandingFragment arg0) {
      injectTopicLandingFragment2(arg0);
    }

    private com.pririfen.ui.main.topic_landing.TopicLandingFragment injectTopicLandingFragment2(com.pririfen.ui.main.topic_landing.TopicLandingFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      return instance;
    }

    // VideoDetailsFragment (app.ui.videodetails.VideoDetailsFragmentListener)
    @Override
    public void onVideoDetailsFragment(com.pririfen.ui.main.video_details.VideoDetailsFragment arg0) {
      // The entry point is onVideoDetailsFragment, the method of VideoDetailsFragmentListener, but
      // it injects like any other fragment.
      injectVideoDetailsFragment2(arg0);
    }

    /**
     * Video details also gets the shared SharedPreferences through BaseDetailsFragment, after the
     * base fields.
     */
    private com.pririfen.ui.main.video_details.VideoDetailsFragment injectVideoDetailsFragment2(com.pririfen.ui.main.video_details.VideoDetailsFragment instance) {
      com.pririfen.ui.BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      com.pririfen.ui.BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      com.pririfen.ui.main.details.BaseDetailsFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * The view-model component: the providers of the view models and the map, keyed by class, that
   * HiltViewModelFactory creates them from.
   */
  private static final class ViewModelCImpl extends AppSubComponent {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because initialize() assigns them after the constructor's
     * own assignments. getHiltViewModelMap() reads them, so it must not run before initialize()
     * finishes, and only the constructor calls it.
     */
    private Provider<ArticleBaseDetailViewModel> articleBaseDetailViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    /**
     * Each typed provider here is cast to a raw javax.inject.Provider when it is put into the map.
     */
    private Provider<com.pririfen.ui.CiaWidgetViewModel> ciaWidgetViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.games.GamesLandingViewModel> gamesLandingViewModelProvider;

    private Provider<com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterViewModel> algoliaSortFilterViewModelProvider;

    private Provider<com.pririfen.ui.NavigationViewModel> navigationViewModelProvider;

    private Provider<com.pririfen.ui.SettingViewModel> settingViewModelProvider;

    private Provider<com.pririfen.ui.main.MainUiViewModel> mainUiViewModelProvider;

    private Provider<com.pririfen.ui.main.sort_filter.FilterViewModel> filterViewModelProvider;

    private Provider<com.pririfen.ui.AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<com.pririfen.ui.UserInfoViewModel> userInfoViewModelProvider;

    private Provider<com.pririfen.ui.BookmarkViewModel> bookmarkViewModelProvider;

    private Provider<com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderViewModel> ciaWidgetPlaceholderViewModelProvider;

    private Provider<com.pririfen.ui.authentication.registration.ConsentsViewModel> consentsViewModelProvider;

    private Provider<com.pririfen.ui.authentication.registration.CredentialsViewModel> credentialsViewModelProvider;

    private Provider<com.pririfen.ui.authentication.defaultsignin.DefaultSignInViewModel> defaultSignInViewModelProvider;

    private Provider<com.pririfen.ui.authentication.forgot.ForgotViewModel> forgotViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.inbox.InboxViewModel> inboxViewModelProvider;

    private Provider<com.pririfen.ui.authentication.login.LogInViewModel> logInViewModelProvider;

    private Provider<com.pririfen.ui.onboarding.OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<com.pririfen.ui.authentication.sign_in.SignInViewModel> signInViewModelProvider;

    private Provider<com.pririfen.ui.authentication.sign_up.SignUpViewModel> signUpViewModelProvider;

    // The watch screens' view models (WATCH2)
    private Provider<com.pririfen.ui.main.tab.watch.WatchViewModel> watchViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingViewModel> watchProgramLandingViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramViewModel> scheduleProgramViewModelProvider;

    private Provider<com.pririfen.ui.main.video_details.VideoDetailsViewModel> videoDetailsViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.watch.vod.VodListingViewModel> vodListingViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.watch.vod.VodAllVideoViewModel> vodAllVideoViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.menu.listen.ListenLandingViewModel> listenLandingViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleViewModel> radioScheduleViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingViewModel> programListingViewModelProvider;
    private Provider<com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingViewModel> podCastListingViewModelProvider;

    private Provider<com.pririfen.ui.main.details.program.ProgramDetailsViewModel> programDetailsViewModelProvider;

    private Provider<com.pririfen.ui.main.details.audio.AudioDetailsViewModel> audioDetailsViewModelProvider;

    // The start path's view models (START3)
    private Provider<com.pririfen.ui.main.auth.AuthViewModel> authViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.home.HomeViewModel> homeViewModelProvider;

    private Provider<com.pririfen.ui.main.tab.home.section_landing.SectionLandingViewModel> sectionLandingViewModelProvider;

    private Provider<com.pririfen.ui.main.ComponentMapperViewModel> componentMapperViewModelProvider;

    private Provider<com.pririfen.ui.HomeDataViewModel> homeDataViewModelProvider;

    private Provider<com.pririfen.ui.MediaPlaybackViewModel> mediaPlaybackViewModelProvider;

    private Provider<com.pririfen.ui.main.topic_landing.TopicLandingViewModel> topicLandingViewModelProvider;

    private Provider<com.pririfen.ui.main.author_landing.AuthorLandingViewModel> authorLandingViewModelProvider;

    // The article details screen's view models (ArticleFragment, ArticleSwipeFragment, PageNotFoundFragment).
    private Provider<com.pririfen.ui.main.details.article.ArticleViewModel> articleViewModelProvider;

    private Provider<com.pririfen.ui.main.subscribe.SubscribeViewModel> subscribeViewModelProvider;

    private Provider<com.pririfen.ui.main.details.article.PageNotFoundViewModel> pageNotFoundViewModelProvider;

    private Provider<articleswipe.ArticleSwipeViewModel> articleSwipeViewModelProvider;

    private Provider<com.pririfen.ui.main.details.poem.WordPoemViewModel> wordPoemViewModelProvider;

    /**
     * The parents are saved before initialize(), because the factories built there read
     * singletonCImpl's provider fields at that moment.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The ViewModelLifecycle is passed only into initialize().
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Creates providers only; no view model or repository is built here. Factories given
     * singletonCImpl's fields capture those Provider objects, so a DoubleCheck parent stays one
     * shared instance, while an unscoped one gives each new view model its own repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These three factories take no arguments, so their view models receive no injected
      // dependencies.
      this.articleBaseDetailViewModelProvider = ArticleBaseDetailViewModel_Factory.create();
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create();
      this.videoViewModelProvider = VideoViewModel_Factory.create();
      // Each get() on a factory built from the singleton's providers creates a new view model and
      // pulls its arguments from those providers at that moment.
      this.ciaWidgetViewModelProvider = com.pririfen.ui.CiaWidgetViewModel_Factory.create(singletonCImpl.ciaWidgetRepositoryProvider);
      // GamesLandingViewModel gets the unscoped games, text-size and theme repositories, each new
      // for every view model, plus the one memoized SharedPreferences.
      this.gamesLandingViewModelProvider = com.pririfen.ui.main.tab.games.GamesLandingViewModel_Factory.create(singletonCImpl.gamesRepositoryProvider, singletonCImpl.textSizeRepositoryProvider, singletonCImpl.themeRepositoryProvider, singletonCImpl.providesSharedPreferencesProvider);
      this.algoliaSortFilterViewModelProvider = com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterViewModel_Factory.create(singletonCImpl.searchRepositoryProvider);
      // NavigationViewModel shares its app-config, preferences and deep-link providers with the
      // widget placeholder and inbox view models, but each view model still gets its own AppConfig
      // and repository objects, because those providers are unscoped.
      this.navigationViewModelProvider = com.pririfen.ui.NavigationViewModel_Factory.create(singletonCImpl.appConfigProvider, singletonCImpl.providesSharedPreferencesProvider, singletonCImpl.deeplinkRepositoryProvider);
      // SettingViewModel takes eight providers. The order is positional and must follow
      // SettingViewModel_Factory.create's parameter list.
      this.settingViewModelProvider = com.pririfen.ui.SettingViewModel_Factory.create(singletonCImpl.textSizeRepositoryProvider, singletonCImpl.videoAutoPlayRepositoryProvider, singletonCImpl.themeRepositoryProvider, singletonCImpl.notificationRepositoryProvider, singletonCImpl.providesUAirshipProvider, singletonCImpl.analyticsRepositoryProvider, singletonCImpl.providesSharedPreferencesProvider, singletonCImpl.authenticationRepositoryProvider);
      this.mainUiViewModelProvider = com.pririfen.ui.main.MainUiViewModel_Factory.create(singletonCImpl.appConfigProvider, singletonCImpl.inboxRepositoryProvider, singletonCImpl.gamesRepositoryProvider);
      this.filterViewModelProvider = com.pririfen.ui.main.sort_filter.FilterViewModel_Factory.create(singletonCImpl.filtersRepositoryProvider);
      // Every authentication screen's view model below gets the one memoized
      // AuthenticationRepository, so sign-in state is shared between them.
      this.authenticationViewModelProvider = com.pririfen.ui.AuthenticationViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider);
      this.userInfoViewModelProvider = com.pririfen.ui.UserInfoViewModel_Factory.create(singletonCImpl.analyticsRepositoryProvider);
      this.bookmarkViewModelProvider = com.pririfen.ui.BookmarkViewModel_Factory.create(singletonCImpl.userInfoRepositoryProvider);
      this.ciaWidgetPlaceholderViewModelProvider = com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderViewModel_Factory.create(singletonCImpl.deeplinkRepositoryProvider);
      this.consentsViewModelProvider = com.pririfen.ui.authentication.registration.ConsentsViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider);
      this.credentialsViewModelProvider = com.pririfen.ui.authentication.registration.CredentialsViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider);
      this.defaultSignInViewModelProvider = com.pririfen.ui.authentication.defaultsignin.DefaultSignInViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider);
      this.forgotViewModelProvider = com.pririfen.ui.authentication.forgot.ForgotViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider);
      this.inboxViewModelProvider = com.pririfen.ui.main.tab.inbox.InboxViewModel_Factory.create(singletonCImpl.appConfigProvider, singletonCImpl.inboxRepositoryProvider, singletonCImpl.textSizeRepositoryProvider, singletonCImpl.deeplinkRepositoryProvider);
      this.logInViewModelProvider = com.pririfen.ui.authentication.login.LogInViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider);
      // Onboarding builds its repository factory inline rather than from a singleton field, so
      // each OnBoardingViewModel gets its own OnboardingRepository over the shared
      // SharedPreferences.
      this.onBoardingViewModelProvider = com.pririfen.ui.onboarding.OnBoardingViewModel_Factory.create(com.pririfen.onboarding.repository.OnboardingRepository_Factory.create(singletonCImpl.providesSharedPreferencesProvider));
      this.signInViewModelProvider = com.pririfen.ui.authentication.sign_in.SignInViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider);
      this.signUpViewModelProvider = com.pririfen.ui.authentication.sign_up.SignUpViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider);
      // The watch view models share the singleton's landing, edition and auto-play providers.
      // Those are unscoped, so each view model still receives its own repository objects.
      this.watchViewModelProvider = com.pririfen.ui.main.tab.watch.WatchViewModel_Factory.create(singletonCImpl.landingRepositoryProvider, singletonCImpl.editionRepositoryProvider, singletonCImpl.videoAutoPlayRepositoryProvider, singletonCImpl.textSizeRepositoryProvider, singletonCImpl.appConfigProvider);
      this.watchProgramLandingViewModelProvider = com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingViewModel_Factory.create(singletonCImpl.landingRepositoryProvider, singletonCImpl.textSizeRepositoryProvider, singletonCImpl.authenticationRepositoryProvider, singletonCImpl.userInfoRepositoryProvider, singletonCImpl.videoAutoPlayRepositoryProvider);
      // The clock factory is created inline, and ScheduleProgramViewModel_Factory keeps this one
      // instance and asks it for each new view model.
      this.scheduleProgramViewModelProvider = com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramViewModel_Factory.create(com.pririfen.di.ActivityModule_Companion_ProvidesClockFactory.create(), singletonCImpl.landingRepositoryProvider);
      // The video repository is built for each view model from the singleton's providers.
      Provider<com.pririfen.content.repository.VideoRepository> videoRepositoryProvider = () -> new com.pririfen.content.repository.VideoRepository(com.pririfen.content.mapper.ArticleMapper_Factory.create(singletonCImpl.providesGsonProvider, singletonCImpl.provideStoryDaoProvider, com.pririfen.content.mapper.ComponentMapper_Factory.create()).get(), singletonCImpl.providesVideoServiceProvider.get(), singletonCImpl.providesLandingServiceProvider.get(), singletonCImpl.providesRecommendationServicesProvider.get(), singletonCImpl.providesArticleServiceProvider.get(), singletonCImpl.provideStoryDaoProvider.get(), singletonCImpl.provideRoomTransactionExecutorProvider.get(), singletonCImpl.providesGsonProvider.get(), singletonCImpl.provideComponentDaoProvider.get(), com.pririfen.di.AppModule_ProvidesMeIdFactory.create(singletonCImpl.providesSharedPreferencesProvider), singletonCImpl.provideAnalyticsManagerProvider.get());
      // The listing, listen and radio view models have no factories: built here from the singleton's providers.
      this.vodListingViewModelProvider = () -> new com.pririfen.ui.main.tab.watch.vod.VodListingViewModel(videoRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.textSizeRepositoryProvider.get());
      // videoRepositoryProvider.get() runs when the view model is created. The VOD listing and
      // all-video view models therefore each receive a separate VideoRepository with its own
      // ArticleMapper, wrapping the same memoized services.
      this.vodAllVideoViewModelProvider = () -> new com.pririfen.ui.main.tab.watch.vod.VodAllVideoViewModel(videoRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.textSizeRepositoryProvider.get());
      // ListenLandingViewModel creates a new clock factory on every creation and asks it once; its
      // other arguments come from the singleton's providers at that moment.
      this.listenLandingViewModelProvider = () -> new com.pririfen.ui.main.tab.menu.listen.ListenLandingViewModel(singletonCImpl.landingRepositoryProvider.get(), singletonCImpl.editionRepositoryProvider.get(), com.pririfen.di.ActivityModule_Companion_ProvidesClockFactory.create().get(), singletonCImpl.appConfigProvider.get(), singletonCImpl.textSizeRepositoryProvider.get());
      // RadioScheduleViewModel follows the same clock path as the listen landing but takes no
      // edition repository.
      this.radioScheduleViewModelProvider = () -> new com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleViewModel(singletonCImpl.landingRepositoryProvider.get(), com.pririfen.di.ActivityModule_Companion_ProvidesClockFactory.create().get(), singletonCImpl.appConfigProvider.get(), singletonCImpl.textSizeRepositoryProvider.get());
      // The program and podcast listings each build a new entity repository over an unscoped
      // service factory on the memoized core Retrofit, so each view model asks the module for its
      // own service object.
      this.programListingViewModelProvider = () -> new com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingViewModel(com.pririfen.content.repository.SeithiEntityRepository_Factory.create(com.pririfen.content.di.ContentModule_ProvidesSeithiEntityServiceFactory.create(singletonCImpl.providesCoreRetrofitProvider)).get(), singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.textSizeRepositoryProvider.get());
      this.podCastListingViewModelProvider = () -> new com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingViewModel(com.pririfen.content.repository.SeithiEntityRepository_Factory.create(com.pririfen.content.di.ContentModule_ProvidesSeithiEntityServiceFactory.create(singletonCImpl.providesCoreRetrofitProvider)).get(), singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.textSizeRepositoryProvider.get());
      // Program details builds its repository factory on every creation. The eight arguments are
      // positional and must follow ProgramDetailsRepository_Factory.create's order.
      this.programDetailsViewModelProvider = () -> new com.pririfen.ui.main.details.program.ProgramDetailsViewModel(com.pririfen.content.repository.ProgramDetailsRepository_Factory.create(singletonCImpl.providesLandingServiceProvider, singletonCImpl.providesRecommendationServicesProvider, singletonCImpl.providesArticleServiceProvider, singletonCImpl.provideStoryDaoProvider, singletonCImpl.providesGsonProvider, singletonCImpl.provideRoomTransactionExecutorProvider, com.pririfen.di.AppModule_ProvidesMeIdFactory.create(singletonCImpl.providesSharedPreferencesProvider), com.pririfen.content.mapper.ComponentMapper_Factory.create()).get(), singletonCImpl.textSizeRepositoryProvider.get());
      // Audio details takes the same services as program details but in a different positional
      // order: the article service first, and the transaction executor before Gson. Arguments
      // therefore cannot be copied between the two lines unchanged.
      this.audioDetailsViewModelProvider = () -> new com.pririfen.ui.main.details.audio.AudioDetailsViewModel(com.pririfen.content.repository.AudioDetailsRepository_Factory.create(singletonCImpl.providesArticleServiceProvider, singletonCImpl.providesLandingServiceProvider, singletonCImpl.providesRecommendationServicesProvider, singletonCImpl.provideStoryDaoProvider, singletonCImpl.provideRoomTransactionExecutorProvider, singletonCImpl.providesGsonProvider, com.pririfen.di.AppModule_ProvidesMeIdFactory.create(singletonCImpl.providesSharedPreferencesProvider), com.pririfen.content.mapper.ComponentMapper_Factory.create()).get(), singletonCImpl.textSizeRepositoryProvider.get());
      // VideoDetailsViewModel_Factory receives the local lambda provider, so every video details
      // view model asks it for a new VideoRepository.
      this.videoDetailsViewModelProvider = com.pririfen.ui.main.video_details.VideoDetailsViewModel_Factory.create(videoRepositoryProvider, singletonCImpl.textSizeRepositoryProvider, singletonCImpl.authenticationRepositoryProvider, singletonCImpl.userInfoRepositoryProvider, singletonCImpl.videoAutoPlayRepositoryProvider, singletonCImpl.landingRepositoryProvider);
      // AuthViewModel gets the memoized AuthenticationRepository and SharedPreferences, the same
      // objects as the other authentication view models.
      this.authViewModelProvider = com.pririfen.ui.main.auth.AuthViewModel_Factory.create(singletonCImpl.authenticationRepositoryProvider, singletonCImpl.providesSharedPreferencesProvider);
      // HomeViewModel and HomeDataViewModel take several of the same providers in different
      // positions: home passes edition before live events and menu, while home data passes menu
      // before edition. Each line must match its own factory's order.
      this.homeViewModelProvider = com.pririfen.ui.main.tab.home.HomeViewModel_Factory.create(com.pririfen.di.ActivityModule_Companion_ProvidesClockFactory.create(), singletonCImpl.breakingNewsRepositoryProvider, singletonCImpl.landingRepositoryProvider, singletonCImpl.editionRepositoryProvider, singletonCImpl.liveEventRepositoryProvider, singletonCImpl.menuRepositoryProvider, singletonCImpl.appConfigProvider, singletonCImpl.textSizeRepositoryProvider);
      // SectionLandingViewModel gets a new MediaPlayerManager on each creation, built on the
      // application Context from provideContextProvider rather than on an activity.
      this.sectionLandingViewModelProvider = () -> new com.pririfen.ui.main.tab.home.section_landing.SectionLandingViewModel(singletonCImpl.landingRepositoryProvider.get(), singletonCImpl.editionRepositoryProvider.get(), singletonCImpl.textSizeRepositoryProvider.get(), new player.MediaPlayerManager(singletonCImpl.provideContextProvider.get()));
      // The component mapper view model takes only its repository factory, with no singleton
      // providers.
      this.componentMapperViewModelProvider = com.pririfen.ui.main.ComponentMapperViewModel_Factory.create(com.pririfen.content.repository.ComponentMapperRepository_Factory.create());
      this.homeDataViewModelProvider = com.pririfen.ui.HomeDataViewModel_Factory.create(com.pririfen.di.ActivityModule_Companion_ProvidesClockFactory.create(), singletonCImpl.breakingNewsRepositoryProvider, singletonCImpl.landingRepositoryProvider, singletonCImpl.menuRepositoryProvider, singletonCImpl.editionRepositoryProvider, singletonCImpl.appConfigProvider, singletonCImpl.preBidRepositoryProvider, singletonCImpl.sDKConfigRepositoryProvider);
      // MediaPlaybackViewModel receives the singleton's mediaPlaybackProvider, a DoubleCheck, so
      // every such view model and the mediaPlaybackProvider() entry point share one
      // MediaPlaybackProvider.
      this.mediaPlaybackViewModelProvider = com.pririfen.ui.MediaPlaybackViewModel_Factory.create(singletonCImpl.provideComponentDaoProvider, singletonCImpl.mediaPlaybackProvider);
      // DoubleCheck inside this component: the topic and author landing providers built from one
      // ViewModelCImpl share a TopicLandingService, and another ViewModelCImpl creates its own
      // from the core Retrofit.
      Provider<com.pririfen.content.network.TopicLandingService> topicLandingServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesTopicLandingServiceFactory.create(singletonCImpl.providesCoreRetrofitProvider));
      // Each TopicLandingViewModel builds a new TopicLandingRepository from the memoized service
      // above and the topic DAO factory.
      this.topicLandingViewModelProvider = () -> new com.pririfen.ui.main.topic_landing.TopicLandingViewModel(com.pririfen.content.repository.TopicLandingRepository_Factory.create(topicLandingServiceProvider, singletonCImpl.provideTopicDaoProvider).get(), singletonCImpl.trendingTopicsRepositoryProvider.get(), singletonCImpl.authenticationRepositoryProvider.get(), singletonCImpl.userInfoRepositoryProvider.get(), singletonCImpl.textSizeRepositoryProvider.get());
      // An unscoped factory: the article, author landing and word poem view models each call get()
      // and so each receive their own ArticleRepository. Its ten arguments must follow
      // ArticleRepository_Factory.create's order.
      Provider<com.pririfen.content.repository.ArticleRepository> articleRepositoryProvider = com.pririfen.content.repository.ArticleRepository_Factory.create(com.pririfen.content.mapper.ArticleMapper_Factory.create(singletonCImpl.providesGsonProvider, singletonCImpl.provideStoryDaoProvider, com.pririfen.content.mapper.ComponentMapper_Factory.create()), singletonCImpl.providesArticleServiceProvider, singletonCImpl.providesRecommendationServicesProvider, singletonCImpl.provideStoryDaoProvider, singletonCImpl.provideRoomTransactionExecutorProvider, singletonCImpl.providesGsonProvider, singletonCImpl.appConfigProvider, AppModule_ProvidesMeIdFactory.create(singletonCImpl.providesSharedPreferencesProvider), singletonCImpl.provideAnalyticsManagerProvider, singletonCImpl.providesSharedPreferencesProvider);
      // ArticleViewModel's six constructor arguments are resolved when it is created, including a
      // new MediaPlayerManager and a clock from a freshly created factory.
      this.articleViewModelProvider = () -> new com.pririfen.ui.main.details.article.ArticleViewModel(articleRepositoryProvider.get(), singletonCImpl.liveEventRepositoryProvider.get(), singletonCImpl.textSizeRepositoryProvider.get(), new player.MediaPlayerManager(singletonCImpl.provideContextProvider.get()), com.pririfen.di.ActivityModule_Companion_ProvidesClockFactory.create().get(), singletonCImpl.videoAutoPlayRepositoryProvider.get());
      // AuthorLandingViewModel reuses this component's memoized TopicLandingService for its
      // repository, takes an author DAO from the content database, and also gets an
      // ArticleRepository of its own.
      this.authorLandingViewModelProvider = () -> new com.pririfen.ui.main.author_landing.AuthorLandingViewModel(com.pririfen.content.repository.AuthorLandingRepository_Factory.create(topicLandingServiceProvider, com.pririfen.content.db.DatabaseModule_ProvideAuthorDaoFactory.create(singletonCImpl.provideContentDatabaseProvider)).get(), singletonCImpl.textSizeRepositoryProvider.get(), articleRepositoryProvider.get());
      // SubscribeViewModel calls NetworkModule directly for the subscribe service on the account
      // Retrofit. createRetrofitProvider is unscoped, so each creation runs the Retrofit,
      // OkHttpClient, interceptor-set and authenticator factories again.
      this.subscribeViewModelProvider = () -> new com.pririfen.ui.main.subscribe.SubscribeViewModel(singletonCImpl.authenticationRepositoryProvider.get(), com.pririfen.content.repository.SubscribeRepository_Factory.newInstance(app.network.NetworkModule.INSTANCE.createSubscribeService(singletonCImpl.createRetrofitProvider.get())));
      // PageNotFoundViewModel takes only the landing and edition repositories, each new per view
      // model.
      this.pageNotFoundViewModelProvider = () -> new com.pririfen.ui.main.details.article.PageNotFoundViewModel(singletonCImpl.landingRepositoryProvider.get(), singletonCImpl.editionRepositoryProvider.get());
      // ArticleSwipeViewModel takes only the Application from ApplicationContextModule.
      this.articleSwipeViewModelProvider = () -> new articleswipe.ArticleSwipeViewModel(singletonCImpl.provideApplicationProvider.get());
      // The word poem repository factory takes eight positional arguments; it is unscoped, so each
      // WordPoemViewModel gets its own repository.
      Provider<com.pririfen.content.repository.WordPoemRepository> wordPoemRepositoryProvider = com.pririfen.content.repository.WordPoemRepository_Factory.create(singletonCImpl.providesArticleServiceProvider, singletonCImpl.providesLandingServiceProvider, singletonCImpl.providesGsonProvider, AppModule_ProvidesMeIdFactory.create(singletonCImpl.providesSharedPreferencesProvider), singletonCImpl.provideRoomTransactionExecutorProvider, singletonCImpl.provideStoryDaoProvider, singletonCImpl.provideComponentDaoProvider, com.pririfen.content.mapper.ArticleMapper_Factory.create(singletonCImpl.providesGsonProvider, singletonCImpl.provideStoryDaoProvider, com.pririfen.content.mapper.ComponentMapper_Factory.create()));
      // WordPoemViewModel also asks articleRepositoryProvider for an ArticleRepository of its own,
      // besides its word poem repository.
      this.wordPoemViewModelProvider = () -> new com.pririfen.ui.main.details.poem.WordPoemViewModel(wordPoemRepositoryProvider.get(), singletonCImpl.landingRepositoryProvider.get(), singletonCImpl.textSizeRepositoryProvider.get(), new player.MediaPlayerManager(singletonCImpl.provideContextProvider.get()), articleRepositoryProvider.get());
    }

    /**
     * Builds a new map on each call. Its keys must be exactly those that getViewModelKeys() lists:
     * a key present in only one map, or a misspelt literal, leaves that view model without a
     * matching provider. Entries keyed through navigation or routing Tag constants must use the
     * same string as the matching Name constant there.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // newMapBuilder(32) is only a size hint for the backing map; more entries than that are
      // accepted. The two putAll groups come from helper classes whose providers() must stay in
      // step with their keys().
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(32)
          .putAll(myfeed.FeedViewModelProviders.providers(singletonCImpl.authenticationRepositoryProvider, singletonCImpl.appConfigProvider, singletonCImpl.userInfoRepositoryProvider, singletonCImpl.trendingTopicsRepositoryProvider, singletonCImpl.searchRepositoryProvider, singletonCImpl.landingRepositoryProvider, singletonCImpl.editionRepositoryProvider, singletonCImpl.textSizeRepositoryProvider))
          .putAll(com.pririfen.ui.main.settings.MenuSettingsSearchViewModelProviders.providers(singletonCImpl.menuRepositoryProvider, singletonCImpl.trendingTopicsRepositoryProvider, singletonCImpl.appConfigProvider, singletonCImpl.landingRepositoryProvider, singletonCImpl.editionRepositoryProvider, singletonCImpl.userInfoRepositoryProvider, singletonCImpl.authenticationRepositoryProvider, singletonCImpl.searchRepositoryProvider, singletonCImpl.provideComponentDaoProvider, singletonCImpl.textSizeRepositoryProvider))
          .put(LazyClassKeyProvider.com_pririfen_ui_main_details_ArticleBaseDetailViewModel, (javax.inject.Provider) articleBaseDetailViewModelProvider)
          .put(LazyClassKeyProvider.app_auth_registration_RegistrationViewModel, (javax.inject.Provider) registrationViewModelProvider)
          .put(LazyClassKeyProvider.com_pririfen_ui_main_video_details_VideoViewModel, (javax.inject.Provider) videoViewModelProvider)
          .put(app.navigation.CiaWidgetViewModelTag.tag, (javax.inject.Provider) ciaWidgetViewModelProvider)
          .put(LazyClassKeyProvider.com_pririfen_ui_main_tab_games_GamesLandingViewModel, (javax.inject.Provider) gamesLandingViewModelProvider)
          .put(LazyClassKeyProvider.com_pririfen_ui_main_sort_filter_algolia_AlgoliaSortFilterViewModel, (javax.inject.Provider) algoliaSortFilterViewModelProvider)
          .put(app.navigation.NavigationViewModelTag.tag, (javax.inject.Provider) navigationViewModelProvider)
          .put(app.navigation.SettingViewModelTag.tag, (javax.inject.Provider) settingViewModelProvider)
          .put("com.pririfen.ui.main.MainUiViewModel", (javax.inject.Provider) mainUiViewModelProvider)
          .put("com.pririfen.ui.main.sort_filter.FilterViewModel", (javax.inject.Provider) filterViewModelProvider)
          .put(app.navigation.AuthenticationViewModelTag.tag, (javax.inject.Provider) authenticationViewModelProvider)
          .put(app.navigation.UserInfoViewModelTag.tag, (javax.inject.Provider) userInfoViewModelProvider)
          .put(app.navigation.BookmarkViewModelTag.tag, (javax.inject.Provider) bookmarkViewModelProvider)
          .put("com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderViewModel", (javax.inject.Provider) ciaWidgetPlaceholderViewModelProvider)
          .put("com.pririfen.ui.authentication.registration.ConsentsViewModel", (javax.inject.Provider) consentsViewModelProvider)
          .put("com.pririfen.ui.authentication.registration.CredentialsViewModel", (javax.inject.Provider) credentialsViewModelProvider)
          .put("com.pririfen.ui.authentication.defaultsignin.DefaultSignInViewModel", (javax.inject.Provider) defaultSignInViewModelProvider)
          .put("com.pririfen.ui.authentication.forgot.ForgotViewModel", (javax.inject.Provider) forgotViewModelProvider)
          .put("com.pririfen.ui.main.tab.inbox.InboxViewModel", (javax.inject.Provider) inboxViewModelProvider)
          .put("com.pririfen.ui.authentication.login.LogInViewModel", (javax.inject.Provider) logInViewModelProvider)
          .put("com.pririfen.ui.onboarding.OnBoardingViewModel", (javax.inject.Provider) onBoardingViewModelProvider)
          .put("com.pririfen.ui.authentication.sign_in.SignInViewModel", (javax.inject.Provider) signInViewModelProvider)
          .put("com.pririfen.ui.authentication.sign_up.SignUpViewModel", (javax.inject.Provider) signUpViewModelProvider)
          .put("com.pririfen.ui.main.tab.watch.WatchViewModel", (javax.inject.Provider) watchViewModelProvider)
          .put("com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingViewModel", (javax.inject.Provider) watchProgramLandingViewModelProvider)
          .put("com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramViewModel", (javax.inject.Provider) scheduleProgramViewModelProvider)
          .put("com.pririfen.ui.main.video_details.VideoDetailsViewModel", (javax.inject.Provider) videoDetailsViewModelProvider)
          .put("com.pririfen.ui.main.tab.watch.vod.VodListingViewModel", (javax.inject.Provider) vodListingViewModelProvider)
          .put("com.pririfen.ui.main.tab.watch.vod.VodAllVideoViewModel", (javax.inject.Provider) vodAllVideoViewModelProvider)
          .put("com.pririfen.ui.main.tab.menu.listen.ListenLandingViewModel", (javax.inject.Provider) listenLandingViewModelProvider)
          .put("com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleViewModel", (javax.inject.Provider) radioScheduleViewModelProvider)
          .put("com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingViewModel", (javax.inject.Provider) programListingViewModelProvider)
          .put("com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingViewModel", (javax.inject.Provider) podCastListingViewModelProvider)
          .put(app.routing.ProgramDetailsViewModelTag.tag, (javax.inject.Provider) programDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_pririfen_ui_main_details_audio_AudioDetailsViewModel, (javax.inject.Provider) audioDetailsViewModelProvider)
          .put("com.pririfen.ui.main.auth.AuthViewModel", (javax.inject.Provider) authViewModelProvider)
          .put("com.pririfen.ui.main.tab.home.HomeViewModel", (javax.inject.Provider) homeViewModelProvider)
          .put("com.pririfen.ui.main.tab.home.section_landing.SectionLandingViewModel", (javax.inject.Provider) sectionLandingViewModelProvider)
          .put("com.pririfen.ui.main.ComponentMapperViewModel", (javax.inject.Provider) componentMapperViewModelProvider)
          .put(app.navigation.HomeDataViewModelTag.tag, (javax.inject.Provider) homeDataViewModelProvider)
          .put(app.navigation.MediaPlaybackViewModelTag.tag, (javax.inject.Provider) mediaPlaybackViewModelProvider)
          .put("com.pririfen.ui.main.topic_landing.TopicLandingViewModel", (javax.inject.Provider) topicLandingViewModelProvider)
          .put("com.pririfen.ui.main.author_landing.AuthorLandingViewModel", (javax.inject.Provider) authorLandingViewModelProvider)
          .put("com.pririfen.ui.main.details.article.ArticleViewModel", (javax.inject.Provider) articleViewModelProvider)
          .put("com.pririfen.ui.main.subscribe.SubscribeViewModel", (javax.inject.Provider) subscribeViewModelProvider)
          .put("com.pririfen.ui.main.details.article.PageNotFoundViewModel", (javax.inject.Provider) pageNotFoundViewModelProvider)
          .put("articleswipe.ArticleSwipeViewModel", (javax.inject.Provider) articleSwipeViewModelProvider)
          .put("com.pririfen.ui.main.details.poem.WordPoemViewModel", (javax.inject.Provider) wordPoemViewModelProvider)
          .build());
    }

    /**
     * Empty, because none of the view models here takes assisted parameters; each one is found
     * through getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }


  }

  /**
   * The activity component: the activities' inject methods, the view-model keys and the builders
   * of the fragment and view-model components.
   */
  private static final class ActivityCImpl extends BaseInjectable {
    /**
     * Parents held for the builders this component hands out; the activity argument is not kept.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Creates a new InternalFactoryFactory on each call, pairing a freshly built key map with a
     * new ViewModelCBuilder. Each build() on that builder makes a separate ViewModelCImpl, so
     * memoization at view-model level, such as the topic landing service, lasts only for one
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Rebuilt on each call. Most values are literal true. Entries keyed by the navigation and
     * routing Name constants take their value from the matching EnabledFlag.isEnabled() when the
     * map is built, so a flag change shows only in maps built after it.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The two putAll calls add the keys of the feed group and of the menu, settings and search
      // group; their providers enter the provider map through the same classes' providers().
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(32)
          .putAll(myfeed.FeedViewModelProviders.keys())
          .putAll(com.pririfen.ui.main.settings.MenuSettingsSearchViewModelProviders.keys())
          .put(LazyClassKeyProvider.com_pririfen_ui_main_details_ArticleBaseDetailViewModel, true)
          .put(LazyClassKeyProvider.app_auth_registration_RegistrationViewModel, true)
          .put(LazyClassKeyProvider.com_pririfen_ui_main_video_details_VideoViewModel, true)
          .put(app.navigation.CiaWidgetViewModelName.name, app.navigation.CiaWidgetViewModelEnabledFlag.isEnabled())
          .put(LazyClassKeyProvider.com_pririfen_ui_main_tab_games_GamesLandingViewModel, true)
          .put(LazyClassKeyProvider.com_pririfen_ui_main_sort_filter_algolia_AlgoliaSortFilterViewModel, true)
          .put(app.navigation.NavigationViewModelName.name, app.navigation.NavigationViewModelEnabledFlag.isEnabled())
          .put(app.navigation.SettingViewModelName.name, app.navigation.SettingViewModelEnabledFlag.isEnabled())
          .put("com.pririfen.ui.main.MainUiViewModel", true)
          .put("com.pririfen.ui.main.sort_filter.FilterViewModel", true)
          .put(app.navigation.AuthenticationViewModelName.name, app.navigation.AuthenticationViewModelEnabledFlag.isEnabled())
          .put(app.navigation.UserInfoViewModelName.name, app.navigation.UserInfoViewModelEnabledFlag.isEnabled())
          .put(app.navigation.BookmarkViewModelName.name, app.navigation.BookmarkViewModelEnabledFlag.isEnabled())
          .put("com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderViewModel", true)
          .put("com.pririfen.ui.authentication.registration.ConsentsViewModel", true)
          .put("com.pririfen.ui.authentication.registration.CredentialsViewModel", true)
          .put("com.pririfen.ui.authentication.defaultsignin.DefaultSignInViewModel", true)
          .put("com.pririfen.ui.authentication.forgot.ForgotViewModel", true)
          .put("com.pririfen.ui.main.tab.inbox.InboxViewModel", true)
          .put("com.pririfen.ui.authentication.login.LogInViewModel", true)
          .put("com.pririfen.ui.onboarding.OnBoardingViewModel", true)
          .put("com.pririfen.ui.authentication.sign_in.SignInViewModel", true)
          .put("com.pririfen.ui.authentication.sign_up.SignUpViewModel", true)
          .put("com.pririfen.ui.main.tab.watch.WatchViewModel", true)
          .put("com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingViewModel", true)
          .put("com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramViewModel", true)
          .put("com.pririfen.ui.main.video_details.VideoDetailsViewModel", true)
          .put("com.pririfen.ui.main.tab.watch.vod.VodListingViewModel", true)
          .put("com.pririfen.ui.main.tab.watch.vod.VodAllVideoViewModel", true)
          .put("com.pririfen.ui.main.tab.menu.listen.ListenLandingViewModel", true)
          .put("com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleViewModel", true)
          .put("com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingViewModel", true)
          .put("com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingViewModel", true)
          .put(app.routing.ProgramDetailsViewModelName.name, app.routing.ProgramDetailsViewModelEnabledFlag.isEnabled())
          .put(LazyClassKeyProvider.com_pririfen_ui_main_details_audio_AudioDetailsViewModel, true)
          .put("com.pririfen.ui.main.auth.AuthViewModel", true)
          .put("com.pririfen.ui.main.tab.home.HomeViewModel", true)
          .put("com.pririfen.ui.main.tab.home.section_landing.SectionLandingViewModel", true)
          .put("com.pririfen.ui.main.ComponentMapperViewModel", true)
          .put(app.navigation.HomeDataViewModelName.name, app.navigation.HomeDataViewModelEnabledFlag.isEnabled())
          .put(app.navigation.MediaPlaybackViewModelName.name, app.navigation.MediaPlaybackViewModelEnabledFlag.isEnabled())
          .put("com.pririfen.ui.main.topic_landing.TopicLandingViewModel", true)
          .put("com.pririfen.ui.main.author_landing.AuthorLandingViewModel", true)
          .put("com.pririfen.ui.main.details.article.ArticleViewModel", true)
          .put("com.pririfen.ui.main.subscribe.SubscribeViewModel", true)
          .put("com.pririfen.ui.main.details.article.PageNotFoundViewModel", true)
          .put("articleswipe.ArticleSwipeViewModel", true)
          .put("com.pririfen.ui.main.details.poem.WordPoemViewModel", true)
          .build());
    }

    /**
     * A new builder on each call, over the same singleton and retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component as well, so the fragments' getHiltInternalFactoryFactory()
     * can delegate to it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    // MainActivity (app.navigation.MainActivityInjector)
    @Override
    public void injectMainActivity(com.pririfen.ui.MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * MainActivity's six fields are written through MainActivityFieldInjector in this order. The
     * analytics and config managers come from DoubleCheck providers and are shared app-wide;
     * inAppUpdateManager(), mobileSsoClient(), networkMonitor() and reviewManagerHelper() are not
     * scoped here, so each injection calls them again.
     */
    private com.pririfen.ui.MainActivity injectMainActivity2(com.pririfen.ui.MainActivity instance) {
      app.navigation.MainActivityFieldInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      app.navigation.MainActivityFieldInjector.injectInAppUpdateManager(instance, singletonCImpl.inAppUpdateManager());
      app.navigation.MainActivityFieldInjector.injectSsoClient(instance, singletonCImpl.mobileSsoClient());
      app.navigation.MainActivityFieldInjector.injectConfigManager(instance, singletonCImpl.configManagerProvider.get());
      app.navigation.MainActivityFieldInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitor());
      app.navigation.MainActivityFieldInjector.injectReviewManagerHelper(instance, singletonCImpl.reviewManagerHelper());
      return instance;
    }

    // PlayVideoActivity (app.navigation.PlayVideoActivityInjector)
    @Override
    public void injectPlayVideoActivity(com.pririfen.ui.PlayVideoActivity playVideoActivity) {
      injectPlayVideoActivity2(playVideoActivity);
    }

    /**
     * PlayVideoActivity receives only the shared AnalyticsManager.
     */
    private com.pririfen.ui.PlayVideoActivity injectPlayVideoActivity2(com.pririfen.ui.PlayVideoActivity instance) {
      app.navigation.PlayVideoActivityFieldInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * The activity-retained component: lives as long as an activity's retained view models.
   */
  private static final class ActivityRetainedCImpl extends AppComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Memoized for each retained component: every activity component created under it sees the
      // same ActivityRetainedLifecycle, and a new retained component gets a new one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    /**
     * Each call makes a builder for one activity component tied to this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * The application (singleton) component: the app-wide bindings of AppModule, AnalyticsModule,
   * AuthModule, ContentModule, InterceptorModule, DatabaseModule, AlgoliaModule and NetworkModule,
   * the application's members and the entry points.
   */
  private static final class SingletonCImpl extends AppEntryPoints {
    /**
     * Kept for inAppUpdateManager(), which reads the context straight from the module rather than
     * through provideContextProvider.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    // @ApplicationContext Context and Application (ApplicationContextModule)
    Provider<Context> provideContextProvider;

    /**
     * Read by networkMonitor() and by ArticleSwipeViewModel's provider.
     */
    private Provider<Application> provideApplicationProvider;

    // AppModule
    Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * A DoubleCheck singleton; appConfig() and the unscoped AppConfig provider both build
     * AppConfig objects on this one store.
     */
    Provider<DataStore<Preferences>> providesDataStoreProvider;

    Provider<UAirship> providesUAirshipProvider;

    // DatabaseModule
    private Provider<com.pririfen.content.db.ContentDatabase> provideContentDatabaseProvider;

    /**
     * The one transaction executor over the content database, passed to many repositories, which
     * therefore share it.
     */
    Provider<com.pririfen.content.db.RoomTransactionExecutor> provideRoomTransactionExecutorProvider;

    Provider<com.pririfen.content.db.dao.InboxDao> provideInboxDaoProvider;

    Provider<com.pririfen.content.db.dao.MenuDao> provideMenuDaoProvider;

    Provider<com.pririfen.content.db.dao.StoryDao> provideStoryDaoProvider;

    Provider<com.pririfen.content.db.dao.LiveEventDao> provideLiveEventDaoProvider;

    Provider<com.pririfen.content.db.dao.ComponentDao> provideComponentDaoProvider;

    Provider<com.pririfen.content.db.dao.TopicDao> provideTopicDaoProvider;

    Provider<com.pririfen.content.db.dao.BreakingNewsDao> provideBreakingNewsDaoProvider;

    Provider<com.pririfen.content.db.dao.LiveStreamDao> provideLiveStreamDaoProvider;

    Provider<com.pririfen.content.db.dao.LiveStreamRecurringEventDao> provideLiveStreamRecurringEventDaoProvider;

    Provider<com.pririfen.content.db.dao.ComponentLiveStreamJunctionDao> provideComponentLiveStreamJunctionDaoProvider;

    Provider<com.pririfen.content.db.dao.SeasonDao> provideSeasonDaoProvider;

    // ContentModule's and InterceptorModule's clients and Gson
    private Provider<okhttp3.logging.HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<okhttp3.Interceptor> provideCommonInterceptorProvider;

    private Provider<okhttp3.Interceptor> provideDynamicTimeOutInterceptorProvider;

    /**
     * A new Set is built on each get(). ContentModule's OkHttpClient provider reads it only once,
     * because that provider is a DoubleCheck.
     */
    private Provider<Set<okhttp3.Interceptor>> setOfInterceptorProvider;

    private Provider<okhttp3.OkHttpClient> providesOkHttpClientProvider;

    /**
     * Two distinct Gson bindings: providesGsonProvider feeds the core, uid, SDK-config,
     * recommendation, live-event and pre-bid Retrofits, and provideGsonProvider feeds the Retrofit
     * builder and several repositories. Swapping them changes which module method a consumer's
     * Gson comes from.
     */
    Provider<com.google.gson.Gson> providesGsonProvider;

    Provider<com.google.gson.Gson> provideGsonProvider;

    /**
     * This builder pair serves only the article analytics Retrofit; the other Retrofits are built
     * from Gson and the shared OkHttpClient.
     */
    private Provider<okhttp3.OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    /**
     * Not a DoubleCheck: each get() asks the module for a new Retrofit.Builder, but only the
     * memoized analytics Retrofit reads it.
     */
    private Provider<retrofit2.Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<retrofit2.Retrofit> provideArticleAnalyticsRetrofitProvider;

    Provider<com.pririfen.content.network.AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<retrofit2.Retrofit> providesUidRetrofitProvider;

    Provider<com.pririfen.analytics.api360.Api360UidService> providesUidServiceProvider;

    /**
     * The core Retrofit backs most ContentModule services; the view-model component also reads it
     * for the entity and topic landing services.
     */
    private Provider<retrofit2.Retrofit> providesCoreRetrofitProvider;

    /**
     * Built over its own memoized Retrofit, which is not kept in a field.
     */
    Provider<com.pririfen.content.network.LandingService> providesSDKConfigLandingServiceProvider;

    // ContentModule's services
    Provider<com.pririfen.content.network.TrackService> providesTrackServiceProvider;

    Provider<com.pririfen.content.network.GamesService> providesGamesServiceProvider;

    /**
     * The recommendation, live-event and pre-bid services each have their own Retrofit, built from
     * the same Gson and OkHttpClient as the core one.
     */
    private Provider<retrofit2.Retrofit> providesRecommendationRetrofitProvider;

    Provider<com.pririfen.content.network.RecommendationService> providesRecommendationServicesProvider;

    Provider<com.pririfen.settings.network.DeepLinkService> providesDeepLinkServiceProvider;

    Provider<com.pririfen.settings.network.NotificationCategoryService> providesNotificationCategoryServiceProvider;

    Provider<com.pririfen.content.network.MenuService> providesMenuServiceProvider;

    private Provider<retrofit2.Retrofit> providesLiveEventRetrofitProvider;

    Provider<com.pririfen.content.network.LiveEventService> providesLiveEventServiceProvider;

    Provider<com.pririfen.content.network.BreakingNewsService> providesBreakingNewsServiceProvider;

    Provider<com.pririfen.content.network.LandingService> providesLandingServiceProvider;

    Provider<com.pririfen.content.network.VideoService> providesVideoServiceProvider;

    Provider<com.pririfen.content.network.StoryService> providesArticleServiceProvider;

    Provider<com.pririfen.content.network.TrendingTopicsService> providesTrendingTopicsServiceProvider;

    /**
     * Not scoped: each get() builds a new TrendingTopicsRepository.
     */
    Provider<com.pririfen.content.repository.TrendingTopicsRepository> trendingTopicsRepositoryProvider;

    Provider<com.pririfen.content.network.FilterService> providesFiltersServiceProvider;

    private Provider<retrofit2.Retrofit> providePreBidRetrofitProvider;

    Provider<com.pririfen.content.network.PreBidService> providesPreBidServiceProvider;

    // AuthModule and AuthenticationRepository
    private Provider<com.auth0.android.Auth0> provideAuth0Provider;

    /**
     * The authentication client, its API client and the credentials manager form a chain, each
     * memoized and captured by the next.
     */
    private Provider<com.auth0.android.authentication.AuthenticationAPIClient> provideAuthenticationAPIClientProvider;

    private Provider<com.auth0.android.authentication.storage.CredentialsManager> provideCredentialsManagerProvider;

    /**
     * The app's single AuthenticationRepository, a DoubleCheck, shared by the view models, the
     * account auth interceptor, UserInfoRepository and the analytics manager.
     */
    Provider<com.pririfen.account.repository.AuthenticationRepository> authenticationRepositoryProvider;

    // NetworkModule: the account client, for UserInfoService
    private Provider<okhttp3.Authenticator> createAuthenticatorProvider;

    /**
     * Holds one single-element provider, the auth interceptor, and one collection provider,
     * InterceptorModule's account interceptors, as SetFactory.builder(1, 1) sizes it.
     */
    private Provider<Set<okhttp3.Interceptor>> setOfAccountInterceptorProvider;

    /**
     * The account client's providers are unscoped: each get() runs NetworkModule's create method
     * again through its factory.
     */
    private Provider<okhttp3.OkHttpClient> createOkHttpClientProvider;

    private Provider<retrofit2.Retrofit> createRetrofitProvider;

    Provider<com.pririfen.account.network.UserInfoService> createUserInfoServiceProvider;

    // AlgoliaModule (unscoped, as the module has them)
    private Provider<com.algolia.search.client.ClientSearch> providesClientSearchProvider;

    Provider<com.algolia.search.client.Index> providesDataIndexProvider;

    Provider<com.algolia.search.client.Index> providesDataReplicaIndexProvider;

    Provider<com.algolia.search.client.Index> providesSuggestionIndexProvider;

    // The repositories the view models share (unscoped: a new one each time, as their factories)
    Provider<AppConfig> appConfigProvider;

    Provider<com.pririfen.analytics.AnalyticsRepository> analyticsRepositoryProvider;

    Provider<com.pririfen.content.repository.SDKConfigRepository> sDKConfigRepositoryProvider;

    Provider<com.pririfen.content.repository.InboxRepository> inboxRepositoryProvider;

    Provider<com.pririfen.content.repository.GamesRepository> gamesRepositoryProvider;

    Provider<com.pririfen.content.repository.CiaWidgetRepository> ciaWidgetRepositoryProvider;

    Provider<com.pririfen.settings.repository.DeeplinkRepository> deeplinkRepositoryProvider;

    Provider<com.pririfen.settings.repository.NotificationRepository> notificationRepositoryProvider;

    Provider<com.pririfen.settings.repository.EditionRepository> editionRepositoryProvider;

    Provider<com.pririfen.content.repository.LiveEventRepository> liveEventRepositoryProvider;

    Provider<com.pririfen.content.repository.PreBidRepository> preBidRepositoryProvider;

    Provider<com.pririfen.settings.repository.TextSizeRepository> textSizeRepositoryProvider;

    Provider<com.pririfen.settings.repository.ThemeRepository> themeRepositoryProvider;

    Provider<com.pririfen.settings.repository.VideoAutoPlayRepository> videoAutoPlayRepositoryProvider;

    Provider<com.pririfen.search.repository.SearchRepository> searchRepositoryProvider;

    Provider<com.pririfen.content.repository.FiltersRepository> filtersRepositoryProvider;

    Provider<com.pririfen.account.repository.UserInfoRepository> userInfoRepositoryProvider;

    Provider<com.pririfen.content.repository.BreakingNewsRepository> breakingNewsRepositoryProvider;

    Provider<com.pririfen.content.repository.MenuRepository> menuRepositoryProvider;

    Provider<com.pririfen.content.repository.LandingRepository> landingRepositoryProvider;

    /**
     * A DoubleCheck, so MainActivity receives the same ConfigManager on every injection.
     */
    Provider<app.config.ConfigManager> configManagerProvider;

    /**
     * initialize() runs in the constructor, so every provider field is set before build() returns
     * the component. mediaPlaybackProvider is set earlier still, by its field initializer, which
     * runs before the constructor body.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * The order here matters: each create(...) captures the current value of the provider fields
     * passed to it, so a field must be assigned before any line that passes it. Moving the
     * content-database line below the DAO lines, for example, would hand the DAO factories a null
     * Provider, and they would fail when first asked, not here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Both read the values stored in the ApplicationContextModule, so they need no scoping.
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam);
      // DoubleCheck.provider memoizes: the module method runs on the first get() from any thread,
      // and later calls return that same object.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(provideContextProvider));
      this.providesDataStoreProvider = DoubleCheck.provider(AppModule_ProvidesDataStoreFactory.create(provideContextProvider));
      this.providesUAirshipProvider = DoubleCheck.provider(AppModule_ProvidesUAirshipFactory.create());
      // One content database for the app; the transaction executor and every DAO below are taken
      // from it.
      this.provideContentDatabaseProvider = DoubleCheck.provider(com.pririfen.content.db.DatabaseModule_ProvideContentDatabaseFactory.create(provideContextProvider));
      this.provideRoomTransactionExecutorProvider = DoubleCheck.provider(com.pririfen.content.db.DatabaseModule_ProvideRoomTransactionExecutorFactory.create(provideContentDatabaseProvider));
      // The DAO providers are plain factories: each get() calls the module again on the shared
      // database.
      this.provideInboxDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideInboxDaoFactory.create(provideContentDatabaseProvider);
      this.provideMenuDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideMenuDaoFactory.create(provideContentDatabaseProvider);
      this.provideStoryDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideStoryDaoFactory.create(provideContentDatabaseProvider);
      this.provideLiveEventDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideLiveEventDaoFactory.create(provideContentDatabaseProvider);
      this.provideComponentDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideComponentDaoFactory.create(provideContentDatabaseProvider);
      this.provideTopicDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideTopicDaoFactory.create(provideContentDatabaseProvider);
      this.provideBreakingNewsDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideBreakingNewsDaoFactory.create(provideContentDatabaseProvider);
      this.provideLiveStreamDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideLiveStreamDaoFactory.create(provideContentDatabaseProvider);
      this.provideLiveStreamRecurringEventDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideLiveStreamRecurringEventDaoFactory.create(provideContentDatabaseProvider);
      this.provideComponentLiveStreamJunctionDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideComponentLiveStreamJunctionDaoFactory.create(provideContentDatabaseProvider);
      this.provideSeasonDaoProvider = com.pririfen.content.db.DatabaseModule_ProvideSeasonDaoFactory.create(provideContentDatabaseProvider);
      // The three content interceptors are DoubleCheck singletons, so the OkHttpClient and the
      // client builder receive the same logging and common interceptor objects.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvideLoggingInterceptorFactory.create());
      this.provideCommonInterceptorProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvideCommonInterceptorFactory.create());
      this.provideDynamicTimeOutInterceptorProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvideDynamicTimeOutInterceptorFactory.create());
      // builder(0, 1) sizes the set for no single-element providers and one collection provider.
      // The raw Provider cast lets a provider of a collection be added to the Set<Interceptor>
      // factory.
      this.setOfInterceptorProvider = dagger.internal.SetFactory.<okhttp3.Interceptor>builder(0, 1).addCollectionProvider((Provider) com.pririfen.di.InterceptorModule_ProvidesContentInterceptorsFactory.create()).build();
      // The content OkHttpClient, memoized. The arguments are positional: interceptor set, common,
      // dynamic time-out, logging.
      this.providesOkHttpClientProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesOkHttpClientFactory.create(setOfInterceptorProvider, provideCommonInterceptorProvider, provideDynamicTimeOutInterceptorProvider, provideLoggingInterceptorProvider));
      this.providesGsonProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesGsonFactory.create());
      this.provideGsonProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvideGsonFactory.create());
      this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvideOkHttpClientBuilderFactory.create(provideLoggingInterceptorProvider, provideCommonInterceptorProvider));
      // Unlike most providers here, an unscoped builder factory over provideGsonProvider.
      this.provideRetrofitBuilderProvider = com.pririfen.content.di.ContentModule_ProvideRetrofitBuilderFactory.create(provideGsonProvider);
      // The analytics Retrofit gets its own client builder, which is given only the logging and
      // common interceptors, not the content interceptor set or the dynamic time-out one.
      this.provideArticleAnalyticsRetrofitProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvideArticleAnalyticsRetrofitFactory.create(provideOkHttpClientBuilderProvider, provideRetrofitBuilderProvider));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvideAnalyticsServiceFactory.create(provideArticleAnalyticsRetrofitProvider));
      // The uid, core, SDK-config, recommendation, live-event and pre-bid Retrofits are built from
      // the same Gson and OkHttpClient, but they are separate objects, each a DoubleCheck
      // singleton.
      this.providesUidRetrofitProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesUidRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesUidServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesUidServiceFactory.create(providesUidRetrofitProvider));
      this.providesCoreRetrofitProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesCoreRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      // The SDK-config Retrofit is memoized inline and kept only inside the service provider.
      this.providesSDKConfigLandingServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesSDKConfigLandingServiceFactory.create(DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesSDKConfigFactory.create(providesGsonProvider, providesOkHttpClientProvider))));
      // The services below that take providesCoreRetrofitProvider all share the one core Retrofit,
      // and each service is itself memoized.
      this.providesTrackServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesTrackServiceFactory.create(providesCoreRetrofitProvider));
      this.providesGamesServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesGamesServiceFactory.create(providesCoreRetrofitProvider));
      this.providesRecommendationRetrofitProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesRecommendationRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesRecommendationServicesProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesRecommendationServicesFactory.create(providesRecommendationRetrofitProvider));
      this.providesDeepLinkServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesDeepLinkServiceFactory.create(providesCoreRetrofitProvider));
      this.providesNotificationCategoryServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesNotificationCategoryServiceFactory.create(providesCoreRetrofitProvider));
      this.providesMenuServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesMenuServiceFactory.create(providesCoreRetrofitProvider));
      this.providesLiveEventRetrofitProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesLiveEventRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesLiveEventServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesLiveEventServiceFactory.create(providesLiveEventRetrofitProvider));
      this.providesBreakingNewsServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesBreakingNewsServiceFactory.create(providesCoreRetrofitProvider));
      this.providesLandingServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesLandingServiceFactory.create(providesCoreRetrofitProvider));
      this.providesVideoServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesVideoServiceFactory.create(providesCoreRetrofitProvider));
      this.providesArticleServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesArticleServiceFactory.create(providesCoreRetrofitProvider));
      this.providesTrendingTopicsServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesTrendingTopicsServiceFactory.create(providesCoreRetrofitProvider));
      // Placed after the trending-topics service, topic DAO and executor providers, because it
      // captures all three.
      this.trendingTopicsRepositoryProvider = com.pririfen.content.repository.TrendingTopicsRepository_Factory.create(providesTrendingTopicsServiceProvider, provideTopicDaoProvider, provideRoomTransactionExecutorProvider);
      this.providesFiltersServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesFiltersServiceFactory.create(providesCoreRetrofitProvider));
      this.providePreBidRetrofitProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidePreBidRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesPreBidServiceProvider = DoubleCheck.provider(com.pririfen.content.di.ContentModule_ProvidesPreBidServiceFactory.create(providePreBidRetrofitProvider));
      // The authentication chain: the client, then the API client, then the credentials manager,
      // each assigned before the line that captures it.
      this.provideAuth0Provider = DoubleCheck.provider(com.pririfen.di.AuthModule_ProvideAuth0Factory.create());
      this.provideAuthenticationAPIClientProvider = DoubleCheck.provider(com.pririfen.di.AuthModule_ProvideAuthenticationAPIClientFactory.create(provideAuth0Provider));
      this.provideCredentialsManagerProvider = DoubleCheck.provider(com.pririfen.di.AuthModule_ProvideCredentialsManagerFactory.create(provideContextProvider, provideAuthenticationAPIClientProvider));
      // AuthenticationRepository gets the SSO client through an inline, uncached provides factory,
      // plus the three memoized authentication providers.
      this.authenticationRepositoryProvider = DoubleCheck.provider(com.pririfen.account.repository.AuthenticationRepository_Factory.create(AppModule_ProvidesMCMobileSSOFactory.create(), provideAuth0Provider, provideAuthenticationAPIClientProvider, provideCredentialsManagerProvider));
      // The authenticator factory gets its own inline SSO provider. Neither it nor the chain below
      // is scoped, so each get() on createUserInfoServiceProvider rebuilds the authenticator, the
      // interceptor set, the OkHttpClient and the Retrofit.
      this.createAuthenticatorProvider = app.network.NetworkModule_CreateAuthenticatorFactory.create(AppModule_ProvidesMCMobileSSOFactory.create());
      // Must follow authenticationRepositoryProvider, which the auth interceptor factory captures.
      this.setOfAccountInterceptorProvider = dagger.internal.SetFactory.<okhttp3.Interceptor>builder(1, 1).addProvider((Provider) app.network.NetworkModule_CreateAuthInterceptorFactory.create(authenticationRepositoryProvider)).addCollectionProvider((Provider) com.pririfen.di.InterceptorModule_ProvidesAccountInterceptorsFactory.create()).build();
      this.createOkHttpClientProvider = app.network.NetworkModule_CreateOkHttpClientFactory.create(setOfAccountInterceptorProvider, createAuthenticatorProvider);
      // NetworkModule_CreateGsonFactory.create() returns its shared holder instance, but the Gson
      // itself still comes from NetworkModule on each get().
      this.createRetrofitProvider = app.network.NetworkModule_CreateRetrofitFactory.create(app.network.NetworkModule_CreateGsonFactory.create(), createOkHttpClientProvider);
      this.createUserInfoServiceProvider = app.network.NetworkModule_CreateUserInfoServiceFactory.create(createRetrofitProvider);
      // The search providers are unscoped: each index provider's get() first asks the ClientSearch
      // provider, which calls the module again.
      this.providesClientSearchProvider = com.pririfen.di.AlgoliaModule_ProvidesClientSearchFactory.create();
      this.providesDataIndexProvider = com.pririfen.di.AlgoliaModule_ProvidesDataIndexFactory.create(providesClientSearchProvider);
      this.providesDataReplicaIndexProvider = com.pririfen.di.AlgoliaModule_ProvidesDataReplicaIndexFactory.create(providesClientSearchProvider);
      this.providesSuggestionIndexProvider = com.pririfen.di.AlgoliaModule_ProvidesSuggestionIndexFactory.create(providesClientSearchProvider);
      // From here on the repositories are unscoped factories: each get() builds a new repository
      // from the providers captured here, so every line must come after the providers it takes.
      this.appConfigProvider = AppConfig_Factory.create(providesDataStoreProvider);
      // The analytics repository needs the memoized analytics and uid services, so it comes after
      // them and before the analytics manager that captures it.
      this.analyticsRepositoryProvider = com.pririfen.analytics.AnalyticsRepository_Factory.create(provideContextProvider, provideAnalyticsServiceProvider, providesUidServiceProvider, providesSharedPreferencesProvider);
      this.sDKConfigRepositoryProvider = com.pririfen.content.repository.SDKConfigRepository_Factory.create(providesSDKConfigLandingServiceProvider, provideGsonProvider, providesSharedPreferencesProvider);
      // The inbox repository factory here serves MainUiViewModel and InboxViewModel; the
      // inboxRepository() entry point builds its own instance instead.
      this.inboxRepositoryProvider = com.pririfen.content.repository.InboxRepository_Factory.create(provideInboxDaoProvider, appConfigProvider, providesSharedPreferencesProvider);
      this.gamesRepositoryProvider = com.pririfen.content.repository.GamesRepository_Factory.create(providesGamesServiceProvider, providesSharedPreferencesProvider);
      this.ciaWidgetRepositoryProvider = com.pririfen.content.repository.CiaWidgetRepository_Factory.create(providesTrackServiceProvider);
      this.deeplinkRepositoryProvider = com.pririfen.settings.repository.DeeplinkRepository_Factory.create(providesDeepLinkServiceProvider);
      this.notificationRepositoryProvider = com.pririfen.settings.repository.NotificationRepository_Factory.create(providesSharedPreferencesProvider, providesNotificationCategoryServiceProvider);
      // EditionRepository takes both the menu service and the menu DAO, plus the AppConfig and
      // DataStore providers.
      this.editionRepositoryProvider = com.pririfen.settings.repository.EditionRepository_Factory.create(providesMenuServiceProvider, provideMenuDaoProvider, appConfigProvider, providesDataStoreProvider);
      this.liveEventRepositoryProvider = com.pririfen.content.repository.LiveEventRepository_Factory.create(providesLiveEventServiceProvider, provideStoryDaoProvider, provideLiveEventDaoProvider, provideRoomTransactionExecutorProvider, appConfigProvider);
      this.preBidRepositoryProvider = com.pririfen.content.repository.PreBidRepository_Factory.create(providesPreBidServiceProvider, provideGsonProvider, providesSharedPreferencesProvider);
      this.textSizeRepositoryProvider = com.pririfen.settings.repository.TextSizeRepository_Factory.create(providesSharedPreferencesProvider);
      this.themeRepositoryProvider = com.pririfen.settings.repository.ThemeRepository_Factory.create(providesSharedPreferencesProvider);
      this.videoAutoPlayRepositoryProvider = com.pririfen.settings.repository.VideoAutoPlayRepository_Factory.create(providesSharedPreferencesProvider);
      // SearchRepository captures the three index providers and a result-mapper factory, so
      // building one repository asks the ClientSearch provider once for each index.
      this.searchRepositoryProvider = com.pririfen.search.repository.SearchRepository_Factory.create(providesDataIndexProvider, providesDataReplicaIndexProvider, providesSuggestionIndexProvider, provideGsonProvider, mapper.SearchResultMapper_Factory.create());
      this.filtersRepositoryProvider = com.pririfen.content.repository.FiltersRepository_Factory.create(providesFiltersServiceProvider);
      // UserInfoRepository is given the unscoped UserInfoService provider, the memoized
      // recommendation service and AuthenticationRepository, and a MeId factory over
      // SharedPreferences.
      this.userInfoRepositoryProvider = com.pririfen.account.repository.UserInfoRepository_Factory.create(createUserInfoServiceProvider, providesRecommendationServicesProvider, authenticationRepositoryProvider, AppModule_ProvidesMeIdFactory.create(providesSharedPreferencesProvider), provideContextProvider);
      this.breakingNewsRepositoryProvider = com.pririfen.content.repository.BreakingNewsRepository_Factory.create(providesBreakingNewsServiceProvider, provideBreakingNewsDaoProvider, provideRoomTransactionExecutorProvider);
      this.menuRepositoryProvider = com.pririfen.content.repository.MenuRepository_Factory.create(providesMenuServiceProvider, provideMenuDaoProvider, appConfigProvider, provideRoomTransactionExecutorProvider);
      // LandingRepository takes fifteen positional providers, which must stay in
      // LandingRepository_Factory.create's order.
      this.landingRepositoryProvider = com.pririfen.content.repository.LandingRepository_Factory.create(providesLandingServiceProvider, providesRecommendationServicesProvider, providesVideoServiceProvider, provideComponentDaoProvider, provideLiveStreamDaoProvider, provideLiveStreamRecurringEventDaoProvider, provideComponentLiveStreamJunctionDaoProvider, provideSeasonDaoProvider, provideRoomTransactionExecutorProvider, providesGsonProvider, providesArticleServiceProvider, appConfigProvider, com.pririfen.content.mapper.ComponentMapper_Factory.create(), AppModule_ProvidesMeIdFactory.create(providesSharedPreferencesProvider), providesSharedPreferencesProvider);
      this.configManagerProvider = DoubleCheck.provider(app.config.ConfigManager_Factory.create());
      // The analytics chain is assigned last among the providers, because the analytics manager
      // captures the analytics, SDK-config and authentication repository providers, all assigned
      // above.
      this.adobeRepositoryImplProvider = com.pririfen.analytics.adobe.impl.AdobeRepositoryImpl_Factory.create(provideContextProvider, providesSharedPreferencesProvider);
      this.lotameRepositoryImplProvider = com.pririfen.analytics.lotame.impl.LotameRepositoryImpl_Factory.create(provideContextProvider, provideGsonProvider, providesSharedPreferencesProvider);
      this.provideIODispatcherProvider = DoubleCheck.provider(com.pririfen.di.AnalyticsModule_ProvideIODispatcherFactory.create());
      this.provideMainDispatcherProvider = DoubleCheck.provider(com.pririfen.di.AnalyticsModule_ProvideMainDispatcherFactory.create());
      // The last assignment. The inject methods and analyticsManager() read this field only after
      // construction, so it is set by then. Its eight arguments are positional, ending with the IO
      // dispatcher provider.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(com.pririfen.di.AnalyticsModule_ProvideAnalyticsManagerFactory.create(provideContextProvider, analyticsRepositoryProvider, adobeRepositoryImplProvider, lotameRepositoryImplProvider, sDKConfigRepositoryProvider, providesSharedPreferencesProvider, authenticationRepositoryProvider, provideIODispatcherProvider));
    }

    /**
     * A new AppConfig on each call, over the memoized DataStore; used by the inject methods and by
     * inboxRepository().
     */
    AppConfig appConfig() {
      return AppConfig_Factory.newInstance(providesDataStoreProvider.get());
    }

    /**
     * Not scoped: each call asks the module for a NetworkMonitor on the Application.
     */
    NetworkMonitor networkMonitor() {
      return AppModule_ProvidesNetworkMonitorFactory.providesNetworkMonitor(provideApplicationProvider.get());
    }

    /**
     * Calls the module's provides method directly, with no provider or scoping in between.
     */
    MobileSsoClient mobileSsoClient() {
      return AppModule_ProvidesMCMobileSSOFactory.providesMCMobileSSO();
    }

    /**
     * Injects SeithiApplication's members; injectSeithiApplication2 shows which are lazy.
     */
    @Override
    public void inject(SeithiApplication app) {
      injectSeithiApplication2(app);
    }

    /**
     * Returns an empty set, so no binding contributes a value to this Hilt setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A new builder on each call; each retained component it builds has its own
     * ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Entry-point accessor: builds a new InboxRepository on each call from the inbox DAO, a new
     * AppConfig and the shared SharedPreferences.
     */
    @Override
    public com.pririfen.content.repository.InboxRepository inboxRepository() {
      return com.pririfen.content.repository.InboxRepository_Factory.newInstance(provideInboxDaoProvider.get(), appConfig(), providesSharedPreferencesProvider.get());
    }

    /**
     * The primary and secondary dependencies are passed as DoubleCheck.lazy wrappers over memoized
     * providers, so neither is created while the application is injected. Each is built on its
     * first get() and shares the provider's single instance.
     */
    private SeithiApplication injectSeithiApplication2(SeithiApplication instance) {
      AppInjector.injectPrimaryDependency(instance, DoubleCheck.lazy(provideAnalyticsManagerProvider));
      AppInjector.injectSecondaryDependency(instance, DoubleCheck.lazy(providesUAirshipProvider));
      AppInjector.injectAppConfig(instance, appConfig());
      AppInjector.injectNetworkMonitor(instance, networkMonitor());
      return instance;
    }

    /**
     * A new helper on each call over the shared SharedPreferences; HomeFragment and MainActivity
     * each get their own.
     */
    ReviewManagerHelper reviewManagerHelper() {
      return ReviewManagerHelper_Factory.newInstance(providesSharedPreferencesProvider.get());
    }

    /**
     * The Context is read straight from the stored module rather than through
     * provideContextProvider, and the result is not scoped here.
     */
    app.inappupdate.InAppUpdateManager inAppUpdateManager() {
      return com.pririfen.di.AppModule_ProvidesInAppUpdateManagerFactory.providesInAppUpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesSharedPreferencesProvider.get());
    }

    // The analytics chain (AnalyticsModule)
    private Provider<com.pririfen.analytics.adobe.impl.AdobeRepositoryImpl> adobeRepositoryImplProvider;

    private Provider<com.pririfen.analytics.lotame.impl.LotameRepositoryImpl> lotameRepositoryImplProvider;

    private Provider<kotlinx.coroutines.CoroutineDispatcher> provideIODispatcherProvider;

    private Provider<kotlinx.coroutines.CoroutineDispatcher> provideMainDispatcherProvider;

    /**
     * Memoized: the same AnalyticsManager goes to the fragments and activities that take it, to
     * the application through its Lazy, and to analyticsManager().
     */
    Provider<com.pririfen.analytics.AnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * Entry point for code outside injection; returns the memoized instance.
     */
    @Override
    public com.pririfen.analytics.AnalyticsManager analyticsManager() {
      return provideAnalyticsManagerProvider.get();
    }

    // MediaPlaybackProvider (the playback service, through MediaPlaybackEntryPoint in AppEntryPoints'
    // list, and MediaPlaybackViewModel; a singleton), set where it is declared.
    Provider<media.MediaPlaybackProvider> mediaPlaybackProvider = DoubleCheck.provider(media.MediaPlaybackProvider_Factory.create());

    /**
     * Returns the same memoized instance that MediaPlaybackViewModel receives.
     */
    @Override
    public media.MediaPlaybackProvider mediaPlaybackProvider() {
      return mediaPlaybackProvider.get();
    }

  }
}
