package outbrain

import android.content.Context
import android.view.View
import com.outbrain.OBSDK.FetchRecommendations.OBRecommendationImpl
import com.outbrain.OBSDK.FetchRecommendations.OBRequest
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener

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

    /**
     * Ties a shown recommendation to the view showing it, for the widget's view reports; the
     * recommendation widget here reports nothing.
     */
    fun registerRecommendation(view: View, recommendation: OBRecommendationImpl) {
    }

    fun fetch(view: View, recommendation: OBRecommendationImpl) = registerRecommendation(view, recommendation)

    /** Asks the recommendation widget for a page's recommendations; it has none here (no fill). */
    fun fetchRecommendations(request: OBRequest, listener: RecommendationsListener) {
        listener.onOutbrainRecommendationsFailure(Exception("No recommendations"))
    }
}
