/*
 * Registers a fixed set of class-to-object pairs with a TypeAdapterRegistry that the caller
 * supplies. Callers reach the single shared registrar through INSTANCE and call register. That
 * method passes 200 pairs to registry.put, one pair per statement, in the order written. Each pair
 * is a class literal used as the key and the static INSTANCE object of another type used as the
 * value. The registrar keeps no state of its own beyond INSTANCE, so all of the effect of
 * registering lives in the registry passed in.
 */
package domain;

public final class TypeAdapterRegistrar implements Registrar {
    /**
     * Created once, when this class is initialized, and typed as the Registrar interface, so
     * callers see only register. Because the field is static final, every caller shares this one
     * object.
     */
    public static final Registrar INSTANCE = new TypeAdapterRegistrar();

    /**
     * Private, so code outside this class cannot create a second registrar and has to use
     * INSTANCE.
     */
    private TypeAdapterRegistrar() {
    }

    // Registers the instance to use for each class.
    @Override // domain.Registrar
    public final void register(TypeAdapterRegistry registry) {
        // Java evaluates arguments left to right, so the key is evaluated first and then the
        // value, before put runs. Here setAnnouncementService.class only yields the Class object
        // and does not run that class's static initializer. Reading
        // PersistentRecorderSurfaceRepository.INSTANCE does run its initializer if it has not run
        // yet. Registering a pair can therefore start up the value's class, but never the key's
        // class.
        registry.put(setAnnouncementService.class, PersistentRecorderSurfaceRepository.INSTANCE);
        // Reading a static field of a class whose initialization is already in progress on the
        // same thread returns the field's current value without waiting. In a
        // static-initialization cycle that value can still be null, so put would receive null for
        // the pair. If the value class's initializer throws instead, the read raises
        // ExceptionInInitializerError and register stops at that line.
        registry.put(OnfidoAnimWebViewCompanion.class, BlazeFaceModelExternalSyntheticLambda0.INSTANCE);
        registry.put(setDelayTimer.class, ApiLevelUtil_FactoryInstanceHolder.INSTANCE);
        registry.put(setMotionOptions.class, SmartSize.INSTANCE);
        registry.put(setCameraControllerFactory.class, getLandscape.INSTANCE);
        registry.put(setHeadTurnGuidanceViewModel.class, getPortrait.INSTANCE);
        registry.put(enableToolbarBackNavigation.class, getOutputPersistentSurface.INSTANCE);
        registry.put(accessgetOvalRect.class, releaseRecorder.INSTANCE);
        registry.put(getAnalytics.class, RecorderWrapperFactory.INSTANCE);
        registry.put(setRightSideProgress.class, accessgetImageHeightp.INSTANCE);
        registry.put(accesshandleErrorStates.class, MotionCamera2Controllerstart111.INSTANCE);
        registry.put(accesshandleTestEnvInFaceAlignment.class, getMediaRecorderSurface.INSTANCE);
        registry.put(injectDelayTimer.class, getFaceDetectionBitmap.INSTANCE);
        registry.put(onRecordingIsTooShortAlertDialogDismissed.class, RecorderWrapperCommonCompanion.INSTANCE);
        registry.put(showRecordingTimeoutDialog.class, RecorderWrapperCommonExternalSyntheticLambda0.INSTANCE);
        registry.put(setupToolbar.class, setMediaRecorder.INSTANCE);
        registry.put(injectHapticFeedback.class, FaceDetectorAvcMLKitCompanion.INSTANCE);
        registry.put(setupLeftProgressForDrawing.class, FaceDetectorResultFaceNotDetected.INSTANCE);
        registry.put(setupRightProgressForDrawing.class, accessgetImageWidthp.INSTANCE);
        registry.put(getRightProgressAnimator.class, MotionFaceDetectorFactory_Factory.INSTANCE);
        // Each statement is independent and has the same shape, so adding, removing or reordering
        // a line changes only that one pair. The exception is when two pairs interact inside the
        // registry, for example through the same key.
        registry.put(MotionCaptureFragmentCompanion.class, getVideoSize.INSTANCE);
        registry.put(completeFlow.class, Camera2WrapperImplstart1.INSTANCE);
        registry.put(MotionCaptureFragmenthandleErrorStates1.class, sortByArea.INSTANCE);
        registry.put(FaceAlignmentView.class, FaceDetectorAvcMLKitresultObservable1.INSTANCE);
        registry.put(HeadTurnCompletedOvalView.class, FaceDetectorAvcMLKitResultMapper_Factory.INSTANCE);
        registry.put(onDetachedFromWindow.class, FaceDetectorAvcResultMapperTestImpl.INSTANCE);
        registry.put(FaceAlignmentFrameViewCompanion.class, mapToFaceDetectorResult.INSTANCE);
        registry.put(HeadTurnGuidanceVideoViewCompanion.class, FaceDetectorAvcTfliteresultObservable1.INSTANCE);
        registry.put(accessgetHapticFeedbackp.class, FaceDetectorAvcTfliteresultObservable2.INSTANCE);
        registry.put(observeRightTrackState.class, applylambda0.INSTANCE);
        registry.put(HeadTurnGuidanceViewobserveViewState1.class, FaceDetectorAvcTfliteresultObservable2ExternalSyntheticLambda0.INSTANCE);
        registry.put(setViewModel.class, hasTheSameAspectRatio.INSTANCE);
        registry.put(accessgetCurrentLeftProgressp.class, FaceDetectorAvcTfliteResultMapper_Factory.INSTANCE);
        registry.put(accesssetCurrentLeftProgressp.class, FaceDetectorAvcTfliteResultMapper.INSTANCE);
        registry.put(HeadTurnProgressView.class, adjustFaceRect.INSTANCE);
        registry.put(accessgetCurrentRightProgressp.class, FaceDetectorAvcTfliteResultMapperCompanion.INSTANCE);
        registry.put(drawOval.class, FaceDetectorAvcTflite_Factory.INSTANCE);
        registry.put(drawLeftSide.class, FaceDetectorResultFaceDetected.INSTANCE);
        registry.put(hide.class, FaceDetectorAvcTflite.INSTANCE);
        registry.put(getHeadTurnGuidanceViewModel.class, IsPersistentSurfaceSupportedUseCaseImpl_Factory.INSTANCE);
        registry.put(HeadTurnGuidanceVideoViewloadAnim1.class, completeRightTurn.INSTANCE);
        registry.put(loadAnimdefault.class, FaceDetectorAvcResultMapperTestImpl_Factory.INSTANCE);
        // The key is matched by its Class object, that is, by the class and the loader that
        // defined it, not by its simple name. Two same-named classes from different loaders would
        // therefore form different keys.
        registry.put(loadAnim.class, IdentifiedLanguagesTypeAdapter.INSTANCE);
        registry.put(resetLeftSide.class, accessgetInputHeightp.INSTANCE);
        registry.put(isNearSquareAspectRatio.class, getNose.INSTANCE);
        registry.put(YawAngleCalculator.class, accessgetPreviewConfigp.INSTANCE);
        registry.put(TfliteModel.class, Camera2WrapperImplstart11.INSTANCE);
        registry.put(CoordinatesTransformer_FactoryInstanceHolder.class, Camera2WrapperImpl_Factory.INSTANCE);
        registry.put(YawAngleCalculatorCompanion.class, accessgetCameraViewfinderp.INSTANCE);
        registry.put(MovingAverage.class, accessgetRecorderWrapperp.INSTANCE);
        registry.put(calculate.class, accessgetFrameSamplerp.INSTANCE);
        registry.put(YawAngleCalculator_Factory.class, MotionCamera2Controllerstart1.INSTANCE);
        registry.put(YawAngleCalculator_FactoryInstanceHolder.class, MotionCamera2Controllerstart11.INSTANCE);
        registry.put(MotionCaptureFragment.class, stopRecording.INSTANCE);
        registry.put(accessgetCameraControllerp.class, accessgetVideoCaptureConfigp.INSTANCE);
        registry.put(accessgetMotionHostViewModel.class, MotionCamera2ControllerFactory.INSTANCE);
        registry.put(MotionImageAnalyzer_Factory.class, Camera2WrapperImplopenCamera1.INSTANCE);
        registry.put(cleanup.class, onDisconnected.INSTANCE);
        registry.put(closeCamera.class, onOpened.INSTANCE);
        registry.put(getDelayStartRecordingTimer.class, LocalPersistentRecorderSurfaceRepository_Factory.INSTANCE);
        registry.put(getBinding.class, MarshmallowRecorderWrapperoutputPersistentSurface2.INSTANCE);
        registry.put(MotionCameraController.class, Camera2Wrapper.INSTANCE);
        registry.put(cancelRecording.class, findSelfieCamera.INSTANCE);
        registry.put(hideFaceAlignmentFeedback.class, configureMediaRecorder.INSTANCE);
        registry.put(startRecording.class, setPreviewMode.INSTANCE);
        registry.put(getVideoFilePath.class, resetCaptureSession.INSTANCE);
        registry.put(accessgetCompositeDisposablep.class, accessgetSurfaceSizeProviderp.INSTANCE);
        registry.put(MotionCameraControllerFactory_Factory.class, accesssetCameraDevicep.INSTANCE);
        registry.put(createImageAnalysisConfig.class, Camera2WrapperImpl.INSTANCE);
        registry.put(finishRecording.class, stopPreview.INSTANCE);
        registry.put(MotionCameraXControllerstart11.class, accesssetPreviewSurfacep.INSTANCE);
        registry.put(MotionCameraXControllerstartRecording1.class, sendSurfaceRequest.INSTANCE);
        registry.put(observeFrame.class, openCamera.INSTANCE);
        registry.put(accessgetFrameSamplingSubjectp.class, createRecordRequest.INSTANCE);
        registry.put(MotionImageAnalyzer.class, Camera2WrapperImplsendSurfaceRequest1.INSTANCE);
        registry.put(analyze.class, Camera2WrapperImplresetCaptureSession1.INSTANCE);
        registry.put(getPreviewBitmaplambda0.class, setCharacteristics.INSTANCE);
        registry.put(getPreviewBitmap.class, Camera2WrapperImplExternalSyntheticLambda0.INSTANCE);
        registry.put(onPreviewAvailableHG0u8IE.class, setupCameraViewFinder.INSTANCE);
        registry.put(MotionFrameSamplerExternalSyntheticLambda0.class, onGlobalLayout.INSTANCE);
        registry.put(toSize.class, decodeBox.INSTANCE);
        registry.put(RectDebuggingView.class, MarshmallowRecorderWrapper.INSTANCE);
        registry.put(ViewExtensionsKt.class, isWidthBiggerThanHeight.INSTANCE);
        registry.put(OvalAlignedView.class, SurfaceSizeProvider.INSTANCE);
        registry.put(getPaintannotations.class, RecorderWrapperCommonoutputFile2.INSTANCE);
        registry.put(setOvalMargin.class, OvalMarginAdapter.INSTANCE);
        registry.put(setOvalMargindefault.class, BlazeFaceModel.INSTANCE);
        // Pairs are not grouped by key or value here. Finding the object registered for a class
        // means searching for that class literal, not relying on where it sits in the list.
        registry.put(drawRects.class, generateAnchors.INSTANCE);
        registry.put(OvalRect.class, RecorderWrapperFactory_Factory.INSTANCE);
        registry.put(getFaceAlignmentFeedback.class, getRightEar.INSTANCE);
        registry.put(MotionCaptureViewModel.class, getMouth.INSTANCE);
        registry.put(getDetectedFace.class, getRightEye.INSTANCE);
        registry.put(HeadTurnProgressViewrightProgressAnimator2.class, accessgetScaleNormalizeOpcp.INSTANCE);
        registry.put(getCameraControllerFactory.class, getUnsupportedDeviceList.INSTANCE);
        registry.put(getHapticFeedback.class, isSupported.INSTANCE);
        registry.put(CoordinatesTransformer.class, Camera2WrapperImplstart111.INSTANCE);
        registry.put(showFaceAlignmentFeedback.class, isInUnsupportedDeviceList.INSTANCE);
        registry.put(startCamera.class, LocalPersistentRecorderSurfaceRepository.INSTANCE);
        registry.put(handleTestEnvInRecordingStarted.class, getMediaRecorder.INSTANCE);
        registry.put(accesshandleTestEnvInRecordingStarted.class, getDisplayManager.INSTANCE);
        registry.put(announceCameraInUse.class, RecorderWrapperCommon.INSTANCE);
        registry.put(getCaptureComponent.class, RecorderWrapper.INSTANCE);
        registry.put(getOvalRect.class, ErrorCodeHandler.INSTANCE);
        registry.put(setHapticFeedback.class, getCameraStreamConfigMap.INSTANCE);
        registry.put(setSchedulersProvider.class, getShort.INSTANCE);
        registry.put(UploadActiveVideoCaptureUseCase_Factory.class, getCharacteristics.INSTANCE);
        registry.put(PreviewBitmapHelper.class, getConfidence.INSTANCE);
        registry.put(getBitmapDirectly.class, BlazeFaceModel_Factory.INSTANCE);
        registry.put(PreviewBitmapHelper_FactoryInstanceHolder.class, getFace.INSTANCE);
        registry.put(toPreviewCoordinates.class, MotionCamera2Controller.INSTANCE);
        registry.put(accesshandleFaceAlignmentFeedbackAccessibility.class, LollipopRecorderWrapper.INSTANCE);
        registry.put(accesshandleFaceAlignmentFeedback.class, MotionCamera2Controller_Factory_Impl.INSTANCE);
        registry.put(accessgetBinding.class, MotionCamera2Controller_Factory.INSTANCE);
        registry.put(injectCameraControllerFactory.class, emitOnSuccess.INSTANCE);
        registry.put(injectFaceDetectorAvcResultMapperTestImpl.class, mapToError.INSTANCE);
        registry.put(injectHeadTurnGuidanceViewModel.class, recycleBitmaps.INSTANCE);
        registry.put(MotionCameraXController.class, accesssetCaptureSessionp.INSTANCE);
        registry.put(MotionCameraControllerFactoryCompanion.class, accessgetViewfinderSurfaceRequestp.INSTANCE);
        registry.put(injectDelayStartRecordingTimer.class, FaceDetectorAvcMLKitdetect11.INSTANCE);
        registry.put(injectMotionOptions.class, FaceDetectorAvcMLKitExternalSyntheticLambda1.INSTANCE);
        registry.put(injectSchedulersProvider.class, FaceDetectorAvcMLKitExternalSyntheticLambda2.INSTANCE);
        registry.put(injectMotionFaceDetectorFactory.class, FaceDetectorAvcMLKitExternalSyntheticLambda3.INSTANCE);
        registry.put(MotionCameraXControllerCompanion.class, accessopenCamera.INSTANCE);
        registry.put(accessgetFaceDetectorp.class, createCaptureSession.INSTANCE);
        registry.put(HeadTurnProgressViewrightProgressAnimator2ExternalSyntheticLambda0.class, getDetections.INSTANCE);
        // Like every line in this method, this one stores the object currently held in the value's
        // INSTANCE field. If that field were later changed to hold another object, the registry
        // would keep the earlier one.
        registry.put(EmptyHolder.class, getImgProcessor.INSTANCE);
        registry.put(OnfidoAnimWebViewwebViewClient1.class, Detection.INSTANCE);
        registry.put(PreviewBitmapHelper_Factory.class, getLeftEar.INSTANCE);
        registry.put(HeadTurnCompletedView.class, alignFace.INSTANCE);
        registry.put(FeedbackLabelView.class, FaceDetectorAvcResultMapperTestImpl_FactoryInstanceHolder.INSTANCE);
        registry.put(HeadTurnCompletedTickIconView.class, FaceDetectorAvcResultMapper.INSTANCE);
        registry.put(HeadTurnGuidanceVideoView.class, FaceDetectorAvcMLKit_Factory.INSTANCE);
        registry.put(showRecordingIsTooShortDialog.class, IsPersistentSurfaceSupportedUseCase.INSTANCE);
        registry.put(MotionCameraXController_Factory.class, getCameraManager.INSTANCE);
        registry.put(MotionCameraXControllerstart1.class, getFrontFacingCamera.INSTANCE);
        registry.put(showAlertDialog.class, IsPersistentSurfaceSupportedUseCaseImpl.INSTANCE);
        registry.put(observeViewState.class, RecorderWrapperCommondisplayManager2.INSTANCE);
        registry.put(FaceAlignmentFrameView.class, FaceDetectorAvcMLKitResultMapper.INSTANCE);
        registry.put(startPulseAnimation.class, FaceDetectorAvcMLKitresultObservable2.INSTANCE);
        registry.put(injectViewModelFactory.class, FaceDetectorAvcMLKitResultMapperCompanion.INSTANCE);
        registry.put(MotionCameraXControllerFactory.class, accesssetViewfinderSurfaceRequestp.INSTANCE);
        registry.put(accessgetFilePathp.class, createPreviewRequest.INSTANCE);
        registry.put(MotionCaptureFragmentshouldUseMlKit2.class, accessemitOnSuccess.INSTANCE);
        registry.put(MotionCaptureFragmentstartCamera1.class, accessgetSchedulersProviderp.INSTANCE);
        registry.put(MotionCaptureFragmentspecialinlinedviewModelsdefault3.class, accessdetect.INSTANCE);
        registry.put(createVideoCaptureConfig.class, accessgetCameraDevicep.INSTANCE);
        registry.put(createPreviewConfig.class, accessgetSelfieCameraIdp.INSTANCE);
        registry.put(MotionCaptureFragmentobserveViewState12.class, ErrorCodeWriter.INSTANCE);
        registry.put(MotionCaptureFragmentobserveViewState16.class, processFrame.INSTANCE);
        registry.put(MotionCaptureFragmentshowAlertDialog1.class, InferenceLogTypeAdapter.INSTANCE);
        registry.put(MotionCameraControllerFactory.class, setRecordingMode.INSTANCE);
        registry.put(accessgetFRAME_SAMPLING_PERIOD_MILLISECONDScp.class, accesscreateCaptureSession.INSTANCE);
        registry.put(MotionCaptureFragmentspecialinlinedviewModelsdefault2.class, accessgetResultMapperp.INSTANCE);
        registry.put(MotionCaptureFragmentspecialinlinedviewModelsdefault4.class, ErrorDurationWriter.INSTANCE);
        registry.put(MotionCaptureFragmentspecialinlinedviewModelsdefault1.class, detectlambda3.INSTANCE);
        registry.put(injectAnnouncementService.class, detectlambda3lambda2.INSTANCE);
        registry.put(getFRAME_SAMPLING_PERIOD_MILLISECONDSUwyO8pc.class, FrameSamplingPeriodAdapter.INSTANCE);
        registry.put(accessgetCameraXp.class, accessgetPreviewSurfacep.INSTANCE);
        registry.put(HeadTurnProgressViewCompanion.class, nonMaximumSuppressionlambda1.INSTANCE);
        registry.put(HeadTurnProgressViewleftProgressAnimator2.class, nonMaximumSuppression.INSTANCE);
        registry.put(getFaceDetectorAvcResultMapperTestImpl.class, ApiLevelUtil.INSTANCE);
        registry.put(getDelayTimer.class, isApiAtLeast.INSTANCE);
        registry.put(getMotionFaceDetectorFactory.class, getVersionCode.INSTANCE);
        registry.put(getViewModel.class, ApiLevelUtil_Factory.INSTANCE);
        registry.put(accesssetCurrentRightProgressp.class, FaceDetectorResult.INSTANCE);
        registry.put(drawRightSide.class, getEx.INSTANCE);
        registry.put(MotionImage.class, onConfigureFailed.INSTANCE);
        registry.put(MotionFrameSampleronPreviewAvailable1.class, Camera2WrapperImplcreateCaptureSession2.INSTANCE);
        registry.put(OnfidoAnimWebView.class, BlazeFaceModelimgProcessor2.INSTANCE);
        registry.put(accesssetupLeftProgressForDrawing.class, getFaceLandmarks.INSTANCE);
        registry.put(accesssetupRightProgressForDrawing.class, FaceDetectorResultError.INSTANCE);
        registry.put(getImage.class, setupCameraViewFinderlambda4lambda3.INSTANCE);
        registry.put(MotionFrameSampleronPreviewAvailable2.class, onConfigured.INSTANCE);
        // The keys and values here are ordinary types chosen by class literal, so any type passed
        // as a key must exist when this class is compiled. Removing one of these types breaks the
        // build of this registrar until its line is removed too.
        registry.put(Placeholder.class, getInputsOutputsInfo.INSTANCE);
        registry.put(MotionCaptureFragmentobserveViewState14.class, logSizes.INSTANCE);
        registry.put(MotionCaptureFragmentobserveViewState1.class, StrategyInitializer.INSTANCE);
        registry.put(MotionCaptureFragmentobserveFaceAlignmentFeedbackAccessibility1.class, SurfaceSizeProvider_FactoryInstanceHolder.INSTANCE);
        registry.put(MotionCaptureFragmenthandleErrorStates4.class, SurfaceSizeProvidersortByAreainlinedcompareBy1.INSTANCE);
        registry.put(MotionCaptureFragmentobserveFaceAlignmentFeedback1.class, FaceDetectorAvc.INSTANCE);
        registry.put(MotionCaptureFragmentmotionHostViewModel2.class, FaceDetectorAvcMLKit.INSTANCE);
        registry.put(MotionCaptureFragmenthandleTestEnvInRecordingStarted1.class, SurfaceSizeProvider_Factory.INSTANCE);
        registry.put(MotionCaptureFragmenthandleErrorStates2.class, getPreviewSize.INSTANCE);
        registry.put(MotionCaptureFragmenthandleTestEnvInFaceAlignment1.class, getResultObservable.INSTANCE);
        registry.put(MotionCaptureFragmenthandleErrorStates3.class, SurfaceSizeProviderCompanion.INSTANCE);
        registry.put(injectAnalytics.class, detectlambda3lambda1.INSTANCE);
        registry.put(getShouldUseMlKit.class, getOrientationHint.INSTANCE);
        registry.put(MotionCaptureFragmentstartCamera2.class, detectlambda3lambda0.INSTANCE);
        registry.put(MotionCaptureFragment_MembersInjector.class, FaceDetectorAvcMLKitExternalSyntheticLambda0.INSTANCE);
        registry.put(handleFaceAlignmentFeedback.class, createFile.INSTANCE);
        registry.put(handleErrorStates.class, startRecordinglambda0.INSTANCE);
        registry.put(resetRightSide.class, accessgetInputWidthp.INSTANCE);
        registry.put(getLeftProgressAnimator.class, getFaceAngle.INSTANCE);
        registry.put(OnfidoAnimWebViewloadAnim1.class, preProcess.INSTANCE);
        registry.put(prepareLeftTrackPathdefault.class, MotionFaceDetectorFactory.INSTANCE);
        registry.put(prepareLeftTrackPath.class, getFaceRect.INSTANCE);
        registry.put(_init_lambda0.class, BlazeFaceModelCompanion.INSTANCE);
        registry.put(MotionImageAnalyzer_FactoryInstanceHolder.class, Camera2WrapperImplcreateCaptureSession1.INSTANCE);
        registry.put(MotionFrameSampleronPreviewAvailable3.class, Camera2WrapperImplcameraManager2.INSTANCE);
        registry.put(webViewClient.class, postProcess.INSTANCE);
        // Last of the 200 put calls. When register returns normally, every pair above has been
        // passed to the registry in order from the first statement down to this one.
        registry.put(getMotionHostViewModel.class, accesscreateFile.INSTANCE);
    }
}
