package o;

public interface X509CRLImpl3 extends X509SignatureUtil
{
    IxsafenActivityExternalSyntheticLambda8<getTextPixelsWidth> ActivityViewModelLazyKt();
    
    IxsafenActivityExternalSyntheticLambda8<prepareFlowSteps> ActivityViewModelLazyKt(final UserExitFlowMenuProvideronMenuItemSelected2 p0);
    
    shouldShowLivenessIntroVideo<getFontLineHeight> ActivityViewModelLazyKt(final long p0, final int p1, final long p2);
    
    IxsafenActivityExternalSyntheticLambda8<animateToAlphaFast> IconCompatParcelizer(final String p0);
    
    shouldShowLivenessIntroVideo<setCanLength> RemoteActionCompatParcelizer(final String p0, final long p1, final int p2, final long p3);
    
    IxsafenActivityExternalSyntheticLambda8<getLayoutTransition> addContentView();
    
    IxsafenActivityExternalSyntheticLambda8<clearText> addOnConfigurationChangedListener();
    
    IxsafenActivityExternalSyntheticLambda8<getPoaFileNameAfterCroppingonfido_capture_sdk_core_release> addOnMultiWindowModeChangedListener();
    
    IxsafenActivityExternalSyntheticLambda8<getTextPixelsHeightForWidth> addOnNewIntentListener();
    
    IxsafenActivityExternalSyntheticLambda8<isGone> addOnPictureInPictureModeChangedListener();
    
    IxsafenActivityExternalSyntheticLambda8<ImageUtilsdecodeScaledResourceemptyBitmap2> addOnTrimMemoryListener();
    
    IxsafenActivityExternalSyntheticLambda8<getTextPixelsHeightForWidthdefault> ensureViewModelStore();
    
    IxsafenActivityExternalSyntheticLambda8<kotlin.Unit> getActivityResultRegistry();
    
    IxsafenActivityExternalSyntheticLambda8<getTextPixelsHeightForWidth> read();
    
    IxsafenActivityExternalSyntheticLambda8<animateToAlpha> read(final FlowStepsIndicatorView p0);
    
    IxsafenActivityExternalSyntheticLambda8<NfcCanEntryFragment_Factory_Impl> write();
    
    IxsafenActivityExternalSyntheticLambda8<UuidProvider_Factory> write(final String p0);
    
    IxsafenActivityExternalSyntheticLambda8<hideWithAlphaAnim> write(final setToolbarColorgetColorInt p0);
}
