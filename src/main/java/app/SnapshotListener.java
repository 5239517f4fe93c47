/*
 * Callback that receives one StateSnapshot per onSnapshot call.
 */
package app;

public interface SnapshotListener {
    void onSnapshot(StateSnapshot snapshot);
}
