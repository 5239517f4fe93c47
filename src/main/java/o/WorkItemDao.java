/*
 * Store for IWorkManagerImpl records keyed by String id, with single and bulk insert, lookups,
 * deletion and a Flow observing one id.
 */
package o;

public interface WorkItemDao {
    java.util.List<IWorkManagerImpl> getAll();

    IWorkManagerImpl getById(java.lang.String id);

    void insert(IWorkManagerImpl workSpec);

    void insertAll(java.util.List<IWorkManagerImpl> workSpec);

    kotlinx.coroutines.flow.Flow<IWorkManagerImpl> observeById(java.lang.String id);

    void deleteById(java.lang.String id);

    void deleteAll();
}
