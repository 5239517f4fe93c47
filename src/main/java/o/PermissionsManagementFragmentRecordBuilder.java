/*
 * TransactionRange subclass constructed over PermissionsManagementFragmentRecord's default
 * instance, and returned by the record for operation 5; the marker is ignored.
 */
package o;

public final class PermissionsManagementFragmentRecordBuilder extends TransactionRange {

   PermissionsManagementFragmentRecordBuilder(BuilderMarker marker) {
      super(PermissionsManagementFragmentRecord.defaultInstance);
   }

   // Never meant to be called.
   private PermissionsManagementFragmentRecordBuilder() {
      super(null);
      throw null;
   }
}
