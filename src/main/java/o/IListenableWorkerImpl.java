/*
 * Declares access to core.RcaStaticDto records: lookups for a single record or a list keyed by
 * name, category type or id, a Flow that emits whole lists, and void operations that take a list
 * or no arguments.
 */
package o;

public interface IListenableWorkerImpl {
    java.util.List<core.RcaStaticDto> ActivityViewModelLazyKt(String any);
    core.RcaStaticDto ActivityViewModelLazyKt(String name, String categoryType);
    int IconCompatParcelizer();
    java.util.List<core.RcaStaticDto> IconCompatParcelizer(String categoryType);
    core.RcaStaticDto IconCompatParcelizer(int categoryId, String name);
    kotlinx.coroutines.flow.Flow<java.util.List<core.RcaStaticDto>> RemoteActionCompatParcelizer();
    core.RcaStaticDto RemoteActionCompatParcelizer(String name);
    void read(java.util.List<core.RcaStaticDto> categories);
    void write();
}
