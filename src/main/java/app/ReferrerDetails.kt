package app

import android.os.Bundle

/** The install referrer details that the store's referrer service answered with. */
class ReferrerDetails(private val response: Bundle) {

    /** The referrer string the app was installed with (empty when the store holds none). */
    fun referrer(): String = response.getString(KEY_INSTALL_REFERRER).orEmpty()

    /** When the referrer link was clicked, in seconds since the epoch. */
    fun clickTime(): Long = response.getLong(KEY_CLICK_TIMESTAMP)

    /** When the install began, in seconds since the epoch. */
    fun installTime(): Long = response.getLong(KEY_INSTALL_BEGIN_TIMESTAMP)

    companion object {
        private const val KEY_INSTALL_REFERRER = "install_referrer"
        private const val KEY_CLICK_TIMESTAMP = "referrer_click_timestamp_seconds"
        private const val KEY_INSTALL_BEGIN_TIMESTAMP = "install_begin_timestamp_seconds"
    }
}
