/*
 * TransactionRange subclass constructed over onPermissionsNeeded.instance; the marker argument is
 * ignored, and the no-argument constructor always throws.
 */
package o;

public final class PermissionsManagementFragmentCompanion extends TransactionRange {

   PermissionsManagementFragmentCompanion(BuilderMarker marker) {
      super(onPermissionsNeeded.instance);
   }

   // Never meant to be called.
   private PermissionsManagementFragmentCompanion() {
      super(null);
      throw null;
   }
}
