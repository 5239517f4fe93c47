package o;

/**
 * A singleton registered as its class's default; dispatch returns a flag byte, a three-field
 * description, a fresh instance, a lambda object or the shared instance depending on the operation
 * number.
 */
public final class NetworkErrorCompanion extends VisaTransactionCallback {
   static final NetworkErrorCompanion INSTANCE = new NetworkErrorCompanion();
   private int count;
   private AVCConstants constants;
   private ErrorDetail handler;

   static {
      VisaTransactionCallback.registerDefault(NetworkErrorCompanion.class, INSTANCE);
   }

   private NetworkErrorCompanion() {
   }

   @Override
   protected final Object dispatch(int operation, Object first, Object second) {
      Object result = null;
      // Cases are numbered from operation 1, so operation 2 and any unlisted operation return
      // null.
      switch (operation - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         result = buildInfo(INSTANCE, "", fields);
         break;
      case 3:
         result = new NetworkErrorCompanion();
         break;
      case 4:
         result = new ActiveVideoCaptureRepositoryImplExternalSyntheticLambda0(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
