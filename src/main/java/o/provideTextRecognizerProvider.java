/*
 * Singleton whose dispatch keeps a one-byte state. Code 1 reports the state, and code 2 sets it
 * from whether arg0 is non-null. Codes 3 to 6 give the inherited read result, a new instance, a
 * new SdkCaptureProductionModule or INSTANCE.
 */
package o;

public final class provideTextRecognizerProvider extends VisaTransactionCallback {
   static final provideTextRecognizerProvider INSTANCE;
   private int counter;
   private provideNfcInteractoronfido_capture_sdk_core_release client;
   /**
    * Starts at 2, a value the setter branch never writes, since that branch only stores 0 or 1.
    */
   private byte state = 2;
   private String language = "";
   private String model = "";
   private String version = "";

   static {
      register(provideTextRecognizerProvider.class, INSTANCE = new provideTextRecognizerProvider());
   }

   private provideTextRecognizerProvider() {
   }

   @Override
   protected final Object dispatch(int operation, Object arg0, Object arg1) {
      // Operation codes start at 1.
      int index = operation - 1;
      byte initialized = 0;
      Object result;
      switch(index) {
      case 0:
         result = (byte)this.state;
         return result;
      case 1:
      default:
         // Any code outside 1 to 6 also lands here and overwrites state. For example, a non-null
         // arg0 leaves 1, which code 1 then returns.
         if (arg0 != null) {
            initialized = 1;
         }

         this.state = initialized;
         return null;
      case 2:
         // Five empty-string slots go to read alongside INSTANCE.
         Object[] objects = new Object[]{"", "", "", "", ""};
         return read(INSTANCE, "", objects);
      case 3:
         result = new provideTextRecognizerProvider();
         return result;
      case 4:
         result = new SdkCaptureProductionModule(null);
         return result;
      case 5:
         result = INSTANCE;
         return result;
      }
   }
}
