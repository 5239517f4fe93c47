/*
 * Handles a corrupted settings store by logging a warning with the current process name and
 * returning empty stored preferences in place of the unreadable data.
 */
package o

import android.util.Log
import androidx.datastore.core.CorruptionException

public class SettingsDataStore {
    internal object CorruptionHandler : Function1<CorruptionException, StoredPreferences> {
        override fun invoke(exception: CorruptionException): StoredPreferences {
            Log.w("SessionsSettings", "CorruptionException in settings DataStore in ${ProcessInfo.INSTANCE.currentProcessName()}.", exception)
            return StoredPreferencesFactory.createEmpty()
        }
    }
}
