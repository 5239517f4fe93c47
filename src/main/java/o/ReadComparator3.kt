/*
 * Compares two elements by the write() results of their
 * WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer casts.
 */
package o

import java.util.Comparator

class ReadComparator3<T> : Comparator<T> {
    override fun compare(remoteActionCompatParcelizer: T, remoteActionCompatParcelizer2: T): Int {
        // compareValues ranks null below non-null; the unchecked cast throws ClassCastException
        // for elements of any other type.
        return compareValues(
            (remoteActionCompatParcelizer as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write(),
            (remoteActionCompatParcelizer2 as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write()
        )
    }
}
