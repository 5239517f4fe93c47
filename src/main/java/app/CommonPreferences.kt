/*
 * Keeps the app-wide flags and choices in one private SharedPreferences file, with one key per
 * property. Each getter reads the file on every access. Each setter writes with apply, so the next
 * read sees the new value at once while the disk write happens later. Booleans default to false
 * and strings to null when never set.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The app-wide settings that the common view model's use cases read and write. */
@Singleton
class CommonPreferences @Inject constructor(@ApplicationContext context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    var isAppVersionCompromised: Boolean
        get() = preferences.getBoolean(KEY_VERSION_COMPROMISED, false)
        set(value) = preferences.edit().putBoolean(KEY_VERSION_COMPROMISED, value).apply()

    var isNfcCheckDisabled: Boolean
        get() = preferences.getBoolean(KEY_NFC_CHECK_DISABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_NFC_CHECK_DISABLED, value).apply()

    /**
     * CheckForWalletTourUseCase sets this to true when it decides to show the tour, so the tour
     * shows at most once until the file is cleared.
     */
    var isWalletTourSeen: Boolean
        get() = preferences.getBoolean(KEY_WALLET_TOUR_SEEN, false)
        set(value) = preferences.edit().putBoolean(KEY_WALLET_TOUR_SEEN, value).apply()

    /** The name of the theme the user chose, null until one is chosen. */
    var themeName: String?
        get() = preferences.getString(KEY_THEME, null)
        set(value) = preferences.edit().putString(KEY_THEME, value).apply()

    var isDarkThemeActive: Boolean
        get() = preferences.getBoolean(KEY_DARK_THEME, false)
        set(value) = preferences.edit().putBoolean(KEY_DARK_THEME, value).apply()

    /** Whether the dark theme is on, as the screens' view models read it. */
    fun isDarkThemeEnabled(): Boolean = isDarkThemeActive

    /**
     * Null until set. Writing null through putString removes the key, so later reads give the
     * default again.
     */
    var language: String?
        get() = preferences.getString(KEY_LANGUAGE, null)
        set(value) = preferences.edit().putString(KEY_LANGUAGE, value).apply()

    /**
     * Renaming NAME or any key leaves values already stored under the old names unread, and the
     * getters fall back to their defaults.
     */
    private companion object {
        const val NAME = "common_settings"
        const val KEY_VERSION_COMPROMISED = "app_version_compromised"
        const val KEY_NFC_CHECK_DISABLED = "nfc_check_disabled"
        const val KEY_WALLET_TOUR_SEEN = "wallet_tour_seen"
        const val KEY_THEME = "app_theme"
        const val KEY_DARK_THEME = "dark_theme_active"
        const val KEY_LANGUAGE = "language"
    }
}
