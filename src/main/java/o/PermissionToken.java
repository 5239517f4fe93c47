/*
 * Message type with two ints, two floats and a string. Its default instance is registered at class
 * load and is also exposed through getInstance, while handleOperation serves the runtime.
 */
package o;

public final class PermissionToken extends VisaTransactionCallback {
   static final PermissionToken defaultInstance = new PermissionToken();

   private int flags;
   private int type;
   private float q1;
   private float spinnerTransform;
   private String message = "";

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionToken.class, defaultInstance);
   }

   private PermissionToken() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The third table entry is PermissionTokenVerifier.read, handed to read alongside the
            // default instance.
            return read(defaultInstance, "", new Object[]{"", "", PermissionTokenVerifier.read, "", "", ""});
         case 3:
            return new PermissionToken();
         case 4:
            return new continuePermissionRequest(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }

   /**
    * Returns the shared default rather than a copy, so every caller gets the same object.
    */
   public static PermissionToken getInstance() {
      return defaultInstance;
   }

}
