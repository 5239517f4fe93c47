/*
 * Message type holding seven int fields, with its default instance registered at class load.
 * handleOperation supplies that default, fresh instances, PermissionRequestStatusBuilder objects,
 * and read's result for the field table.
 */
package o;

public final class PermissionRequestStatus extends VisaTransactionCallback {
   static final PermissionRequestStatus defaultInstance = new PermissionRequestStatus();

   private int attempts;
   private int total;
   private int limit;
   private int offset;
   private int count;
   private int index;
   private int delay;

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionRequestStatus.class, defaultInstance);
   }

   private PermissionRequestStatus() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The nine-entry table places two verifiers, in the third and fifth positions, among
            // string entries; read receives them together with the default instance.
            return read(defaultInstance, "",
                    new Object[]{"", "", PermissionRequestStatusVerifier.instance, "",
                            PermissionRequestStatusIdVerifier.instance, "", "", "", ""});
         case 3:
            return new PermissionRequestStatus();
         case 4:
            return new PermissionRequestStatusBuilder(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
