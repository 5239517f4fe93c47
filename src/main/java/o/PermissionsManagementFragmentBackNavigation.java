/*
 * Message type with two ints and a MatrixHCEBiometricsChallengeImpl field. handleOperation hands
 * out its registered default, fresh instances and injectPresenter objects.
 */
package o;

public final class PermissionsManagementFragmentBackNavigation extends VisaTransactionCallback {
   static final PermissionsManagementFragmentBackNavigation defaultInstance = new PermissionsManagementFragmentBackNavigation();

   private int flags;
   private int minVersion;
   /**
    * Filled by defaultChallenge() at construction, for the default instance as for each new one.
    */
   private MatrixHCEBiometricsChallengeImpl challenge = defaultChallenge();

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionsManagementFragmentBackNavigation.class,
              defaultInstance);
   }

   private PermissionsManagementFragmentBackNavigation() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The third entry is the verifier that accepts 0 to 4, so read receives that range
            // check together with the field table.
            return read(defaultInstance, "",
                    new Object[]{"", "", PermissionsManagementFragmentVerifier.instance, ""});
         case 3:
            return new PermissionsManagementFragmentBackNavigation();
         case 4:
            return new injectPresenter(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
