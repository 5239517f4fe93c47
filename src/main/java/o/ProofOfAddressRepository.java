/*
 * Declares remote operations for a document submission flow. These fetch country lists, geoblock
 * errors, document details and submission state, and submit a CAN number, a document and a video.
 * Every method returns a Flow of Resource, and several take an authorization string from the
 * caller.
 */
package o;

import common.CountryList;
import common.DocumentDetails;
import domain.GeoblockedError;

import kotlinx.coroutines.flow.Flow;

public interface ProofOfAddressRepository {
    /**
     * A Unit result reports only success or failure through the Resource wrapper.
     */
    Flow<Resource<kotlin.Unit>> submitCanNumber(CanNumber canNumber);

    Flow<Resource<CountryList>> fetchCountryList(String auth, String value);

    Flow<Resource<GeoblockedError>> fetchGeoblockedError(String first, String second, String third);

    Flow<Resource<kotlin.Unit>> submitDocument(String authorization, DocumentSubmission documentSubmission);

    Flow<Resource<SubmissionResult>> uploadVideo(VideoUpload videoUpload);

    Flow<Resource<DocumentDetails>> fetchDocumentDetails(String authorization, SubmissionError error);

    Flow<Resource<CanNumberEntry>> getCanNumberEntry(String authorization, RetryRequest request);

    Flow<Resource<SubmissionState>> getSubmissionState(String authorization);
}
