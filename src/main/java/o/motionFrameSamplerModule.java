/*
 * TransactionRange subclass whose usable constructor hands the shared
 * motionCameraControllerFactory.INSTANCE to its parent and ignores its argument.
 */
package o;

public final class motionFrameSamplerModule extends TransactionRange {
   // Never used; always throws.
   private motionFrameSamplerModule() {
      super(null);
      throw null;
   }

   motionFrameSamplerModule(final provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release ignored) {
      super(motionCameraControllerFactory.INSTANCE);
   }
}
