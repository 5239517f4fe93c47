/*
 * Message type with a counter, a list and a name, plus a default instance registered at class
 * load. handleOperation returns that default, fresh instances or
 * SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListenerBuilder objects to the runtime.
 */
package o;

public final class PermissionListener extends VisaTransactionCallback {
   static final PermissionListener defaultInstance = new PermissionListener();

   private int counter;
   /**
    * Takes the shared empty list from the superclass, so a new instance starts with an empty list
    * rather than null.
    */
   private com.google.protobuf.Internal.ProtobufList address = VisaTransactionCallback.emptyProtobufList();
   private String name = "";

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionListener.class, defaultInstance);
   }

   private PermissionListener() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      // Case 0 is operation 1, which reports byte 1; operation 2 hits the default branch and
      // returns null.
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return read(defaultInstance, "", new Object[]{"", "", ""});
         case 3:
            return new PermissionListener();
         case 4:
            return new SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListenerBuilder(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
