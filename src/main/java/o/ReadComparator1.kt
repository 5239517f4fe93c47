/*
 * Orders elements by what write() returns once each is cast to
 * WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer.
 */
package o

import java.util.Comparator

class ReadComparator1<T> : Comparator<T> {
    override fun compare(remoteActionCompatParcelizer: T, remoteActionCompatParcelizer2: T): Int {
        // compareValues puts a null write() result before any non-null one; an element of another
        // type throws ClassCastException.
        return compareValues(
            (remoteActionCompatParcelizer as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write(),
            (remoteActionCompatParcelizer2 as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write()
        )
    }
}
