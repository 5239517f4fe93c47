/*
 * Message type whose one default instance is created and registered with VisaTransactionCallback
 * as the class loads. handleOperation serves the runtime that default, new empty instances,
 * EmptyPermissionRequestErrorListener objects and the field table for read.
 */
package o;

public final class PermissionGrantedResponse extends VisaTransactionCallback {
   static final PermissionGrantedResponse defaultInstance = new PermissionGrantedResponse();

   private int flags;

   private float weight;

   private float offset;

   private float scale;

   /**
    * Starts at 15000 rather than zero, so new instances and the default both carry 15000 until it
    * is set.
    */
   private int limit = 15000;

   private int mode;

   private float factor;

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionGrantedResponse.class, defaultInstance);
   }

   private PermissionGrantedResponse() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      // Operation 3 gives read a nine-entry table mixing strings with two listener instances;
      // operation 2 reaches the default branch and returns null.
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return read(defaultInstance, "",
                    new Object[]{"", "", "", "", "", OnDialogButtonClickListener.INSTANCE, "",
                            PermissionsAsDenied.INSTANCE, ""});
         case 3:
            return new PermissionGrantedResponse();
         case 4:
            return new EmptyPermissionRequestErrorListener(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
