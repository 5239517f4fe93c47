/*
 * Sorts elements by their write() value after casting each to
 * WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer.
 */
package o

import java.util.Comparator

class ReadComparator2<T> : Comparator<T> {
    override fun compare(remoteActionCompatParcelizer: T, remoteActionCompatParcelizer2: T): Int {
        // A null write() result orders first via compareValues, and an element that is not that
        // type fails with ClassCastException.
        return compareValues(
            (remoteActionCompatParcelizer as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write(),
            (remoteActionCompatParcelizer2 as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write()
        )
    }
}
