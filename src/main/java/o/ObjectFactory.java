/*
 * Registers a shared default instance with VisaTransactionCallback at class load and answers
 * numbered requests in dispatch. After subtracting one, the code picks a constant byte 1, a
 * message-info object whose descriptor array includes accessset.INSTANCE, a new instance, a new
 * BrDetectorFactory, or INSTANCE; code 2 and unknown codes yield null.
 */
package o;

public final class ObjectFactory extends VisaTransactionCallback {
   private AVCConstants config;
   private getUNSUPPORTED_TYPE_EXCEPTION handler;
   private PrimitiveFactory child;
   static final ObjectFactory INSTANCE = new ObjectFactory();
   private int level;
   private int count;

   static {
      VisaTransactionCallback.registerDefaultInstance(ObjectFactory.class, INSTANCE);
   }

   private ObjectFactory() {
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
         Object[] objects = new Object[]{"", "", "", "", accessset.INSTANCE, ""};
         result = newMessageInfo(INSTANCE, "", objects);
         break;
      case 3:
         result = new ObjectFactory();
         break;
      case 4:
         result = new BrDetectorFactory(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
