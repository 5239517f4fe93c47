/*
 * Contract pairing a pending-work flag with a Migration_3_4 and a RemoteWorkRequest that
 * implementers supply.
 */
package o;

interface AutoMigration_14_15 {
  boolean hasPendingWork();

  Migration_3_4 migration();

  RemoteWorkRequest remoteWorkRequest();
}
