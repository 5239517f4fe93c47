package o;

import kotlinx.coroutines.flow.Flow;

public interface Repository {
    Flow<Resource<RepositoryListing>> getAll();

    Flow<Resource<Void>> get(String str);

    Flow<Resource<RepositoryEntry>> watch(String str);

    Flow<Resource<Void>> update(String key, EntryUpdate value);
}
