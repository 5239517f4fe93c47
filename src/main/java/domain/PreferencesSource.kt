/*
 * Each call returns all stored preference entities as LiveData from the preference DAO.
 */
package domain

import androidx.lifecycle.LiveData

class PreferencesSource(private val activity: MainViewModel) : () -> LiveData<List<PreferenceEntity>> {
    override fun invoke(): LiveData<List<PreferenceEntity>> = activity.getDatabase().preferenceDao().getAll()
}
