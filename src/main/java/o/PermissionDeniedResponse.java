/*
 * A message type registered with a lite message runtime, whose dispatch answers numbered requests.
 * Depending on the number, it returns an initialization flag, schema info, a new instance, a
 * builder or the shared instance. Static initializers register INSTANCE and later defaultInstance
 * as the class's default instance, in source order.
 */
package o;

public final class PermissionDeniedResponse extends VisaTransactionCallback {
    static final PermissionDeniedResponse INSTANCE = new PermissionDeniedResponse();

    private int shapeType;
    private float width;
    private float height;
    private float radius;
    private float strokeWidth;

    static {
        registerDefaultInstance(PermissionDeniedResponse.class, INSTANCE);
    }

    private PermissionDeniedResponse() {}

    @Override
    protected final Object dispatch(int parcelableFlags, Object p1, Object p2) {
        // Cases are keyed on parcelableFlags minus 1. Flag 1 returns byte 1, 3 returns schema
        // info, 4 a new instance, 5 a DexterError built with null, and 6 INSTANCE. Any other
        // value, including 2, returns null.
        switch (parcelableFlags - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(
                    INSTANCE,
                    "",
                    new Object[]{"", "", "", "", ""}
                );
            case 3:
                return new PermissionDeniedResponse();
            case 4:
                return new DexterError(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

   /**
    * This second default instance is registered by the static block at the end, after INSTANCE's
    * registration above.
    */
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

   static {
      LiteMessage.registerDefaultInstance(PermissionDeniedResponse.class, defaultInstance);
   }
}
