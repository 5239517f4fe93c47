/*
 * Singleton with numbered-request dispatch. The static block creates and registers INSTANCE. Codes
 * 1 to 6 return byte 1, null, an inherited read over INSTANCE with four empty slots, a fresh
 * instance, a new
 * NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactory
 * built with null, or INSTANCE.
 */
package o;

public final class provideUserConsentApionfido_capture_sdk_core_release extends VisaTransactionCallback {
   static final provideUserConsentApionfido_capture_sdk_core_release INSTANCE;
   private int counter;
   private provideProofOfAddressApionfido_capture_sdk_core_release module;
   private int flags;
   private SharedPreferencesDataSource preferences;

   static {
      // INSTANCE is created and registered together, so it exists before any dispatch call can
      // return it.
      register(provideUserConsentApionfido_capture_sdk_core_release.class, INSTANCE = new provideUserConsentApionfido_capture_sdk_core_release());
   }

   private provideUserConsentApionfido_capture_sdk_core_release() {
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
         // Code 2 and every unknown code, including 0 and negatives, return null.
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         return read(INSTANCE, "", objects);
      case 3:
         result = new provideUserConsentApionfido_capture_sdk_core_release();
         return result;
      case 4:
         result = new NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactory(null);
         return result;
      case 5:
         result = INSTANCE;
         return result;
      }
   }
}
