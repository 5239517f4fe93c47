package o;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Extends X509SignatureUtil with sixteen methods, each returning a Flow of removeStep around its
 * own result type. The same names (read, write, find, load, fetch) are overloaded and differ only
 * by parameter count or type, so the parameter picks which result type comes back. Callers collect
 * the returned Flow to get the wrapped result.
 */
public interface readPEMCRL extends X509SignatureUtil {

    Flow<removeStep<adjustUiDependingOnDocumentType>> read(accessgetViewHeightp accessgetviewheightp);

    Flow<removeStep<PoaDocumentSubmissionFragmentExternalSyntheticLambda0>> write();

    Flow<removeStep<PoaDocumentSubmissionFragmentExternalSyntheticLambda1>> find(String str);

    /**
     * The find overloads all take one reference parameter, so find(null) is ambiguous and needs a
     * cast to choose one.
     */
    Flow<removeStep<PoaDocumentSubmissionFragmentExternalSyntheticLambda4>> find(renderLargeImage renderlargeimage);

    Flow<removeStep<NfcHostFragmentNfcHostResultNfcScanSkippedCreator>> find(setNfcTrackeronfido_capture_sdk_core_release setnfctrackeronfido_capture_sdk_core_release);

    Flow<removeStep<getAttemptsLeft>> find(onViewCreatedlambda11 onviewcreatedlambda11);

    Flow<removeStep<getNfcData>> write(String str);

    Flow<removeStep<PoaDocumentSubmissionFragmentspecialinlinedviewModelsdefault2>> request();

    Flow<removeStep<setPoaViewModelFactory>> read(String str);

    Flow<removeStep<PoaDocumentSubmissionFragmentonStart2>> read(onViewCreatedlambda7 onviewcreatedlambda7);

    Flow<removeStep<getPrimaryActionForVerificationFailure>> read();

    Flow<removeStep<renderFromMediaUpload>> load(String str);

    /**
     * The only method whose flow carries kotlin Unit, so its removeStep holds no useful payload.
     */
    Flow<removeStep<Unit>> fetch(handleViewState handleviewstate);

    Flow<removeStep<PoaDocumentSubmissionFragmentCompanion>> fetch();

    Flow<removeStep<PoaDocumentSubmissionFragmentPoaSubmissionResultSuccessfulDocumentInfo>> fetch(String str);

    /**
     * Named fetchNamed rather than fetch because fetch(String) already exists with a different
     * return type, and Java cannot overload on return type alone.
     */
    Flow<removeStep<renderSmallImage>> fetchNamed(String str);
}
