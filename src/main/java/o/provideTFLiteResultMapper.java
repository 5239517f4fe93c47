/*
 * Singleton with the same request-code dispatch as its sibling types. Class initialization creates
 * and registers INSTANCE. dispatch then returns byte 1, null, the inherited read result, a new
 * instance, a new MotionCaptureModule_Companion_ProvideOvalRectFactory or INSTANCE.
 */
package o;

public final class provideTFLiteResultMapper extends VisaTransactionCallback {
   static final provideTFLiteResultMapper INSTANCE;
   private int width;
   private int height;
   private long timestamp;

   static {
      register(provideTFLiteResultMapper.class, INSTANCE = new provideTFLiteResultMapper());
   }

   private provideTFLiteResultMapper() {
   }

   @Override
   protected final Object dispatch(int operation, Object arg0, Object arg1) {
      // Operation codes start at 1.
      int index = operation - 1;
      byte initialized;
      Object result;
      switch(index) {
      case 0:
         initialized = 1;
         result = (byte)initialized;
         return result;
      case 1:
      default:
         return null;
      case 2:
         // The third of these four slots carries accessset.fieldInfo into read, and the other
         // three are empty strings.
         Object[] objects = new Object[]{"", "", accessset.fieldInfo, ""};
         return read(INSTANCE, "", objects);
      case 3:
         result = new provideTFLiteResultMapper();
         return result;
      case 4:
         result = new MotionCaptureModule_Companion_ProvideOvalRectFactory(null);
         return result;
      case 5:
         result = INSTANCE;
         return result;
      }
   }
}
