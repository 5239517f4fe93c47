/*
 * Continuation that ignores the task it is given and returns a new list of getResult() from each
 * stored task, in iteration order.
 */
package o;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.Collection;

public final class EventNamesScreen implements EventNames {
    final Collection tasks;

    public EventNamesScreen(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(Task task) throws Exception {
        ArrayList arrayList = new ArrayList();
        for (Task result : (Collection<Task>) this.tasks) {
            // getResult is called directly, so each stored task must already have succeeded or the
            // call throws.
            arrayList.add(result.getResult());
        }
        return arrayList;
    }
}
