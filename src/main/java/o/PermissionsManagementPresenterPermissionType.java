/*
 * TransactionRange subclass constructed over PermissionsManagementPresenterView's default
 * instance, and returned by that class for operation 5; the marker is ignored.
 */
package o;

public final class PermissionsManagementPresenterPermissionType extends TransactionRange {

   PermissionsManagementPresenterPermissionType(BuilderMarker marker) {
      super(PermissionsManagementPresenterView.defaultInstance);
   }

   // Never meant to be called.
   private PermissionsManagementPresenterPermissionType() {
      super(null);
      throw null;
   }
}
