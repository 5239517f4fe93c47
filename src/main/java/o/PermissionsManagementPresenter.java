/*
 * Message type with two MotionMetaDataHelper fields, a duration, a ready flag and a challenge. Its
 * default is registered at class load, and handleOperation serves that default, new instances and
 * onBothPermissionsNeeded objects.
 */
package o;

public final class PermissionsManagementPresenter extends VisaTransactionCallback {
   static final PermissionsManagementPresenter defaultInstance = new PermissionsManagementPresenter();

   private int flags;
   private MotionMetaDataHelper primary;
   private MotionMetaDataHelper secondary;
   private long primaryDuration;
   private boolean ready;
   /**
    * Set from defaultChallenge() whenever an instance is constructed, the default included.
    */
   private MatrixHCEBiometricsChallengeImpl challenge = defaultChallenge();

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionsManagementPresenter.class, defaultInstance);
   }

   private PermissionsManagementPresenter() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The fifth of seven table entries is SharedVerifier.instance, passed to read with the
            // default.
            return read(defaultInstance, "", new Object[]{"", "", "", "", SharedVerifier.instance, "", ""});
         case 3:
            return new PermissionsManagementPresenter();
         case 4:
            return new onBothPermissionsNeeded(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
