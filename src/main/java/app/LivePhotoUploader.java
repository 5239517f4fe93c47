/*
 * Builds a multipart body from the photo bytes, upload metadata and integrity data with
 * LivePhotoRequestBuilder, tagged with the SDK source and integration name, and passes it to the
 * injected UploadService, returning the ApiCall it gives back.
 */
package app;

import com.onfido.api.client.data.LivePhotoUpload;
import com.onfido.api.client.data.PayloadIntegrity;
import com.onfido.api.client.data.SdkUploadMetaData;
import okhttp3.MultipartBody;

final class LivePhotoUploader {

    private final UploadService listener;

    LivePhotoUploader(UploadService listener) {
        this.listener = listener;
    }

    ApiCall<LivePhotoUpload> upload(String fileName, String contentType, boolean validate, byte[] photo, SdkUploadMetaData sdkUploadMetaData,
                                    String sdkSource, String integrationName, PayloadIntegrity integrity) {
        MultipartBody multipartBody = new LivePhotoRequestBuilder(sdkSource, integrationName)
                .addLivePhoto(fileName, contentType, validate, photo, sdkUploadMetaData, integrity)
                .build();
        return listener.uploadLivePhoto(multipartBody);
    }
}
