/*
 * Declares Retrofit endpoints for uploading documents, proof-of-address documents, live photos and
 * live videos, for fetching supported documents, video challenges and NFC properties, and for
 * requesting SDK configuration. Each method carries an ApiVersion annotation naming the API
 * version it targets, next to its relative path. Nine of the eleven methods return an RxJava
 * Single; documentUploadCall and livePhotoCall return ApiCall instead. DocumentUploader and
 * SdkConfigurationService build the request bodies and then call these methods.
 */
package internal;

import com.onfido.api.client.data.DocumentMediaUploadResponse;
import com.onfido.api.client.data.DocumentUpload;
import com.onfido.api.client.data.LivePhotoUpload;
import com.onfido.api.client.data.LiveVideoChallenges;
import com.onfido.api.client.data.LiveVideoUpload;
import o.NfcProperties;
import o.NfcPropertiesRequest;
import o.PoaDocumentUpload;
import o.SdkConfiguration;
import o.SdkConfigurationRequestBody;
import com.onfido.api.client.data.SupportedDocuments;

import io.reactivex.rxjava3.core.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {
    @ApiVersion(version = "v3.6")
    @POST("documents")
    Single<DocumentUpload> documentUpload(@Body RequestBody requestBody);

    @ApiVersion(version = "v3.6")
    @POST("documents")
    ApiCall<DocumentUpload> documentUploadCall(@Body RequestBody requestBody);

    /**
     * Uses the same documents path as documentUpload but also sends the media signature and client
     * nonce as headers; DocumentUploader passes null for both when it has no integrity data, and
     * Retrofit leaves out a header whose value is null.
     */
    @ApiVersion(version = "v3.6")
    @POST("documents")
    Single<DocumentUpload> signedDocumentUpload(@Header("x-onfido-sdk-media-signature") String mediaSignature, @Header("x-onfido-sdk-client-nonce") String clientNonce, @Body RequestBody requestBody);

    /**
     * This and nfcProperties are the only v4 endpoints; DocumentUploader.documentMedia computes
     * the header value with VideoAuthSigner.
     */
    @ApiVersion(version = "v4")
    @POST("documents/media")
    Single<DocumentMediaUploadResponse> documentMedia(@Header("X-Video-Auth") String videoAuth, @Body RequestBody requestBody);

    /**
     * Posts to the same documents path as the identity-document calls but reads the reply as
     * PoaDocumentUpload.
     */
    @ApiVersion(version = "v3.6")
    @POST("documents")
    Single<PoaDocumentUpload> poaDocumentUpload(@Body RequestBody requestBody);

    @ApiVersion(version = "v4")
    @POST("nfc_properties")
    Single<NfcProperties> nfcProperties(@Body NfcPropertiesRequest nfcPropertiesRequest);

    @ApiVersion(version = "v3.6")
    @GET("sdk/documents")
    Single<SupportedDocuments> supportedDocuments();

    @ApiVersion(version = "v3.6")
    @POST("live_photos")
    ApiCall<LivePhotoUpload> livePhotoCall(@Body RequestBody requestBody);

    @ApiVersion(version = "v3.6")
    @POST("live_videos")
    Single<LiveVideoUpload> liveVideo(@Body RequestBody requestBody);

    /**
     * A POST that sends no request body.
     */
    @ApiVersion(version = "v3.6")
    @POST("live_video_challenge")
    Single<LiveVideoChallenges> liveVideoChallenges();

    /**
     * The only endpoint declared on v3.5.
     */
    @ApiVersion(version = "v3.5")
    @POST("sdk/configurations")
    Single<SdkConfiguration> sdkConfiguration(@Body SdkConfigurationRequestBody sdkConfigurationRequestBody);
}
