/*
 * Singleton message type registered as the default instance for its class, answering numbered
 * requests through handleMethod.
 */
package o;

public final class sdkModule extends VisaTransactionCallback {
   static final sdkModule instance;
   private int count;
   private float ratioX;
   private float ratioY;
   private float scaleX;
   private float scaleY;

   static {
      sdkModule defaultInstance = new sdkModule();
      instance = defaultInstance;
      VisaTransactionCallback.registerDefault(sdkModule.class, defaultInstance);
   }

   private sdkModule() {
   }

   @Override
   protected final Object handleMethod(int method, Object argument, Object extra) {
      // Worked mapping: method 1 returns byte 1, 3 builds message info from the shared instance
      // with empty strings, 4 a new DarkModeRange, 5 a new sdkModule, 6 the shared instance, and
      // any other number null.
      int index = method - 1;
      Object result;
      if (index != 0) {
         if (index != 2) {
            result = index != 3 ? index != 4 ? index != 5 ? null : instance : new DarkModeRange(null) : new sdkModule();
         } else {
            Object[] fields = {"", "", "", "", ""};
            result = buildMessageInfo(instance,
                  "",
                  fields);
         }
      } else {
         result = (byte) 1;
      }
      return result;
   }
}
