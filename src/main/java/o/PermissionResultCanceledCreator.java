/*
 * Message type with three int fields, used as a field type by several other messages.
 * handleOperation gives the runtime its default, new instances, getCaptureStepDataBundle objects,
 * and read's result.
 */
package o;

public final class PermissionResultCanceledCreator extends VisaTransactionCallback {
   static final PermissionResultCanceledCreator defaultInstance = new PermissionResultCanceledCreator();

   private int flags;
   private int value;
   private int code;

   static {
      VisaTransactionCallback.registerDefaultInstance(PermissionResultCanceledCreator.class, defaultInstance);
   }

   private PermissionResultCanceledCreator() {
   }

   // Answers the message runtime's requests, selected by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The fourth table entry is PermissionResult's checker, which accepts only 0 to 2.
            return read(defaultInstance, "", new Object[]{"", "", "", PermissionResult.write});
         case 3:
            return new PermissionResultCanceledCreator();
         case 4:
            return new getCaptureStepDataBundle(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
