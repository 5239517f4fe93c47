/*
 * Declares operations that each return a shouldShowLivenessIntroVideo parameterized by its result
 * type, on top of whatever X509SignatureUtil declares. More than half of the methods return
 * prepareFlowSteps and differ only by the argument type they take, often paired with a leading
 * String. A few groups share a long, int, long parameter run, optionally followed by a String or
 * by a Set of ErrorException types. The interface holds no state and fixes no call order.
 */
package o;

import com.onfido.android.sdk.capture.upload.Captures;

import com.telreno.network.error.ErrorException;

import java.math.BigDecimal;
import java.util.Set;

public interface isTheExpectedHeader extends X509SignatureUtil {
    shouldShowLivenessIntroVideo<isSecondaryActionVisible> ActivityViewModelLazyKt();

    shouldShowLivenessIntroVideo<getWatermarkBitmap> ActivityViewModelLazyKt(String str);

    /**
     * Takes the same long, int, long and ErrorException set as the five-argument
     * RemoteActionCompatParcelizer overload, plus a second String, and yields the same result
     * type.
     */
    shouldShowLivenessIntroVideo<cropImageForScreenShowOnlyonfido_capture_sdk_core_release> ActivityViewModelLazyKt(String str, String str2, long j, int i, long j2, Set<? extends ErrorException> set);

    /**
     * Pairs a String with a BigDecimal, keeping the decimal amount exact;
     * ActivityViewModelLazyKtviewModels1 returns the same type from a String alone.
     */
    shouldShowLivenessIntroVideo<NfcScanFragmentobserveViewState1ExternalSyntheticLambda0> ActivityViewModelLazyKt(String str, BigDecimal bigDecimal);

    shouldShowLivenessIntroVideo<prepareFlowSteps> ActivityViewModelLazyKt(String str, isNfcIconVisible isnfciconvisible);

    shouldShowLivenessIntroVideo<prepareFlowSteps> ActivityViewModelLazyKt(String str, isProgressBarVisible isprogressbarvisible);

    shouldShowLivenessIntroVideo<prepareFlowSteps> ActivityViewModelLazyKt(String str, showNfcScanningView shownfcscanningview);

    shouldShowLivenessIntroVideo<prepareFlowSteps> ActivityViewModelLazyKt(encodeYUV420SP encodeyuv420sp);

    shouldShowLivenessIntroVideo<NfcScanFragmentobserveViewState1ExternalSyntheticLambda0> ActivityViewModelLazyKtviewModels1(String str);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(String str);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(String str, String str2);

    /**
     * Takes only a BigDecimal and returns the same type as the no-argument addContentView.
     */
    shouldShowLivenessIntroVideo<NfcScanFragmentonPause11> IconCompatParcelizer(BigDecimal bigDecimal);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(WatermarkView watermarkView);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(configureView configureview);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(getSubtitleResId getsubtitleresid);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(showNfcSuccessView shownfcsuccessview);

    shouldShowLivenessIntroVideo<setTextonfido_capture_sdk_core_release> RemoteActionCompatParcelizer(String str);

    /**
     * Same result type as the six-argument ActivityViewModelLazyKt overload; it lacks only that
     * overload's second String.
     */
    shouldShowLivenessIntroVideo<cropImageForScreenShowOnlyonfido_capture_sdk_core_release> RemoteActionCompatParcelizer(String str, long j, int i, long j2, Set<? extends ErrorException> set);

    shouldShowLivenessIntroVideo<prepareFlowSteps> RemoteActionCompatParcelizer(String str, NfcScanBottomDialogViewState nfcScanBottomDialogViewState);

    shouldShowLivenessIntroVideo<prepareFlowSteps> RemoteActionCompatParcelizer(String str, setBottomScrollListener setbottomscrolllistener);

    /**
     * The only method here that takes a Captures object.
     */
    shouldShowLivenessIntroVideo<prepareFlowSteps> RemoteActionCompatParcelizer(Captures captures);

    shouldShowLivenessIntroVideo<NfcScanFragmentonPause11> addContentView();

    shouldShowLivenessIntroVideo<prepareFlowSteps> addOnConfigurationChangedListener();

    shouldShowLivenessIntroVideo<ShadowedScrollView> addOnMultiWindowModeChangedListener();

    shouldShowLivenessIntroVideo<prepareFlowSteps> getActivityResultRegistry();

    shouldShowLivenessIntroVideo<prepareFlowSteps> invoke(String str);

    shouldShowLivenessIntroVideo<instrumented0acceptLcomonfidoandroidsdkcaptureuinfcscanNfcScanViewStateV> read();

    /**
     * The long, int, long run here recurs in both write overloads below; each of the three returns
     * a different type.
     */
    shouldShowLivenessIntroVideo<NfcScanFragmentCompanion> read(long j, int i, long j2, String str);

    shouldShowLivenessIntroVideo<setLightBackground> read(String str);

    shouldShowLivenessIntroVideo<prepareFlowSteps> read(String str, ShadowedScrollViewCompanion shadowedScrollViewCompanion);

    shouldShowLivenessIntroVideo<prepareFlowSteps> read(String str, isProgressBarHorizontalVisible isprogressbarhorizontalvisible);

    shouldShowLivenessIntroVideo<prepareFlowSteps> read(isProgressBarHorizontalVisible isprogressbarhorizontalvisible);

    shouldShowLivenessIntroVideo<prepareFlowSteps> viewModels(String str);

    shouldShowLivenessIntroVideo<scrollToPosition> write();

    /**
     * Same leading long, int, long as read(long, int, long, String) and the next write overload,
     * but with no String.
     */
    shouldShowLivenessIntroVideo<NfcScanFragmentpresenter2> write(long j, int i, long j2);

    shouldShowLivenessIntroVideo<NfcScanFragmentonResume1> write(long j, int i, long j2, String str);

    shouldShowLivenessIntroVideo<PoaComponentFactory> write(String str);
}
