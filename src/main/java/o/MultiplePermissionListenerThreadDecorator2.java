/*
 * A singleton holding one field map, created in the constructor by a factory call. It is
 * registered with its class at load time and answers numbered operation requests.
 */
package o;

public final class MultiplePermissionListenerThreadDecorator2 extends VisaTransactionCallback {
   static final MultiplePermissionListenerThreadDecorator2 INSTANCE = new MultiplePermissionListenerThreadDecorator2();
   private FieldMap holder;

   static {
      ActivityViewModelLazyKt(MultiplePermissionListenerThreadDecorator2.class, INSTANCE);
   }

   private MultiplePermissionListenerThreadDecorator2() {
      this.holder = FieldMap.RemoteActionCompatParcelizer();
   }

   // Dispatches on the requested operation id.
   @Override
   protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
      Object result;
      // The id is shifted down by one. Id 1 gives the byte 1 and id 3 the read result with an
      // empty string and the descriptor held by the report class. Id 4 gives a fresh instance, id
      // 5 a new adapter bound to this class's singleton and id 6 the singleton. Others give null.
      switch(operation - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 1:
      default:
         result = null;
         break;
      case 2:
         result = read(INSTANCE, "", new Object[]{"", MultiplePermissionsReport.descriptor});
         break;
      case 3:
         result = new MultiplePermissionListenerThreadDecorator2();
         break;
      case 4:
         result = new MultiplePermissionsListenerToPermissionListenerAdapter(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
