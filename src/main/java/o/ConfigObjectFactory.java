/*
 * Registers a shared default instance with VisaTransactionCallback when the class loads, and
 * answers numbered requests in dispatch. The code, reduced by one, selects a constant byte 1, a
 * message-info object built from INSTANCE and a descriptor array, a new instance, a new
 * DocumentDetectorRangeAlt, or INSTANCE itself; code 2 and unknown codes return null.
 */
package o;

public final class ConfigObjectFactory extends VisaTransactionCallback {
   private AVCConstants config;
   private getUNSUPPORTED_TYPE_EXCEPTION handler;
   private VisaTransactionInformation provider;
   private RepeatedFieldList validator;
   /**
    * Static initializers run in text order, so this is assigned before the registration block
    * below reads it.
    */
   static final ConfigObjectFactory INSTANCE = new ConfigObjectFactory();
   private ActionStateC holder;
   private int count;

   static {
      VisaTransactionCallback.registerDefaultInstance(ConfigObjectFactory.class, INSTANCE);
   }

   private ConfigObjectFactory() {
      this.validator = newRepeatedFieldList();
      this.provider = newTransactionInformation();
   }

   @Override
   protected final Object dispatch(int operation, Object arg0, Object arg1) {
      Object result = null;
      // For example operation 4 becomes case 3 and returns a new ConfigObjectFactory that is not
      // the registered instance.
      switch(operation - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 1:
      default:
         break;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", ActionStateA.class, ""};
         result = newMessageInfo(INSTANCE, "", objects);
         break;
      case 3:
         result = new ConfigObjectFactory();
         break;
      case 4:
         result = new DocumentDetectorRangeAlt(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
