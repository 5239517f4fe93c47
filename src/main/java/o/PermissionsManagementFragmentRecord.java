/*
 * Message type with two ints, a long timestamp and a boolean. Its default instance is registered
 * at class load and is paired with PermissionsManagementFragmentRecordBuilder, which is
 * constructed over it.
 */
package o;

public final class PermissionsManagementFragmentRecord extends VisaTransactionCallback {
   static final PermissionsManagementFragmentRecord defaultInstance = new PermissionsManagementFragmentRecord();

   private int flags;
   private int type;
   private long timestamp;
   private int level;
   private boolean handled;

   static {
      // Registration follows defaultInstance in textual order, so the instance already exists when
      // it is registered.
      VisaTransactionCallback.registerDefaultInstance(PermissionsManagementFragmentRecord.class,
              defaultInstance);
   }

   private PermissionsManagementFragmentRecord() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The fifth of six table entries is the 0-to-4 verifier, also used by
            // PermissionsManagementFragmentBackNavigation.
            return read(defaultInstance, "", new Object[]{"", "", "", "", PermissionsManagementFragmentVerifier.instance, ""});
         case 3:
            return new PermissionsManagementFragmentRecord();
         case 4:
            return new PermissionsManagementFragmentRecordBuilder(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }

}
