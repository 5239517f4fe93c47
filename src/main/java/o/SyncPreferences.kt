package o

import common.PreferencesProvider

/** When the car insurance part's static data and addresses were last downloaded, and in which locale. */
class SyncPreferences(private val provider: PreferencesProvider) {

    var lastUpdate: Long
        get() = provider.getPreferences().getLong(KEY_LAST_UPDATE)
        set(value) = provider.getPreferences().putLong(KEY_LAST_UPDATE, value)

    var locale: String?
        get() = provider.getPreferences().getString(KEY_LOCALE)
        set(value) = provider.getPreferences().putString(KEY_LOCALE, value)

    private companion object {
        const val KEY_LAST_UPDATE = "staticDataLastUpdate"
        const val KEY_LOCALE = "staticDataLocale"
    }
}
