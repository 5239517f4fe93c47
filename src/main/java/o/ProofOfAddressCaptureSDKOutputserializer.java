/*
 * Declares operations on top of X509SignatureUtil with two return kinds. Calls taking a
 * PoaDocumentSubmissionViewModelExternalSyntheticLambda0 or
 * PoaDocumentSubmissionViewModelExternalSyntheticLambda1, and write(String), return
 * getUserExitFlowMenuProvider. The rest return limitRect wrappers around a typed result.
 */
package o;

public interface ProofOfAddressCaptureSDKOutputserializer extends X509SignatureUtil {
    getUserExitFlowMenuProvider ActivityViewModelLazyKt(String str, PoaDocumentSubmissionViewModelExternalSyntheticLambda0 poaDocumentSubmissionViewModelExternalSyntheticLambda0);

    limitRect<PoaDocumentSubmissionViewModelgetImageBitmapFromFileByteArray1> ActivityViewModelLazyKt(String str);

    getUserExitFlowMenuProvider IconCompatParcelizer(String str, PoaDocumentSubmissionViewModelExternalSyntheticLambda1 poaDocumentSubmissionViewModelExternalSyntheticLambda1);

    limitRect<PoaDocumentSubmissionViewModelcompositeDisposable2> IconCompatParcelizer(String str, PoaDocumentSubmissionViewModelViewStateError poaDocumentSubmissionViewModelViewStateError);

    limitRect<PoaDocumentSubmissionViewModelCompanion> RemoteActionCompatParcelizer(String str);

    limitRect<ErrorTypeNetwork> read(String str);

    getUserExitFlowMenuProvider write(String str);

    /**
     * The one overload keyed by an injectNfcTracker rather than a string.
     */
    limitRect<PoaZoomClassCompanion> write(injectNfcTracker nfcTracker);
}
