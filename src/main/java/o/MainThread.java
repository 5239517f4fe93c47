/*
 * Builds a TransactionRange from the fixed value addDeniedPermissionResponse.zzd, and the
 * permission argument goes unused.
 */
package o;


public final class MainThread extends TransactionRange {
  MainThread(checkRequestSomePermission permission) {
    super(addDeniedPermissionResponse.zzd);
  }

  private MainThread() {
    super(null);
    throw null;
  }
}
