/*
 * The constructor ignores its argument and passes
 * provideSupportedDocumentsRepositoryonfido_capture_sdk_core_release.INSTANCE to TransactionRange;
 * code 5 of that type's dispatch creates these with null. The private constructor always throws.
 */
package o;

public final class provideTelephonyManager extends TransactionRange {
   provideTelephonyManager(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
      super(provideSupportedDocumentsRepositoryonfido_capture_sdk_core_release.INSTANCE);
   }

   private provideTelephonyManager() {
      super(null);
      throw null;
   }
}
