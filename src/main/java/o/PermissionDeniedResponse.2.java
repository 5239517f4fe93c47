package o;

public final class PermissionDeniedResponse extends ExtendableLiteMessage {
   static final PermissionDeniedResponse defaultInstance = new PermissionDeniedResponse();
   private int bitField0;
   private int errorCode;
   private int grantedCount;
   private PermissionDetails details;
   private int requestId;
   private int retryCount;
   private PermissionCheck permissions;
   private byte memoizedIsInitialized = 2;
   private String message = "";
   private LiteList reason = emptyList();
   private String token = "";
   private LiteList extra = LiteMessage.emptyList();
   private long expiresAt;

   private PermissionDeniedResponse() {
   }

   // Performs the generated message operation selected by method.
   @Override
   protected final Object dispatch(int method, Object arg0, Object arg1) {
      switch (method - 1) {
         case 4:
            arg0 = new PermissionDeniedResponseBuilder(null);
            break;
         case 5:
            arg0 = defaultInstance;
            break;
         case 2:
            return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", PermissionEntry.class, "", "", "", ""});
         case 0:
            arg0 = this.memoizedIsInitialized;
            break;
         default:
            this.memoizedIsInitialized = (byte)(arg0 != null ? 1 : 0);
            arg0 = null;
            break;
         case 3:
            arg0 = new PermissionDeniedResponse();
      }

      return arg0;
   }

   static {
      LiteMessage.registerDefaultInstance(PermissionDeniedResponse.class, defaultInstance);
   }
}
