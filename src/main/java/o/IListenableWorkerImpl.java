package o;

public interface IListenableWorkerImpl {
    java.util.List<updateUniquePeriodicWorkRequest> ActivityViewModelLazyKt(String any);
    updateUniquePeriodicWorkRequest ActivityViewModelLazyKt(String name, String categoryType);
    int IconCompatParcelizer();
    java.util.List<updateUniquePeriodicWorkRequest> IconCompatParcelizer(String categoryType);
    updateUniquePeriodicWorkRequest IconCompatParcelizer(int categoryId, String name);
    kotlinx.coroutines.flow.Flow<java.util.List<updateUniquePeriodicWorkRequest>> RemoteActionCompatParcelizer();
    updateUniquePeriodicWorkRequest RemoteActionCompatParcelizer(String name);
    void read(java.util.List<updateUniquePeriodicWorkRequest> categories);
    void write();
}
