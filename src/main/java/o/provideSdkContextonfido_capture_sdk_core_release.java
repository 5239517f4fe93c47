/*
 * The constructor ignores its factory argument and passes
 * SdkModule_ProvideAudioManagerFactory.instance to the TransactionRange parent. The private
 * constructor always throws.
 */
package o;

public final class provideSdkContextonfido_capture_sdk_core_release extends TransactionRange {
   provideSdkContextonfido_capture_sdk_core_release(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
      super(SdkModule_ProvideAudioManagerFactory.instance);
   }

   private provideSdkContextonfido_capture_sdk_core_release() {
      super(null);
      throw null;
   }
}
