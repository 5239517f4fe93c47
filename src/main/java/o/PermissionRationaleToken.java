/*
 * Message type with five int fields and two VisaTransactionInformation fields, plus a default
 * instance registered at class load. handleOperation hands the runtime that default, new
 * instances, isAnyPermissionPermanentlyDenied objects, or read's result over a seven-entry table.
 */
package o;

public final class PermissionRationaleToken extends VisaTransactionCallback {
   static final PermissionRationaleToken defaultInstance = new PermissionRationaleToken();

   private int attempts;
   private int total;
   private int limit;
   private int index;
   private int offset;
   /**
    * defaultTimer() is called once per field whenever an instance is constructed, the default
    * instance included.
    */
   private VisaTransactionInformation first = defaultTimer();
   private VisaTransactionInformation second = defaultTimer();

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionRationaleToken.class, defaultInstance);
   }

   private PermissionRationaleToken() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return read(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
         case 3:
            return new PermissionRationaleToken();
         case 4:
            return new isAnyPermissionPermanentlyDenied(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
