/*
 * TransactionRange subclass constructed over SnackbarUtils' default instance; the listener
 * argument is ignored, and the no-argument constructor always throws.
 */
package o;

public final class PermissionRequestErrorListener extends TransactionRange {

   PermissionRequestErrorListener(SettingsClickListener listener) {
      super(SnackbarUtils.defaultInstance);
   }

   // Never meant to be called.
   private PermissionRequestErrorListener() {
      super(null);
      throw null;
   }
}
