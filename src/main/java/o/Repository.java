/*
 * Declares a data access contract with string-keyed reads, watches and updates returned as flows
 * of Resource, plus bulk and single insert, delete and replace operations.
 */
package o;

import core.Resource;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

public interface Repository {
    Flow<Resource<RepositoryListing>> getAll();

    Flow<Resource<Void>> get(String str);

    Flow<Resource<RepositoryEntry>> watch(String str);

    Flow<Resource<Void>> update(String key, EntryUpdate value);

    <T> void deleteAll(List<? extends T> list);

    <T> List<Long> insertAll(List<? extends T> list);

    <T> long insertOne(T t);

    <T> void insert(T t);

    <T> void replaceAll(List<? extends T> list);
}
