/*
 * The constructor discards its factory argument and supplies
 * provideProofOfAddressApionfido_capture_sdk_core_release.INSTANCE to the TransactionRange parent.
 * The private constructor always throws through throw null, so only the package-visible one builds
 * instances.
 */
package o;

public final class provideSupportedDocumentsApionfido_capture_sdk_core_release extends TransactionRange {
   provideSupportedDocumentsApionfido_capture_sdk_core_release(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
      super(provideProofOfAddressApionfido_capture_sdk_core_release.INSTANCE);
   }

   private provideSupportedDocumentsApionfido_capture_sdk_core_release() {
      super(null);
      throw null;
   }
}
