/*
 * Ranks elements by write() after treating each as a
 * WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer.
 */
package o

import java.util.Comparator

class ReadComparator4<T> : Comparator<T> {
    override fun compare(remoteActionCompatParcelizer: T, remoteActionCompatParcelizer2: T): Int {
        // Null write() results sort ahead of others, and a non-matching element makes the cast
        // throw ClassCastException.
        return compareValues(
            (remoteActionCompatParcelizer as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write(),
            (remoteActionCompatParcelizer2 as WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer).write()
        )
    }
}
