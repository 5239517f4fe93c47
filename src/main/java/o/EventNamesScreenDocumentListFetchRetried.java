/*
 * Continuation that ignores its input task and returns an already-completed Task whose result is a
 * fresh list.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collection;

public final class EventNamesScreenDocumentListFetchRetried implements EventNames {
    final Collection items;

    public EventNamesScreenDocumentListFetchRetried(Collection collection) {
        this.items = collection;
    }

    @Override
    public final Object then(Task task) throws Exception {
        ArrayList arrayList = new ArrayList();
        // The copy is taken when then runs, so later changes to the collection do not reach the
        // returned list.
        arrayList.addAll(this.items);
        return Tasks.forResult(arrayList);
    }
}
