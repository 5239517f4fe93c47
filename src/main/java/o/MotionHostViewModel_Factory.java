/*
 * Hands a fixed table of class-and-value pairs to an object supplied by the caller. A single
 * shared instance, reached through the vibrateForErrorlambda1 interface, answers
 * ActivityViewModelLazyKt by calling write on its getERROR_VIBRATION_AMPLITUDES argument once per
 * pair. Each pair couples a class literal with a static field read from another class at call
 * time. The factory keeps no state between calls, so whatever write does with the pairs lives in
 * the argument. Calling the method twice on the same argument repeats every call in the same
 * order.
 */
package o;

/**
 * Final, and its constructor is private, so the static field below holds the only instance that
 * code outside this class can get without reflection.
 */
public final class MotionHostViewModel_Factory implements vibrateForErrorlambda1 {
    /**
     * Created once during class initialization and typed as the interface, so callers depend on
     * vibrateForErrorlambda1 rather than on this class; the field is final, so it cannot be
     * reassigned to another implementation.
     */
    public static final vibrateForErrorlambda1 read = new MotionHostViewModel_Factory();

    /**
     * Private and empty: it sets no fields, and no code outside this class can call it, so read is
     * the only instance made here.
     */
    private MotionHostViewModel_Factory() {
    }

    /**
     * Returns nothing, and its whole outcome depends on what write does with each pair. The calls
     * are sequential, with no branch or loop, so adding, removing or moving a pair changes just
     * that one call and its place in the sequence.
     */
    @Override
    public final void ActivityViewModelLazyKt(getERROR_VIBRATION_AMPLITUDES amplitudes) {
        // If amplitudes is null, this first call throws NullPointerException before any pair is
        // passed. Reading a static field here may also initialize its declaring class on first
        // use, so the first run can execute static initializers of many classes in the listed
        // order. An ExceptionInInitializerError from one of them stops the remaining calls, while
        // the pairs already passed stay with write.
        amplitudes.write(MotionNoFaceDetectedFragmentCompanion.class, MotionHostFragmentAvcHostResult.IconCompatParcelizer);
        // The values are read fresh on every call rather than captured when read is created, so a
        // holder class that later changes a non-final static field would have its new value passed
        // on the next call.
        amplitudes.write(getUploadArtifact.class, restorePermissions.write);
        amplitudes.write(MotionNoFaceDetectedFragmentmotionHostViewModel2.class, MotionHostFragmentAvcHostResultExitCreator.write);
        amplitudes.write(MotionNoFaceDetectedFragment_MembersInjector.class, createInstancedefault.IconCompatParcelizer);
        amplitudes.write(NoFaceDetectedAttachListeners.class, MotionHostFragmentCompanion.ActivityViewModelLazyKt);
        amplitudes.write(MotionNoFaceDetectedFragmentspecialinlinedviewModelsdefault4.class, getAvcHostResult.read);
        amplitudes.write(setupDisclaimerView.class, handleViewEvent.write);
        amplitudes.write(setNextButtonListenerlambda0.class, accesssubmitResult.ActivityViewModelLazyKt);
        // The class given here is MotionIntroFragment_MembersInjector, the immutable five-value
        // holder built by MotionIntroFragmentremoveLeftoverVideoFiles2.write().
        amplitudes.write(MotionIntroFragment_MembersInjector.class, setMotionHostViewModelFactoryonfido_capture_sdk_core_release.write);
        amplitudes.write(MotionUploadViewModelUploadResultFailure.class, onPermissionsScreenResult.instance);
        amplitudes.write(ViewModelData.class, accessgetViewModel.write);
        amplitudes.write(removeLeftoverVideoFiles.class, accesshideToolbar.INSTANCE);
        amplitudes.write(getFilePath.class, MotionHostFragmentsetFragmentResultsListeners1.RemoteActionCompatParcelizer);
        amplitudes.write(MotionUploadErrorFragmentmotionHostViewModel2.class, submitResult.RemoteActionCompatParcelizer);
        amplitudes.write(MotionIntroFragmentspecialinlinedviewModelsdefault1.class, setRuntimePermissionsManageronfido_capture_sdk_core_release.ActivityViewModelLazyKt);
        amplitudes.write(setActiveVideoCaptureRepository.class, observeViewEvent.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadFragment.class, MotionHostFragmentregisterFragmentLifecycleCallbacks1.IconCompatParcelizer);
        amplitudes.write(getUploadResult.class, getNavigator.RemoteActionCompatParcelizer);
        amplitudes.write(accessget_uploadResultp.class, getViewEvent.read);
        amplitudes.write(accessonUploadResultChanged.class, MotionHostFragmentobserveViewEvent1.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadErrorFragmentspecialinlinedviewModelsdefault4.class, WindowHelperKt.IconCompatParcelizer);
        amplitudes.write(ReservedPlaceholder.class, MotionHostFragmentspecialinlinedviewModelsdefault2.RemoteActionCompatParcelizer);
        amplitudes.write(onUploadResultChanged.class, MotionHostFragmentspecialinlinedviewModelsdefault1.ActivityViewModelLazyKt);
        amplitudes.write(onViewCreatedlambda0.class, MotionHostFragmentviewModel2.read);
        amplitudes.write(MotionUploadFragmentExternalSyntheticLambda0.class, MotionHostFragment_MembersInjector.write);
        amplitudes.write(setViewModelProvider.class, MotionHostFragmentspecialinlinedviewModelsdefault4.read);
        // The numbered MotionUploadFragmentspecialinlinedviewModelsdefault classes are not listed
        // in numeric order (6 comes before 2 and 3). Because the calls run in listed order, any
        // sorting or grouping by name has to come from write itself.
        amplitudes.write(MotionUploadFragmentspecialinlinedviewModelsdefault1.class, DetectorErrorEncoder.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadFragmentfilePath2.class, accesssetShouldUseMLKitp.write);
        amplitudes.write(MotionUploadFragmentspecialinlinedviewModelsdefault6.class, getCaptureType.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadFragmentspecialinlinedviewModelsdefault2.class, injectRuntimePermissionsManager.read);
        amplitudes.write(MotionNoFaceDetectedFragmentspecialinlinedviewModelsdefault3.class, MotionHostFragmentnavigationManager2.read);
        amplitudes.write(MotionUploadFragmentspecialinlinedviewModelsdefault7.class, createMotionCaptureScreen.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadFragmentspecialinlinedviewModelsdefault3.class, checkMLKitAvailabilitylambda0.RemoteActionCompatParcelizer);
        amplitudes.write(MotionUploadFragmentspecialinlinedviewModelsdefault5.class, initializeNavigation.IconCompatParcelizer);
        amplitudes.write(MotionUploadFragmentspecialinlinedviewModelsdefault8.class, checkMLKitAvailability.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadFragmentspecialinlinedviewModelsdefault9.class, getNavigationManagerHolder.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadFragment_MembersInjector.class, getShowIntro.IconCompatParcelizer);
        amplitudes.write(MotionUploadFragmentonViewCreated1.class, MotionHostFragmentspecialinlinedviewModelsdefault5.IconCompatParcelizer);
        amplitudes.write(MotionIntroFragmentspecialinlinedviewModelsdefault2.class, MotionHostFragmentAvcHostResultCompletedCreator.read);
        amplitudes.write(MotionUploadFragmentCompanion.class, MotionHostViewModel.IconCompatParcelizer);
        amplitudes.write(getViewModelProvider.class, MotionHostFragmentviewModel2invokeinlinedcreateAbstractSavedStateFactorydefault1.read);
        amplitudes.write(MotionUploadFragmentmotionHostViewModel2.class, injectMotionHostViewModelFactory.INSTANCE);
        amplitudes.write(MotionUploadViewModelUploadResultSuccess.class, getAudioEnabled.IconCompatParcelizer);
        amplitudes.write(MotionUploadViewModel_Factory.class, MotionHostViewModelViewEventRequestPermission.INSTANCE);
        amplitudes.write(MotionIntroScreen.class, isTabletDisplay.write);
        amplitudes.write(getPermissions.class, getWindowSizeClass.ActivityViewModelLazyKt);
        // MotionHostViewModelcheckMLKitAvailability3 declares no members, so only its Class object
        // matters for this pair. The same holds further down for MotionHostViewModel_Factory_Impl,
        // MotionHostViewModelcheckMLKitAvailability2 and MotionIntroFragmentCompanion.
        amplitudes.write(MotionHostViewModelcheckMLKitAvailability3.class, isMicAvailable.ActivityViewModelLazyKt);
        amplitudes.write(MotionIntroScreenCreator.class, AvcScreen.write);
        amplitudes.write(MotionNoFaceDetectedScreenCreator.class, screenKey.ActivityViewModelLazyKt);
        amplitudes.write(MotionNoFaceDetectedScreen.class, AvcScreenDefaultImpls.write);
        amplitudes.write(MotionHostViewModel_Factory_Impl.class, AvcUploadErrorScreen.RemoteActionCompatParcelizer);
        amplitudes.write(PermissionsScreenCreator.class, MotionCaptureScreen.instance);
        amplitudes.write(PermissionsScreen.class, MotionHostFragment.RemoteActionCompatParcelizer);
        amplitudes.write(MotionUploadScreen.class, MotionCaptureScreenCreator.instance);
        amplitudes.write(MotionUploadScreenCreator.class, AvcUploadErrorScreenCreator.write);
        amplitudes.write(FaceAlignmentChecks.class, MicAvailabilityHelper.read);
        amplitudes.write(startlambda0.class, isVoiceCallActive.read);
        amplitudes.write(BindingConstants.class, isAnotherAppUsingMic.ActivityViewModelLazyKt);
        amplitudes.write(MotionIntroFragmentspecialinlinedviewModelsdefault3.class, MotionHostFragmentAvcHostResultErrorCreator.ActivityViewModelLazyKt);
        amplitudes.write(setupVideoWebView.class, getNavigationManager.INSTANCE);
        amplitudes.write(FaceAlignmentFeedbackFaceNotDetected.class, AvcTimerExternalSyntheticLambda0.read);
        amplitudes.write(FaceAlignmentFeedbackMoveBack.class, isCenterXAligned.ActivityViewModelLazyKt);
        amplitudes.write(getActiveVideoCaptureRepository.class, accessshowToolbar.ActivityViewModelLazyKt);
        amplitudes.write(FaceAlignmentFeedbackMoveDeviceDown.class, isFaceCenterAligned.write);
        amplitudes.write(FaceAlignmentFeedbackIdle.class, getWidthAlignmentPercentage.read);
        amplitudes.write(FaceAlignmentFeedbackMoveDeviceLeft.class, isFaceTooRight.IconCompatParcelizer);
        amplitudes.write(AudioFocusHelper.class, isFaceTooUp.RemoteActionCompatParcelizer);
        amplitudes.write(FaceAlignmentFeedbackMoveDeviceRight.class, isFaceTooBig.write);
        amplitudes.write(FaceAlignmentFeedbackMoveDeviceUp.class, isCenterYAligned.read);
        amplitudes.write(canStopActiveMusic.class, isFaceTooLeft.read);
        amplitudes.write(audioChangeListenerlambda0.class, isFaceTooSmall.read);
        amplitudes.write(CenterAlignmentDeltaKey.class, FaceAlignmentChecksCenterAlignmentDelta.read);
        amplitudes.write(requestAudioFocus.class, FaceAlignmentChecksCompanion.read);
        amplitudes.write(AvcTimer.class, FaceAlignmentChecks_FactoryInstanceHolder.IconCompatParcelizer);
        amplitudes.write(onAudioFocusChange.class, createRecorder.RemoteActionCompatParcelizer);
        amplitudes.write(requestAudioFocusForBelowAndroidOreo.class, isRecording.read);
        amplitudes.write(getAudioManager.class, getMaxDeltaY.RemoteActionCompatParcelizer);
        amplitudes.write(requestAudioFocusIfPossible.class, FaceAlignmentChecks_Factory.IconCompatParcelizer);
        amplitudes.write(getFocusLostObservable.class, getMaxDeltaX.IconCompatParcelizer);
        amplitudes.write(MotionUploadErrorFragmentCompanion.class, hasPermissions.IconCompatParcelizer);
        amplitudes.write(attachListenerslambda2lambda0.class, hideToolbar.read);
        amplitudes.write(UploadErrorAttachListenersSecond.class, MotionHostFragmentmotionHostComponent2.ActivityViewModelLazyKt);
        amplitudes.write(EmptyMarker.class, MotionHostFragmentmotionOptions2.RemoteActionCompatParcelizer);
        amplitudes.write(MarkerHolder.class, setFragmentResultsListeners.RemoteActionCompatParcelizer);
        amplitudes.write(MotionUploadErrorFragmentExternalSyntheticLambda0.class, onPermissionsRequestResult.write);
        amplitudes.write(MotionUploadErrorFragmentExternalSyntheticLambda1.class, navigateToCaptureScreen.IconCompatParcelizer);
        amplitudes.write(MotionUploadErrorFragmentfilePath2.class, MotionHostViewModelExternalSyntheticLambda0.read);
        amplitudes.write(UploadErrorAttachListenersFirst.class, getMotionHostViewModelFactoryonfido_capture_sdk_core_release.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadErrorFragmentspecialinlinedviewModelsdefault1.class, MotionHostViewModelViewEventLoading.INSTANCE);
        amplitudes.write(MotionUploadErrorFragmentspecialinlinedviewModelsdefault3.class, getShow.ActivityViewModelLazyKt);
        amplitudes.write(MotionUploadErrorFragmentspecialinlinedviewModelsdefault2.class, MotionHostViewModelViewEventError.INSTANCE);
        amplitudes.write(upload.class, MotionHostViewModelFactory.RemoteActionCompatParcelizer);
        amplitudes.write(injectActiveVideoCaptureRepository.class, getRuntimePermissionsManageronfido_capture_sdk_core_release.RemoteActionCompatParcelizer);
        amplitudes.write(MotionNoFaceDetectedFragment.class, MotionHostFragmentAvcHostResultCompleted.read);
        amplitudes.write(MotionHostViewModelcheckMLKitAvailability2.class, MicAvailabilityHelperCompanion.RemoteActionCompatParcelizer);
        amplitudes.write(MotionIntroFragmentCompanion.class, getMotionHostComponentonfido_capture_sdk_core_release.INSTANCE);
        amplitudes.write(MotionIntroFragmentspecialinlinedviewModelsdefault4.class, MotionHostFragmentAvcHostResultError.read);
        amplitudes.write(setStorageonfido_capture_sdk_core_release.class, registerFragmentLifecycleCallbacks.RemoteActionCompatParcelizer);
        amplitudes.write(MotionNoFaceDetectedFragmentspecialinlinedviewModelsdefault2.class, MotionHostFragmenthandleBackNavigation1.ActivityViewModelLazyKt);
        amplitudes.write(MotionNoFaceDetectedFragmentspecialinlinedviewModelsdefault1.class, MotionHostFragmentAvcHostResultExit.RemoteActionCompatParcelizer);
        amplitudes.write(FaceAlignmentFeedbackMoveCloser.class, AvcTimer_Factory.RemoteActionCompatParcelizer);
        amplitudes.write(MotionUploadViewModelupload1.class, MotionHostViewModelCompanion.read);
        amplitudes.write(MotionUploadErrorFragment.class, MotionHostViewModelViewEvent.RemoteActionCompatParcelizer);
        amplitudes.write(MotionUploadViewModelupload2.class, restartCaptureNavigation.ActivityViewModelLazyKt);
        amplitudes.write(MotionHostViewModelViewEventVideoUploaded.class, MicAvailabilityHelper_Factory.IconCompatParcelizer);
        amplitudes.write(NextButtonListenerSetup.class, accesshandleViewEvent.ActivityViewModelLazyKt);
        amplitudes.write(NavigationManagerAccessKey.class, accessgetNavigationManager.RemoteActionCompatParcelizer);
        // This is the last pair; the method returns normally only after all 108 write calls finish
        // without throwing. No class literal appears twice in the list, so each class reaches
        // write exactly once per call.
        amplitudes.write(PermissionsScreenCompanion.class, accessgetMotionOptions.write);
    }
}
