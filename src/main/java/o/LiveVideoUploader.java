/*
 * Builds a multipart request body for a live video upload and hands it to the LiveVideoApi,
 * returning the Single that the api produces.
 */
package o;

import java.util.List;

import okhttp3.MultipartBody;

final class LiveVideoUploader {
    private final LiveVideoApi uploader;

    LiveVideoUploader(LiveVideoApi uploader) {
        super();
        this.uploader = uploader;
    }

    io.reactivex.rxjava3.core.Single<com.onfido.api.client.data.LiveVideoUpload> uploadLiveVideo(String fileName,
            String fileType, byte[] videoData, String challengeId,
            List<com.onfido.api.client.data.LiveVideoChallenges.LiveVideoChallenge> challenges, long challengeTimestamp,
            List<com.onfido.api.client.data.LiveVideoLanguage> languages,
            com.onfido.api.client.data.SdkUploadMetaData metaData, String formKey, String formValue,
            com.onfido.api.client.data.PayloadIntegrity payloadIntegrity) {
        // The form key and value seed the builder; the file bytes, the challenges with their
        // timestamp, the languages, the metadata and the payload integrity data go in through
        // withUpload before build produces the body.
        MultipartBody body = new LiveVideoBodyBuilder(formKey, formValue).withUpload(fileName, fileType, videoData,
                challengeId, challenges, challengeTimestamp, languages, metaData, payloadIntegrity)
                .build();
        // The api's Single is returned unchanged, so the caller and the api decide when
        // subscription happens and how errors arrive.
        return this.uploader.upload(body);
    }
}
