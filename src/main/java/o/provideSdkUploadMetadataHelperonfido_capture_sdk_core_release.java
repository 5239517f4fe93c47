/*
 * The constructor ignores its provideApplicantId argument and hands FlagMessage.INSTANCE to
 * TransactionRange. The private constructor ends in throw null, a NullPointerException.
 */
package o;

public final class provideSdkUploadMetadataHelperonfido_capture_sdk_core_release extends TransactionRange {
   provideSdkUploadMetadataHelperonfido_capture_sdk_core_release(provideApplicantId id) {
      super(FlagMessage.INSTANCE);
   }

   private provideSdkUploadMetadataHelperonfido_capture_sdk_core_release() {
      super(null);
      throw null;
   }
}
