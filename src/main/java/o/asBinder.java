/*
 * An interface over IWorkManagerImplStub items. It takes a list of them, returns one for two ints,
 * and streams IWorkManagerImplStubProxy lists as a coroutine Flow for an int.
 */
package o;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface asBinder {
    void ActivityViewModelLazyKt();

    void IconCompatParcelizer(List<IWorkManagerImplStub> list);

    IWorkManagerImplStub RemoteActionCompatParcelizer(int i, int i2);

    Flow<List<IWorkManagerImplStubProxy>> write(int i);
}
