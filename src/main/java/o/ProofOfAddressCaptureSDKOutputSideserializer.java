/*
 * Declares operations that return kotlinx Flow streams of removeStep-wrapped results, so callers
 * collect values over time instead of receiving one. Unlike its sibling interfaces here, it
 * extends nothing.
 */
package o;

import kotlinx.coroutines.flow.Flow;
import ro.fenbeto.businessmodel.openbanking.request.OpenBankingConsentConfirmForm;

public interface ProofOfAddressCaptureSDKOutputSideserializer {
    Flow<removeStep<setEnableForceHeightonfido_capture_sdk_core_release>> ActivityViewModelLazyKt(String str);

    Flow<removeStep<LoadingViewmaxCircleWidth2>> IconCompatParcelizer(String str);

    Flow<removeStep<prepareFlowSteps>> RemoteActionCompatParcelizer(String str);

    Flow<removeStep<addOnScrollListener>> read(String str);

    /**
     * The only method here that takes an OpenBankingConsentConfirmForm instead of a string.
     */
    Flow<removeStep<getForcedHeightonfido_capture_sdk_core_release>> read(OpenBankingConsentConfirmForm openBankingConsentConfirmForm);

    Flow<removeStep<getTitleLineHeight>> write(String str);
}
