package core

import kotlinx.coroutines.flow.Flow

class StoredDataRepository @InjectConstructor constructor() : BaseRepository(), StoredDataSource {

    /**
     * Builds the data flow from the local store and the remote source;
     * values received from the remote source are saved to the local store.
     */
    override fun write(): Flow<LoadState<StoredData>> {
        // Positional order is local read, remote fetch, save; each store is looked up only when
        // its lambda runs.
        return NetworkBoundResource.write(
            { DataFlows.read(localStore().observe()) },
            { remoteSource().fetch() },
            { value: StoredData -> localStore().save(value) }
        )
    }
}
