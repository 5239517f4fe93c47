/*
 * Class load registers INSTANCE with VisaTransactionCallback. After subtracting one from the code,
 * dispatch returns a constant byte 1, message info from a two-entry descriptor array, a new
 * instance, a new BqDetectorFactory or INSTANCE. Code 2 and unknown codes yield null.
 */
package o;

public final class PrimitiveFactory extends VisaTransactionCallback {
   static final PrimitiveFactory INSTANCE = new PrimitiveFactory();
   private float ratio;
   private int count;

   static {
      VisaTransactionCallback.registerDefaultInstance(PrimitiveFactory.class, INSTANCE);
   }

   private PrimitiveFactory() {
   }

   @Override
   protected final Object dispatch(int operation, Object arg0, Object arg1) {
      Object result = null;
      switch(operation - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 1:
      default:
         break;
      case 2:
         Object[] objects = new Object[]{"", ""};
         result = newMessageInfo(INSTANCE, "", objects);
         break;
      case 3:
         result = new PrimitiveFactory();
         break;
      case 4:
         result = new BqDetectorFactory(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
