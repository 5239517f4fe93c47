/*
 * Reports whether a sync is currently running or is pending.
 */
package o;

public interface SyncStatus {
   boolean isSyncing();

   boolean isPending();
}
