/*
 * Builds multipart request bodies for identity-document, proof-of-address and media uploads and
 * hands each one to ApiService. Each method creates a fresh DocumentMultipartBuilder or
 * MediaMultipartBuilder from the SDK source and version, adds its parts and calls the matching
 * endpoint. When integrity data is present, it is split into a signature header and a nonce
 * header, and that reply is turned into a String through DocumentUploadMapper. Media uploads also
 * sign the file bytes with the SDK token read from TokenProvider.
 */
package internal;

import java.util.Map;

import com.onfido.api.client.ValidationLevel;
import com.onfido.api.client.ValidationType;
import com.onfido.api.client.data.DocType;
import com.onfido.api.client.data.DocumentMediaIntegrity;
import com.onfido.api.client.data.DocumentMediaUploadResponse;
import com.onfido.api.client.data.DocumentUpload;
import com.onfido.api.client.data.InternalDocSide;
import com.onfido.api.client.data.PoaDocumentType;
import com.onfido.api.client.data.PoaDocumentUpload;
import com.onfido.api.client.data.SdkUploadMetaData;
import com.onfido.api.client.token.InternalToken;
import com.onfido.api.client.token.TokenProvider;
import com.onfido.api.client.token.sdk.InternalSDKToken;

import io.reactivex.rxjava3.core.Single;
import okhttp3.MultipartBody;

final class DocumentUploader {
    /**
     * Receives every built request; each upload method here ends in exactly one call on it.
     */
    private final ApiService listener;
    private final TokenProvider tokenProvider;

    DocumentUploader(TokenProvider tokenProvider, ApiService listener) {
        this.tokenProvider = tokenProvider;
        this.listener = listener;
    }

    /**
     * Reads the current token on every call instead of caching it; a token that is not an
     * InternalSDKToken yields an empty string, which documentMedia still passes to
     * VideoAuthSigner.
     */
    private String sdkToken() {
        InternalToken provideToken = this.tokenProvider.provideToken();
        return provideToken instanceof InternalSDKToken ? ((InternalSDKToken) provideToken).RemoteActionCompatParcelizer() : "";
    }

    Single<DocumentUpload> documentUpload(String fileName, DocType docType, String fileType, byte[] fileData, String extra, SdkUploadMetaData metaData, String sdkSource, String sdkVersion) {
        // Here extra goes into the last slot of addDocumentParts and the validations, side and
        // seventh slots are null; documentUploadCall fills those slots the other way round,
        // putting extra seventh and null last.
        MultipartBody body = new DocumentMultipartBuilder(sdkSource, sdkVersion).addDocumentParts(fileName, docType, fileType, fileData, null, null, null, metaData, extra).build();
        return this.listener.documentUpload(body);
    }

    ApiCall<DocumentUpload> documentUploadCall(String fileName, DocType docType, String fileType, byte[] fileData, Map<ValidationType, ValidationLevel> validations, InternalDocSide docSide, String extra, SdkUploadMetaData metaData, String sdkSource, String sdkVersion) {
        MultipartBody body = new DocumentMultipartBuilder(sdkSource, sdkVersion).addDocumentParts(fileName, docType, fileType, fileData, validations, docSide, extra, metaData, null).build();
        return this.listener.documentUploadCall(body);
    }

    Single<PoaDocumentUpload> poaDocumentUpload(String fileName, PoaDocumentType poaDocumentType, String fileType, byte[] fileData, String extra, SdkUploadMetaData metaData, String sdkSource, String sdkVersion) {
        MultipartBody body = new DocumentMultipartBuilder(sdkSource, sdkVersion).addPoaDocumentParts(fileName, poaDocumentType, fileType, fileData, extra, metaData).build();
        return this.listener.poaDocumentUpload(body);
    }

    /**
     * Unlike the other uploads, this one posts to the signed documents endpoint and returns a
     * Single of String rather than the upload object.
     */
    Single<String> uploadDocumentMedia(String firstAttribute, String secondAttribute, SdkUploadMetaData metaData, String sdkSource, String sdkVersion, DocumentMediaIntegrity documentMediaIntegrity, InternalDocSide docSide, DocType docType, String extra) {
        String clientNonce;
        String signatureBase64;
        MultipartBody body = new DocumentMultipartBuilder(sdkSource, sdkVersion).addDocumentMediaParts(firstAttribute, secondAttribute, metaData, docSide, docType, extra).build();
        // With no integrity data both headers are null; otherwise the signature and nonce are read
        // from the same object, so they always arrive as a pair.
        if (documentMediaIntegrity != null) {
            signatureBase64 = documentMediaIntegrity.getSignatureBase64();
            clientNonce = documentMediaIntegrity.getClientNonce();
        } else {
            signatureBase64 = null;
            clientNonce = null;
        }
        Single<DocumentUpload> documentUpload = this.listener.signedDocumentUpload(signatureBase64, clientNonce, body);
        // The DocumentUpload reply goes through DocumentUploadMapper via
        // RemoteActionCompatParcelizer, which produces the Single of String this method declares.
        return documentUpload.RemoteActionCompatParcelizer(new DocumentUploadMapper());
    }

    public Single<DocumentMediaUploadResponse> documentMedia(String fileName, String fileType, String firstAttribute, String secondAttribute, String thirdAttribute, Map<ValidationType, ValidationLevel> validations, byte[] fileData, SdkUploadMetaData metaData, String sdkSource, String sdkVersion) {
        // The signature is computed over the raw file bytes before the body is built, using the
        // SDK token, or an empty string for any other kind of token.
        String videoAuth = VideoAuthSigner.sign(fileData, sdkToken());
        MultipartBody body = new MediaMultipartBuilder(sdkSource, sdkVersion).addMediaParts(fileName, fileType, fileData, firstAttribute, secondAttribute, thirdAttribute, validations, metaData).build();
        return this.listener.documentMedia(videoAuth, body);
    }
}
