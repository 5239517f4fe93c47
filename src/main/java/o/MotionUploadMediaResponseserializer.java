/*
 * Keeps one shared instance, which is registered with its class when the class loads, and answers
 * numbered operation requests through a single dispatch method.
 */
package o;

public final class MotionUploadMediaResponseserializer extends VisaTransactionCallback {
   static final MotionUploadMediaResponseserializer INSTANCE;
   private String label = "";
   private int version;

   static {
      MotionUploadMediaResponseserializer instance = new MotionUploadMediaResponseserializer();
      INSTANCE = instance;
      ActivityViewModelLazyKt(MotionUploadMediaResponseserializer.class, instance);
   }

   private MotionUploadMediaResponseserializer() {
   }

   // Dispatches on the requested operation id.
   @Override
   protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
      Object result = null;
      // The id is shifted down by one. Id 1 gives the byte 1, id 3 the result of read, id 4 a
      // fresh instance, id 5 a new companion object and id 6 the shared instance. Id 2 and any
      // other id give null.
      switch(operation - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 2:
         result = read(INSTANCE, "", new Object[]{"", ""});
         break;
      case 3:
         result = new MotionUploadMediaResponseserializer();
         break;
      case 4:
         result = new getDataResponseannotations(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
