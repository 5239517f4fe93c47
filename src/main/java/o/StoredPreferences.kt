package o

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/** The preferences a settings DataStore holds: DataStore's own [Preferences]. */
typealias StoredPreferences = Preferences

/** Builds [StoredPreferences] values. */
object StoredPreferencesFactory {
    /** Preferences with no entry, used when the stored file is corrupt. */
    fun createEmpty(): StoredPreferences = emptyPreferences()
}
