package common

import android.content.Context
import android.content.SharedPreferences

/**
 * The car insurance part's own preferences: when the car list was last downloaded, whether its cache must be reset,
 * whether the consent was seen. The file's name is not in the tree, so it is named here.
 */
class PreferencesProvider(private val context: Context) {

    fun getPreferences(): Preferences =
        Preferences(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))

    class Preferences(private val preferences: SharedPreferences) {
        fun getLong(key: String, default: Long = 0L): Long = preferences.getLong(key, default)

        fun putLong(key: String, value: Long) {
            preferences.edit().putLong(key, value).apply()
        }

        fun getString(key: String): String? = preferences.getString(key, null)

        fun putString(key: String, value: String?) {
            preferences.edit().putString(key, value).apply()
        }

        fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

        fun putBoolean(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    private companion object {
        const val FILE_NAME = "pago_rca_preferences"
    }
}
