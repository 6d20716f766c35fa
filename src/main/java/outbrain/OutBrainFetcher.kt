package outbrain

import android.content.Context

/**
 * The app's holder of the recommendation widget's set-up: AppLifecycleObserver initializes it with
 * the application context and the partner key once at start.
 */
object OutBrainFetcher {

    var context: Context? = null
        private set

    var marketerId: String? = null
        private set

    fun initialize(context: Context, marketerId: String) {
        this.context = context.applicationContext
        this.marketerId = marketerId
    }
}
