/*
 * Interface extending X509SignatureUtil whose methods each return a wrapper typed by its result,
 * either OnfidoActivityExternalSyntheticLambda8 or shouldShowLivenessIntroVideo; overloads that
 * share a name are told apart by their parameters.
 */
package o;

public interface X509CRLImpl3 extends X509SignatureUtil
{
    OnfidoActivityExternalSyntheticLambda8<getTextPixelsWidth> ActivityViewModelLazyKt();
    
    OnfidoActivityExternalSyntheticLambda8<prepareFlowSteps> ActivityViewModelLazyKt(final UserExitFlowMenuProvideronMenuItemSelected2 p0);
    
    /**
     * This method and the RemoteActionCompatParcelizer overload are the only two that return
     * shouldShowLivenessIntroVideo; that overload takes a String ahead of the same long, int and
     * long parameters.
     */
    shouldShowLivenessIntroVideo<getFontLineHeight> ActivityViewModelLazyKt(final long p0, final int p1, final long p2);
    
    OnfidoActivityExternalSyntheticLambda8<animateToAlphaFast> IconCompatParcelizer(final String p0);
    
    shouldShowLivenessIntroVideo<setCanLength> RemoteActionCompatParcelizer(final String p0, final long p1, final int p2, final long p3);
    
    OnfidoActivityExternalSyntheticLambda8<getLayoutTransition> addContentView();
    
    OnfidoActivityExternalSyntheticLambda8<clearText> addOnConfigurationChangedListener();
    
    OnfidoActivityExternalSyntheticLambda8<getPoaFileNameAfterCroppingonfido_capture_sdk_core_release> addOnMultiWindowModeChangedListener();
    
    /**
     * Shares its result type with the no-argument read, but is a separate method.
     */
    OnfidoActivityExternalSyntheticLambda8<getTextPixelsHeightForWidth> addOnNewIntentListener();
    
    OnfidoActivityExternalSyntheticLambda8<isGone> addOnPictureInPictureModeChangedListener();
    
    OnfidoActivityExternalSyntheticLambda8<ImageUtilsdecodeScaledResourceemptyBitmap2> addOnTrimMemoryListener();
    
    OnfidoActivityExternalSyntheticLambda8<getTextPixelsHeightForWidthdefault> ensureViewModelStore();
    
    /**
     * Its wrapper is typed by Unit, so it reports completion without a value.
     */
    OnfidoActivityExternalSyntheticLambda8<kotlin.Unit> getActivityResultRegistry();
    
    OnfidoActivityExternalSyntheticLambda8<getTextPixelsHeightForWidth> read();
    
    OnfidoActivityExternalSyntheticLambda8<animateToAlpha> read(final FlowStepsIndicatorView p0);
    
    OnfidoActivityExternalSyntheticLambda8<NfcCanEntryFragment_Factory_Impl> write();
    
    OnfidoActivityExternalSyntheticLambda8<UuidProvider_Factory> write(final String p0);
    
    OnfidoActivityExternalSyntheticLambda8<hideWithAlphaAnim> write(final setToolbarColorgetColorInt p0);
}
