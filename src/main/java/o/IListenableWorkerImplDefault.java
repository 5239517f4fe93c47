/*
 * Declares access to IWorkManagerImplDefault products: fetching all of them or one by name,
 * storing a list or a single product, and void calls that take a category type or nothing.
 */
package o;

public interface IListenableWorkerImplDefault {
    java.util.List<IWorkManagerImplDefault> ActivityViewModelLazyKt();
    IWorkManagerImplDefault ActivityViewModelLazyKt(String name);
    void ActivityViewModelLazyKt(java.util.List<IWorkManagerImplDefault> products);
    void IconCompatParcelizer(String categoryType);
    void IconCompatParcelizer(IWorkManagerImplDefault product);
    void write();
}
