/*
 * Holds one descriptor built at load time from an INT32 kind with 0 and a MESSAGE kind with a
 * default taken from a factory call.
 */
package o;

final class MultiplePermissionsReport {
   static final EntryMetadata descriptor;

   static {
      descriptor = EntryMetadata.read(FieldKind.INT32, 0, FieldKind.MESSAGE, PermissionToken.RemoteActionCompatParcelizer());
   }
}
