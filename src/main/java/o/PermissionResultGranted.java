/*
 * TransactionRange subclass constructed over PermissionResultCanceled's default instance, and
 * returned by that class for operation 5; the marker is ignored.
 */
package o;

public final class PermissionResultGranted extends TransactionRange {

   PermissionResultGranted(BuilderMarker marker) {
      super(PermissionResultCanceled.defaultInstance);
   }

   // Never meant to be called.
   private PermissionResultGranted() {
      super(null);
      throw null;
   }
}
