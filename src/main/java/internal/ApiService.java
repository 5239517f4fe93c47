package internal;

import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.NfcPropertiesRequest;
import com.ixsafen.api.client.data.PoaDocumentUpload;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.api.client.data.SdkConfigurationRequestBody;
import com.ixsafen.api.client.data.SupportedDocuments;

import io.reactivex.rxjava3.core.Single;
import okhttp3.RequestBody;

/**
 * Each method carries its own API version, so versions differ per endpoint. Most use v3.6,
 * documents/media and nfc_properties use v4, and sdk/configurations uses v3.5.
 */
public interface ApiService {
    @ApiVersion(version = "v3.6")
    @PostRequest(path = "documents")
    Single<DocumentUpload> documentUpload(@RequestPayload RequestBody requestBody);

    /**
     * This hits the same documents endpoint as documentUpload but returns ApiCall instead of
     * Single.
     */
    @ApiVersion(version = "v3.6")
    @PostRequest(path = "documents")
    ApiCall<DocumentUpload> documentUploadCall(@RequestPayload RequestBody requestBody);

    /**
     * This is also the documents endpoint. The signature and nonce travel as headers, not in the
     * multipart body, and DocumentUploader passes null for both when it has no integrity data.
     */
    @ApiVersion(version = "v3.6")
    @PostRequest(path = "documents")
    Single<DocumentUpload> signedDocumentUpload(@HeaderValue(name = "x-ixsafen-sdk-media-signature") String mediaSignature, @HeaderValue(name = "x-ixsafen-sdk-client-nonce") String clientNonce, @RequestPayload RequestBody requestBody);

    /**
     * The X-Video-Auth value is built by DocumentUploader from the same file bytes that go into
     * the body.
     */
    @ApiVersion(version = "v4")
    @PostRequest(path = "documents/media")
    Single<DocumentMediaUploadResponse> documentMedia(@HeaderValue(name = "X-Video-Auth") String videoAuth, @RequestPayload RequestBody requestBody);

    @ApiVersion(version = "v3.6")
    @PostRequest(path = "documents")
    Single<PoaDocumentUpload> poaDocumentUpload(@RequestPayload RequestBody requestBody);

    @ApiVersion(version = "v4")
    @PostRequest(path = "nfc_properties")
    Single<NfcProperties> nfcProperties(@RequestPayload NfcPropertiesRequest nfcPropertiesRequest);

    @ApiVersion(version = "v3.6")
    @GetRequest(path = "sdk/documents")
    Single<SupportedDocuments> supportedDocuments();

    @ApiVersion(version = "v3.6")
    @PostRequest(path = "live_photos")
    ApiCall<LivePhotoUpload> livePhotoCall(@RequestPayload RequestBody requestBody);

    @ApiVersion(version = "v3.6")
    @PostRequest(path = "live_videos")
    Single<LiveVideoUpload> liveVideo(@RequestPayload RequestBody requestBody);

    /**
     * This is a POST without a payload, so the challenges come only from the response.
     */
    @ApiVersion(version = "v3.6")
    @PostRequest(path = "live_video_challenge")
    Single<LiveVideoChallenges> liveVideoChallenges();

    @ApiVersion(version = "v3.5")
    @PostRequest(path = "sdk/configurations")
    Single<SdkConfiguration> sdkConfiguration(@RequestPayload SdkConfigurationRequestBody sdkConfigurationRequestBody);
}
