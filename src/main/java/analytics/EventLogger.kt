/*
 * Forwards to InternalAppEventsLogger only those events whose name starts with "gps", and only in
 * processes where the companion's sampled flag came out true.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger
import kotlin.random.Random

class EventLogger(context: Context) {

    companion object {
        // Logging is switched on for about 0.01% of app processes
        val sampled = Random.nextDouble() <= 0.0001
    }

    /**
     * The prefix check is case-sensitive, and a null event yields false.
     */
    fun isGpsEvent(event: String?): Boolean{
        return event?.startsWith("gps") ?: false
    }

    private val logger: InternalAppEventsLogger = InternalAppEventsLogger(context)

    fun logEvent(event: String?, bundle: Bundle?) {
        if(sampled && isGpsEvent(event)){
            event?.let { logger.logEvent(it, bundle) }
        }
    }

}
