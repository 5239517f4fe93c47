package o

import androidx.lifecycle.LiveData

/**
 * The repository behind a [DataViewModel]: each call starts a new load and answers with the
 * LiveData of its resource.
 */
interface DataSupplierRepository {
    fun loadItems(): LiveData<Resource<List<ItemData>>>

    fun loadOutputCount(): LiveData<Resource<OutputCount>>

    fun loadSettings(): LiveData<Resource<SettingsData>>

    fun loadStatus(): LiveData<Resource<StatusData>>

    fun loadPage(key: String): LiveData<Resource<PageData>>

    fun fetchDetails(query: DetailsQuery): LiveData<Resource<common.DetailsData>>

    fun applyChange(request: ChangeRequest): LiveData<Resource<Void>>

    fun submitCode(request: CodeRequest): LiveData<Resource<Void>>

    fun fetchEntry(key: String): LiveData<Resource<RemoteEntry>>
}
