package com.pririfen

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.SignUpSuccessEvent
import com.pririfen.ui.authentication.sign_in.SignInViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A view model as a screen of the program gets it: from the component's map, through an activity's factory. */
inline fun <reified T : ViewModel> viewModel(): T =
    ViewModelProvider(Robolectric.buildActivity(SeithiApplicationTest.HostActivity::class.java).setup().get())[T::class.java]

/** The first value that [accept]s, running the main looper while the server answers; null after [timeoutMs]. */
fun <T> LiveData<T>.await(timeoutMs: Long = 5000, accept: (T) -> Boolean = { true }): T? {
    var found: T? = null
    val observer = Observer<T> { if (found == null && it != null && accept(it)) found = it }
    observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMs
    while (found == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    removeObserver(observer)
    return found
}

/** Signs the local server's test user in, as the sign-in screen does, and checks that it succeeded. */
fun signInTestUser(timeoutMs: Long = 5000) {
    val signIn = viewModel<SignInViewModel>()
    signIn.signIn("reader@example.com", "Reader2024!")
    assertTrue(signIn.authStatus.await(timeoutMs) { it is SignUpSuccessEvent } is SignUpSuccessEvent)
}
