/*
 * Singleton that answers numbered requests through dispatch. The static block creates the shared
 * INSTANCE and registers it with its class. Each code then yields a constant flag, an inherited
 * table read, a fresh instance, a new
 * provideMutableOnfidoRemoteConfigonfido_capture_sdk_core_release built with null, or INSTANCE
 * itself.
 */
package o;

public final class provideSchedulersonfido_capture_sdk_core_release extends VisaTransactionCallback {
   static final provideSchedulersonfido_capture_sdk_core_release INSTANCE;
   private int counter;
   private SdkModule_ProvideTelephonyManagerFactory module;
   private int flags;
   private SharedPreferencesDataSource preferences;

   static {
      // INSTANCE is assigned inside the register call, so it is set during class initialization,
      // before dispatch can return it.
      register(provideSchedulersonfido_capture_sdk_core_release.class, INSTANCE = new provideSchedulersonfido_capture_sdk_core_release());
   }

   private provideSchedulersonfido_capture_sdk_core_release() {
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
         // Code 2 returns null here, and so does any code outside 1 to 6; code 0, for example,
         // gives index -1.
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         // Passes the shared INSTANCE, an empty string and a four-slot array to the inherited
         // read, and returns its result.
         return read(INSTANCE, "", objects);
      case 3:
         result = new provideSchedulersonfido_capture_sdk_core_release();
         return result;
      case 4:
         result = new provideMutableOnfidoRemoteConfigonfido_capture_sdk_core_release(null);
         return result;
      case 5:
         result = INSTANCE;
         return result;
      }
   }
}
