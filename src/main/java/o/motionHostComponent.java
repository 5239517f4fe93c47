/*
 * Singleton created and registered with ActivityViewModelLazyKt in its static block.
 * RemoteActionCompatParcelizer returns objects chosen by method number.
 */
package o;

public final class motionHostComponent extends VisaTransactionCallback {
   static final motionHostComponent INSTANCE;
   private int primaryIndex;
   private int secondaryIndex;
   private long lastUpdated;

   static {
      ActivityViewModelLazyKt(motionHostComponent.class, INSTANCE = new motionHostComponent());
   }

   private motionHostComponent() {
   }

   @Override
   protected final Object RemoteActionCompatParcelizer(int method, Object firstArg, Object secondArg) {
      // Method 1 yields byte 1, 3 calls read with a four-entry array, 4 a new instance, 5 a
      // DaggerMotionCaptureComponent, 6 INSTANCE. Method 2 and other numbers yield null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return read(INSTANCE, "", new Object[]{"", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, ""});
         case 3:
            return new motionHostComponent();
         case 4:
            return new DaggerMotionCaptureComponent(null);
         case 5:
            return INSTANCE;
         default:
            return null;
      }
   }
}
