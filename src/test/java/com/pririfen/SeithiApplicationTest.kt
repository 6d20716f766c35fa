/*
 * Checks, under Robolectric, that the application is injected by its generated application
 * component and that an activity built on the activity component gets its view models through
 * Hilt's factory. HostActivity provides that activity here and, through the viewModel helper, for
 * the other view model tests.
 */
package com.pririfen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.pririfen.ui.main.video_details.VideoViewModel
import com.urbanairship.UAirship
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeithiApplicationTest {
    @Test
    fun theApplicationStartsWithItsMembersInjectedByTheComponent() {
        val app = ApplicationProvider.getApplicationContext<SeithiApplication>()
        assertTrue(app.injected)
        assertNotNull(app.appConfig)
        assertNotNull(app.networkMonitor)
        // The injected secondary dependency yields the same instance that UAirship.shared()
        // returns, not a separate one.
        assertSame(UAirship.shared(), app.secondaryDependency.get())
        // The entry points read the same application component that injected the application.
        assertSame(
            (app as GeneratedComponentManagerHolder).generatedComponent(),
            SeithiApplication.appComponent(app)
        )
    }

    @Test
    fun anActivityGetsItsViewModelsFromTheComponentsViewModelMap() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // This holds only because HostActivity overrides defaultViewModelProviderFactory.
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        val viewModel = ViewModelProvider(activity)[VideoViewModel::class.java]
        // Two providers on one activity share its ViewModelStore, so the second lookup returns the
        // instance the first one stored.
        assertSame(viewModel, ViewModelProvider(activity)[VideoViewModel::class.java])
    }

    /** An activity on the activity component, as the program's activities are. */
    class HostActivity : ComponentActivity(), GeneratedComponentManagerHolder {
        /**
         * Created on first access and then reused, so componentManager() and generatedComponent()
         * both work through one manager and one activity component.
         */
        private val componentManager by lazy { ActivityComponentManager(this) }

        override fun componentManager() = componentManager

        override fun generatedComponent(): Any = componentManager.generatedComponent()

        /**
         * Wraps the activity's own default factory with Hilt's activity factory, which is what the
         * assertion on HiltViewModelFactory checks.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }
}
