/*
 * Declares storage for IWorkManagerImplStubProxy cards: saving a list, looking one up by int id, a
 * no-argument call, and a Flow of the list.
 */
package o;

public interface IListenableWorkerImplStub {
    void IconCompatParcelizer(java.util.List<IWorkManagerImplStubProxy> cards);
    IWorkManagerImplStubProxy RemoteActionCompatParcelizer(final int proxyId);
    void RemoteActionCompatParcelizer();
    kotlinx.coroutines.flow.Flow<java.util.List<IWorkManagerImplStubProxy>> read();
}
