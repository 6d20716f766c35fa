/*
 * Registers each view model class as a key in a multibound map of ViewModel entries, keyed by the
 * class given to ViewModelKey, so code injected with that map can get a view model by its class.
 * Each binding only maps the concrete type onto ViewModel; Dagger builds the concrete class
 * through its own binding. A companion object supplies the clock.
 */
package com.pririfen.di

import androidx.lifecycle.ViewModel

import com.pririfen.ui.AuthenticationViewModel
import com.pririfen.ui.BookmarkViewModel
import com.pririfen.ui.CiaWidgetViewModel
import com.pririfen.ui.HomeDataViewModel
import com.pririfen.ui.MediaPlaybackViewModel
import com.pririfen.ui.NavigationViewModel
import com.pririfen.ui.SettingViewModel
import com.pririfen.ui.UserInfoViewModel
import com.pririfen.ui.main.ComponentMapperViewModel
import com.pririfen.ui.main.MainUiViewModel
import com.pririfen.ui.main.settings.mereward.MeRewardViewModel
import com.pririfen.ui.main.tab.my_feed.MyFeedViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import org.threeten.bp.Clock

/**
 * Binds the view models into the view model map and provides the clock.
 */
@Module
abstract class ActivityModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainUiViewModel::class)
    abstract fun bindsMainViewModel(viewModel: MainUiViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationViewModel::class)
    abstract fun bindsAuthenticationViewModel(viewModel: AuthenticationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NavigationViewModel::class)
    abstract fun bindsNavigationViewModel(viewModel: NavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MediaPlaybackViewModel::class)
    abstract fun bindsMediaPlaybackViewModel(viewModel: MediaPlaybackViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    abstract fun bindsSettingViewModel(viewModel: SettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CiaWidgetViewModel::class)
    abstract fun bindsCiaWidgetViewModel(viewModel: CiaWidgetViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(BookmarkViewModel::class)
    abstract fun bindsBookmarkViewModel2(viewModel: BookmarkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserInfoViewModel::class)
    abstract fun bindsUserInfoViewModel(viewModel: UserInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeDataViewModel::class)
    abstract fun bindsHomeDataViewModel(viewModel: HomeDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyFeedViewModel::class)
    abstract fun bindsMyFeedViewModel(viewModel: MyFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeRewardViewModel::class)
    abstract fun bindsMeRewardViewModel(viewModel: MeRewardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ComponentMapperViewModel::class)
    abstract fun bindsComponentMapperViewModel(viewModel: ComponentMapperViewModel): ViewModel

    /**
     * Dagger never creates an abstract module, so its provide methods must be static; the
     * companion object holds them for that.
     */
    companion object {
        /**
         * Unscoped, so each injection gets a new clock for the system default time zone as it
         * stands at that call.
         */
        @Provides
        fun providesClock(): Clock = Clock.systemDefaultZone()
    }
}
