/*
 * Declares operations, most keyed by a single String, that each return a
 * shouldShowLivenessIntroVideo wrapper around a typed result. It also inherits whatever
 * X509SignatureUtil declares, and implementations supply all behaviour.
 */
package o;

import java.util.List;

public interface ProofOfAddressCaptureSDKOutput extends X509SignatureUtil {
    shouldShowLivenessIntroVideo<setForcedHeightonfido_capture_sdk_core_release> ActivityViewModelLazyKt();

    shouldShowLivenessIntroVideo<getScaledDensity> ActivityViewModelLazyKt(String str);

    /**
     * This is the only two-string overload; it shares the prepareFlowSteps result type with
     * ActivityViewModelLazyKtviewModels1 and read.
     */
    shouldShowLivenessIntroVideo<prepareFlowSteps> ActivityViewModelLazyKt(String first, String second);

    shouldShowLivenessIntroVideo<setMaxHeightonfido_capture_sdk_core_release> ActivityViewModelLazyKt(String str, LoadingViewonAttachedToWindow111 loadingViewonAttachedToWindow111);

    shouldShowLivenessIntroVideo<prepareFlowSteps> ActivityViewModelLazyKtviewModels1(String str);

    shouldShowLivenessIntroVideo<LoadingViewmaxCircleWidth2> IconCompatParcelizer(String str);

    shouldShowLivenessIntroVideo<atMostDimen> RemoteActionCompatParcelizer(String str);

    shouldShowLivenessIntroVideo<prepareFlowSteps> read(String str);

    /**
     * viewModels and write wrap lists of results rather than single values.
     */
    shouldShowLivenessIntroVideo<List<addAppCompatViews>> viewModels(String str);

    shouldShowLivenessIntroVideo<List<CalligraphyToolbarLayoutListener>> write(String str);
}
