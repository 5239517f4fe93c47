/*
 * Gives an ordering of elements by the write() value each yields as a
 * WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer.
 */
package o

import java.util.Comparator

class ReadComparator5<T> : Comparator<T> {
    override fun compare(remoteActionCompatParcelizer: T, remoteActionCompatParcelizer2: T): Int {
        // With compareValues, null comes first; casting an element of a different type throws
        // ClassCastException.
        return compareValues(
            (remoteActionCompatParcelizer as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write(),
            (remoteActionCompatParcelizer2 as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write()
        )
    }
}
