package connectivity

/**
 * Whether the device is offline, for the repositories that check it before a request. Online
 * until told otherwise.
 */
object NetworkStatus {
    @Volatile
    var isOnline: Boolean = true

    fun isOffline(): Boolean = !isOnline
}
