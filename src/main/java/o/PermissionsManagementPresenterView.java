/*
 * Message type with a single challenge field, set from defaultChallenge(). Its default is
 * registered at class load, and handleOperation hands out that default, fresh instances and
 * PermissionsManagementPresenterPermissionType objects.
 */
package o;

public final class PermissionsManagementPresenterView extends VisaTransactionCallback {
   static final PermissionsManagementPresenterView defaultInstance = new PermissionsManagementPresenterView();

   private MatrixHCEBiometricsChallengeImpl challenge = defaultChallenge();

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionsManagementPresenterView.class, defaultInstance);
   }

   private PermissionsManagementPresenterView() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      // Operation 3 gives read a two-entry table whose second entry is
      // PermissionsManagementPresenterViewVerifier.instance; operation 2 and values above 6 return
      // null.
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return read(defaultInstance, "", new Object[]{"", PermissionsManagementPresenterViewVerifier.instance});
         case 3:
            return new PermissionsManagementPresenterView();
         case 4:
            return new PermissionsManagementPresenterPermissionType(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
