/*
 * A thin subclass whose usable constructor ignores its argument and passes the sibling singleton
 * to the superclass.
 */
package o;

public final class MultiplePermissionsListenerToPermissionListenerAdapter extends TransactionRange {
   // Never used; always fails.
   private MultiplePermissionsListenerToPermissionListenerAdapter() {
      super(null);
      throw null;
   }

   MultiplePermissionsListenerToPermissionListenerAdapter(addGrantedPermissionResponse response) {
      super(MultiplePermissionListenerThreadDecorator2.INSTANCE);
   }
}
