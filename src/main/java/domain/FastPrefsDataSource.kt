/*
 * Wraps one private SharedPreferences file, fast_prefs, opened once from the injected context,
 * with typed read and write methods over fixed or caller-given keys. Every write goes through
 * edit().apply(), which updates memory at once and writes to disk in the background, so no method
 * reports a failed save.
 */
package domain

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/** Small settings of the launcher, kept in the app's preferences. */
class FastPrefsDataSource @Inject constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The authorization id of the transaction last shown to the user. */
    fun load(): String? = preferences.getString(KEY_DISPLAYED_AUTHORIZATION, null)

    /**
     * A null id removes the key, so load then answers null.
     */
    fun save(transactionAuthorizationId: String?) {
        preferences.edit().putString(KEY_DISPLAYED_AUTHORIZATION, transactionAuthorizationId).apply()
    }

    /** Keeps the app theme mode that the user selected. */
    fun write(selectedAppThemeMode: String) {
        preferences.edit().putString(KEY_THEME_MODE, selectedAppThemeMode).apply()
    }

    fun readBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun writeBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * A key never written answers -1, as readBoolean answers false and readString null for one.
     */
    fun readLong(key: String): Long = preferences.getLong(key, -1L)

    fun readString(key: String): String? = preferences.getString(key, null)

    fun writeString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun writeLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    companion object {
        private const val PREFERENCES = "fast_prefs"
        private const val KEY_DISPLAYED_AUTHORIZATION = "displayed_transaction_authorization_id"
        private const val KEY_THEME_MODE = "selected_app_theme_mode"
        /**
         * These two keys are public so that callers can pass them to the generic read and write
         * methods.
         */
        const val KEY_CHECK_PROMO_SCREEN = "check_promo_screen_at_app_opening"
        const val KEY_UPDATE_SHOWN_VERSION = "app_update_shown_version"
    }
}
