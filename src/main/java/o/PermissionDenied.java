/*
 * Defines a lite message whose single default instance is registered with LiteMessage at class
 * load. Its dispatch method returns builders, new instances, message info or the memoized flag,
 * depending on the request code.
 */
package o;

public final class PermissionDenied extends LiteMessage {
   static final PermissionDenied defaultInstance = new PermissionDenied();
   private int bitField;
   private byte memoizedIsInitialized = 2;
   private String deniedPackage = "";
   private float priority = 1.0F;

   private PermissionDenied() {
   }

   // Performs the generated message operation selected by method.
   @Override
   protected final Object dispatch(int method, Object arg0, Object arg1) {
      // Subtracting one maps method 1 to case 0 (the flag), 4 to case 3 (a new message), 5 to case
      // 4 (a builder) and 6 to case 5 (the default instance). Method 3 returns the message info.
      // Any other value, such as 2, stores 1 when arg0 is non-null (else 0) and returns null.
      switch (method - 1) {
         case 4:
            arg0 = new PermissionDeniedBuilder(null);
            break;
         case 5:
            arg0 = defaultInstance;
            break;
         case 2:
            return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
         case 0:
            arg0 = this.memoizedIsInitialized;
            break;
         default:
            this.memoizedIsInitialized = (byte)(arg0 != null ? 1 : 0);
            arg0 = null;
            break;
         case 3:
            arg0 = new PermissionDenied();
      }

      return arg0;
   }

   static {
      LiteMessage.registerDefaultInstance(PermissionDenied.class, defaultInstance);
   }
}
