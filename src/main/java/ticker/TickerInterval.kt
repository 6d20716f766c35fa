package ticker

import app.resources.AppConstants

/**
 * The listen landing's clock tick: once a minute (started at the next whole minute).
 */
object TickerInterval {
    fun period(): Long = AppConstants.oneMinuteMillis
}
