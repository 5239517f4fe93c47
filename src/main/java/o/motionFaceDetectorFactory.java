package o;

/**
 * Singleton registered with ActivityViewModelLazyKt in its static block.
 * RemoteActionCompatParcelizer serves requests by method number, in the same layout as
 * motionCameraControllerFactory.
 */
public final class motionFaceDetectorFactory extends VisaTransactionCallback {
   static final motionFaceDetectorFactory INSTANCE;
   private int count;
   private int flags;
   private requestPermissionsFromFragmentonfido_capture_sdk_core_release config;
   private int state;
   private long timestamp;

   static {
      ActivityViewModelLazyKt(motionFaceDetectorFactory.class, INSTANCE = new motionFaceDetectorFactory());
   }

   private motionFaceDetectorFactory() {
   }

   @Override
   protected final Object RemoteActionCompatParcelizer(int method, Object firstArg, Object secondArg) {
      // With method-1, method 1 gives byte 1, 3 calls read with a six-entry array, 4 a new
      // instance, 5 a
      // DaggerMotionCaptureComponentMotionCaptureComponentImplDispatchersProviderProvider, 6
      // INSTANCE. Method 2 and unlisted numbers give null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return read(INSTANCE, "", new Object[]{"", "", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, "", ""});
         case 3:
            return new motionFaceDetectorFactory();
         case 4:
            return new DaggerMotionCaptureComponentMotionCaptureComponentImplDispatchersProviderProvider(null);
         case 5:
            return INSTANCE;
         default:
            return null;
      }
   }
}
