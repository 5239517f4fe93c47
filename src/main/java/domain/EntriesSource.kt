/*
 * Fetches entries through the analytics binding, and mapData converts them with EntriesToEntities
 * into EntryEntity lists.
 */
package domain

import androidx.lifecycle.LiveData

class EntriesSource(private val viewModel: MainViewModel) : () -> LiveData<Resource<List<EntryEntity>>> {
    override fun invoke(): LiveData<Resource<List<EntryEntity>>> = ResourceLiveData.mapData(viewModel.getAnalyticsBinding().getEntries(),EntriesToEntities)
}
