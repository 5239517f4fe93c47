package o;

/**
 * A registered singleton whose dispatch returns, by operation number, a flag byte, a four-field
 * description, a new instance, a factory holder object or the shared instance.
 */
public final class NetworkConstants extends VisaTransactionCallback {
   static final NetworkConstants INSTANCE = new NetworkConstants();
   private int count;
   private ViewModelScope scope;
   private int flags;
   private SharedPreferencesDataSource dataSource;

   static {
      VisaTransactionCallback.registerDefault(NetworkConstants.class, INSTANCE);
   }

   private NetworkConstants() {
   }

   @Override
   protected final Object dispatch(int operation, Object first, Object second) {
      Object result = null;
      // Subtracting one maps operations 1, 3, 4, 5 and 6 to the cases; operation 2 and unknown
      // numbers give null.
      switch (operation - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"", "", "", ""};
         result = buildInfo(INSTANCE, "", fields);
         break;
      case 3:
         result = new NetworkConstants();
         break;
      case 4:
         result = new SdkProductionModule_ProvideSchedulersonfido_capture_sdk_core_releaseFactoryInstanceHolder(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
