package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class provideSdkUploadMetadataHelperonfido_capture_sdk_core_release extends NetworkOperationResponseInfo {
   provideSdkUploadMetadataHelperonfido_capture_sdk_core_release(provideApplicantId id) {
      super(rdsHostComponentFactoryonfido_capture_sdk_core_release.INSTANCE);
   }

   private provideSdkUploadMetadataHelperonfido_capture_sdk_core_release() {
      super(null);
      throw null;
   }
}
