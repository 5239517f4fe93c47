/*
 * Message type with a flags int, an AVCConstants, a PermissionResultCanceledCreator and a
 * getUNSUPPORTED_TYPE_EXCEPTION field. It registers its default at load, and through
 * handleOperation gives out that default, fresh instances and PermissionsManagementFragmentBuilder
 * objects.
 */
package o;

public final class PermissionsManagementFragment extends VisaTransactionCallback {
   static final PermissionsManagementFragment defaultInstance = new PermissionsManagementFragment();

   private int flags;
   private AVCConstants avcConstants;
   private PermissionResultCanceledCreator canceledCreator;
   private getUNSUPPORTED_TYPE_EXCEPTION unsupportedTypeException;

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionsManagementFragment.class, defaultInstance);
   }

   private PermissionsManagementFragment() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      // Operation 2 lands on the default branch and returns null, as does any value above 6.
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return read(defaultInstance, "", new Object[]{"", "", "", ""});
         case 3:
            return new PermissionsManagementFragment();
         case 4:
            return new PermissionsManagementFragmentBuilder(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
