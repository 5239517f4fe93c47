/*
 * Groups the data sources for the POA host screens. Every method returns a Flow of Resource, so
 * callers collect it to receive a wrapped result. Several methods take a request or screen object
 * that decides what is fetched.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface PoaHostRepository {
    Flow<Resource<CountryDetails>> getCountryDetails();

    Flow<Resource<PoaFormData>> getPoaFormData(FragmentReplacement fragmentReplacement);

    Flow<Resource<PoaConfig>> getPoaConfig();

    Flow<Resource<CountriesData>> getCountriesData(SubmissionScreen submissionScreen);

    Flow<Resource<BlockCardSettings>> getBlockCardSettings(boolean enabled);

    Flow<Resource<PoaHostInfo>> getPoaHostInfo();

    Flow<Resource<ProofDetails>> getProofDetails();

    Flow<Resource<SupportedCountriesList>> getSupportedCountries();

    Flow<Resource<PoaComponentData>> getPoaComponent(SystemBarsRequest request);

    Flow<Resource<PoaStatus>> getPoaStatus();

    Flow<Resource<PoaHostState>> getPoaHostState();

    Flow<Resource<PoaFlowData>> getPoaFlowData();

    Flow<Resource<DocumentPreview>> getDocumentPreview(CountryDownloadRequest request);

    Flow<Resource<PoaResult>> getPoaResult(FirstPoaScreen firstPoaScreen);

    /**
     * Resource of Void carries only the outcome of the capture request, with no payload.
     */
    Flow<Resource<Void>> getCaptureResult(CaptureRequest request);

    Flow<Resource<DocumentName>> getDocumentName(CaptureFragmentRequest captureFragmentRequest);
}
