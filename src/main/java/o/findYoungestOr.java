/*
 * Adapts a readError state to the getModificationruntime_release interface. Simple queries forward
 * to the state, while item-based ones read its layout info object, fetched anew on every call,
 * whose item list is searched, averaged or read at its end. The average item size from write()
 * feeds the offset calculation, which converts an index and a delta into a distance.
 */
package o;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class findYoungestOr implements getModificationruntime_release {
    private final readError state;

    public findYoungestOr(readError state) {
        this.state = state;
    }

    @Override // o.getModificationruntime_release
    public final int ActivityViewModelLazyKt() {
        return this.state.invoke();
    }

    @Override // o.getModificationruntime_release
    public final int read() {
        return this.state.viewModels();
    }

    @Override // o.getModificationruntime_release
    public final int IconCompatParcelizer() {
        // Uses the last entry of the layout's item list, or 0 when the list is empty.
        newWritableRecordLocked item = (newWritableRecordLocked) CollectionsKt.lastOrNull((List) this.state.ActivityViewModelLazyKtviewModelsfactoryPromise2().viewModels());
        if (item != null) {
            return item.IconCompatParcelizer();
        }
        return 0;
    }

    @Override // o.getModificationruntime_release
    public final int RemoteActionCompatParcelizer() {
        return this.state.ActivityViewModelLazyKtviewModelsfactoryPromise2().ActivityViewModelLazyKt();
    }

    @Override // o.getModificationruntime_release
    public final int IconCompatParcelizer(int i) {
        Object obj;
        // Linear search for the first item whose key matches i; if none matches the result is 0.
        Iterator<newWritableRecordLocked> it = this.state.ActivityViewModelLazyKtviewModelsfactoryPromise2().viewModels().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((newWritableRecordLocked) obj).IconCompatParcelizer() == i) {
                break;
            }
        }
        newWritableRecordLocked item = (newWritableRecordLocked) obj;
        if (item != null) {
            return item.write();
        }
        return 0;
    }

    @Override // o.getModificationruntime_release
    public final void IconCompatParcelizer(int i, int i2) {
        this.state.RemoteActionCompatParcelizer(i, i2);
    }

    @Override // o.getModificationruntime_release
    public final float ActivityViewModelLazyKt(int i, int i2) {
        int itemSize = write();
        int firstIndex = ActivityViewModelLazyKt();
        // Clamps the delta to at most one average item size while keeping its sign, e.g. itemSize
        // 100 and i2=-250 give -100.
        int min = Math.min(Math.abs(i2), itemSize);
        if (i2 < 0) {
            min = -min;
        }
        // Continuing the example with firstIndex 3, read() 20 and i=5: -100 + 100*2 - 20 = 80.
        return (float) min + itemSize * (i - firstIndex) - read();
    }

    @Override // o.getModificationruntime_release
    public final Object IconCompatParcelizer(Function2<? super takeNestedSnapshotdefault, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        Object result = setIdruntime_release.RemoteActionCompatParcelizer((setIdruntime_release) this.state, function2, continuation);
        // That marker value is passed back unchanged; any other result is replaced by Unit.
        if (result == ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // o.getModificationruntime_release
    public final int write() {
        optimisticMerges layoutInfo = this.state.ActivityViewModelLazyKtviewModelsfactoryPromise2();
        List<newWritableRecordLocked> items = layoutInfo.viewModels();
        int i = 0;
        int size = items.size();
        for (int i2 = 0; i2 < size; i2++) {
            i += items.get(i2).ActivityViewModelLazyKt();
        }
        // Integer division truncates: sizes 100, 101 and 100 sum to 301, giving 100, and with
        // layoutInfo.read() of 8 the result is 108.
        return (i / items.size()) + layoutInfo.read();
    }
}
