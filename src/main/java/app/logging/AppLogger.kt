package app.logging

import timber.log.Timber

/**
 * The app's logging facade over Timber. Plain messages go out at debug level, logInfo at info and
 * logError at error; tag(...) gives a writer whose lines carry that tag.
 */
object AppLogger {

    fun tag(tag: String): Writer = Writer(tag)

    fun withTag(tag: String): Writer = Writer(tag)

    fun createWriter(tag: String): Writer = Writer(tag)

    fun log(message: String) {
        Timber.d(message)
    }

    fun logInfo(message: String) {
        Timber.i(message)
    }

    fun logError(message: String?) {
        Timber.e(message)
    }

    fun logError(t: Throwable?) {
        Timber.e(t)
    }

    fun d(t: Throwable?) {
        Timber.d(t)
    }

    fun i(t: Throwable?) {
        Timber.i(t)
    }

    fun error(message: String) {
        Timber.e(message)
    }

    class Writer(private val tag: String) {
        fun d(t: Throwable?) {
            Timber.tag(tag).d(t)
        }

        fun e(t: Throwable?, message: String) {
            Timber.tag(tag).e(t, message)
        }

        fun log(message: String) {
            Timber.tag(tag).d(message)
        }

        fun logMessage(message: String) {
            Timber.tag(tag).d(message)
        }

        fun info(message: String) {
            Timber.tag(tag).i(message)
        }

        fun error(message: String) {
            Timber.tag(tag).e(message)
        }

        fun error(t: Throwable?, message: String) {
            Timber.tag(tag).e(t, message)
        }
    }
}
