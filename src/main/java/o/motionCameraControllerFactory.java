/*
 * Singleton whose static block creates INSTANCE and registers it with ActivityViewModelLazyKt for
 * this class. RemoteActionCompatParcelizer serves requests by method number.
 */
package o;

public final class motionCameraControllerFactory extends VisaTransactionCallback {
   static final motionCameraControllerFactory INSTANCE;
   private int counter;
   private boolean enabled;
   private float ratio;
   private float threshold;

   static {
      ActivityViewModelLazyKt(motionCameraControllerFactory.class, INSTANCE = new motionCameraControllerFactory());
   }

   private motionCameraControllerFactory() {
   }

   @Override
   protected final Object RemoteActionCompatParcelizer(int method, Object firstArg, Object secondArg) {
      // The switch uses method-1: method 1 returns byte 1, 3 calls read, 4 makes a fresh instance,
      // 5 a motionFrameSamplerModule, 6 the singleton. Method 2 and any other number return null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return read(INSTANCE, "", new Object[]{"", "", "", ""});
         case 3:
            return new motionCameraControllerFactory();
         case 4:
            return new motionFrameSamplerModule((provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release) null);
         case 5:
            return INSTANCE;
         default:
            return null;
      }
   }
}
