package domain

import androidx.preference.Preference
import core.SecurePreferences

/** Keeps the value of one settings preference in the encrypted preferences store, under the preference's key. */
class EncryptedPreferenceStorage private constructor(private val preference: Preference) {

    /** Opened on first use: the preference gets its manager only once it is attached to a screen. */
    private val store: SecurePreferences by lazy {
        val context = preference.context
        val name = preference.preferenceManager?.sharedPreferencesName ?: context.packageName + "_preferences"
        // A store that cannot be opened (its key was lost) is deleted and made anew.
        SecurePreferences.create(context, name) { context.deleteSharedPreferences(name) }
    }

    fun putBoolean(value: Boolean) {
        store.putBoolean(preference.key, value)
    }

    fun getBoolean(defaultValue: Boolean): Boolean = store.getBoolean(preference.key, defaultValue)

    companion object {
        @JvmStatic
        fun fromPreference(preference: Preference): EncryptedPreferenceStorage = EncryptedPreferenceStorage(preference)
    }
}
