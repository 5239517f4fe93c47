/*
 * A singleton, registered with its class at load time, that answers numbered operation requests.
 * The constructor starts size and limit at 1 and leaves the other three int fields at 0.
 */
package o;

public final class MultiplePermissionListenerThreadDecorator extends VisaTransactionCallback {
   static final MultiplePermissionListenerThreadDecorator INSTANCE = new MultiplePermissionListenerThreadDecorator();
   private int code;
   private int count;
   private int limit;
   private int offset;
   private int size;

   static {
      // Static initializers run in textual order, so INSTANCE is already built when it is
      // registered here.
      ActivityViewModelLazyKt(MultiplePermissionListenerThreadDecorator.class, INSTANCE);
   }

   private MultiplePermissionListenerThreadDecorator() {
      this.size = 1;
      this.limit = 1;
   }

   // Dispatches on the requested operation id.
   @Override
   protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
      Object result;
      // The id is shifted down by one. Id 1 gives the byte 1, id 3 the read result with five empty
      // strings, id 4 a fresh instance, id 5 a new companion object and id 6 the singleton. Id 2
      // and any unknown id give null.
      switch(operation - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 1:
      default:
         result = null;
         break;
      case 2:
         result = read(INSTANCE, "", new Object[]{"", "", "", "", ""});
         break;
      case 3:
         result = new MultiplePermissionListenerThreadDecorator();
         break;
      case 4:
         result = new runningMainThread(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
