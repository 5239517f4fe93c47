/*
 * Declares the operations on a flow. These are reads of its result, details, settings, overview,
 * summary, items, default items, document detector and initialization state, plus a lookup by
 * string value, an availability check and a refresh. It also covers submitting a request or two
 * strings with two flags, resetting and completing the flow, and observing updates.
 */
package o;

public interface FlowApi extends X509SignatureUtil {
    shouldShowLivenessIntroVideo<FlowResult> getFlowResult();

    shouldShowLivenessIntroVideo<LookupResult> getLookupResult(String value);

    shouldShowLivenessIntroVideo<FlowResult> submitRequest(FlowRequest request);

    shouldShowLivenessIntroVideo<FlowDetails> getFlowDetails();

    shouldShowLivenessIntroVideo<FlowSettings> getFlowSettings();

    shouldShowLivenessIntroVideo<FlowOverview> getFlowOverview();

    shouldShowLivenessIntroVideo<OnfidoDocumentDetectorImpl> getDocumentDetector();

    /**
     * The only member that returns limitRect; every other read wraps its result in
     * shouldShowLivenessIntroVideo.
     */
    limitRect<FlowUpdate> observeFlowUpdates();

    shouldShowLivenessIntroVideo<FlowSummary> getFlowSummary();

    shouldShowLivenessIntroVideo<FlowItems> getFlowItems();

    shouldShowLivenessIntroVideo<UninitializedPropertyAccessException> getInitializationState();

    shouldShowLivenessIntroVideo<FlowItems> getDefaultFlowItems();

    /**
     * Reset and completion both return getUserExitFlowMenuProvider and carry no result type.
     */
    getUserExitFlowMenuProvider resetFlow();

    shouldShowLivenessIntroVideo<Boolean> isFlowAvailable();

    shouldShowLivenessIntroVideo<FlowResult> refreshFlowResult();

    shouldShowLivenessIntroVideo<FlowSubmission> submit(String first, String second, boolean firstFlag,
            boolean secondFlag);

    getUserExitFlowMenuProvider completeFlow();
}
