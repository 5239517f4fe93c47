/*
 * Stateless singleton implementation of vibrateForErrorlambda1. Its ActivityViewModelLazyKt method
 * takes a registry and makes one unconditional series of registry.write calls, each pairing a
 * class literal with a static value read from another class. Nothing is returned and no state is
 * kept between calls, so calling it again repeats the same calls in the same order.
 */
package o;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.crowdin.platform.util.ResourcesData;
import com.crowdin.platform.data.remote.api.UploadScreenshotResponse;

public final class TypeAdapterRegistrar implements vibrateForErrorlambda1 {
    /**
     * The private constructor makes this field the only instance; it is typed as the interface, so
     * callers see only ActivityViewModelLazyKt.
     */
    public static final vibrateForErrorlambda1 INSTANCE = new TypeAdapterRegistrar();

    private TypeAdapterRegistrar() {
    }

    @Override // o.vibrateForErrorlambda1
    public final void ActivityViewModelLazyKt(getERROR_VIBRATION_AMPLITUDES registry) {
        // Makes 200 calls on the registry, one per line here, in a fixed order with no branches; a
        // null registry throws NullPointerException at this first call, before any pairing is
        // written.
        registry.write(runInBackground.class, setProject.IconCompatParcelizer);
        registry.write(setVisibleXRangeMaximum.class, getBitmapFromViewlambda1lambda0.IconCompatParcelizer);
        registry.write(executeOnMainlambda0.class, setWsUrl.write);
        registry.write(ensurePoolCreated.class, DistributionInfoResponseDistributionDataUserData.read);
        registry.write(executeOnMain.class, DistributionInfoResponseDistributionDataProjectData.RemoteActionCompatParcelizer);
        registry.write(getDEFAULT_BACKGROUND_PRIORITY.class, getWsHash.IconCompatParcelizer);
        registry.write(getViewTextMetaData.class, requestBuildTranslation.ActivityViewModelLazyKt);
        registry.write(getViewDataFromWindow.class, TranslationDataRepositoryonFilesReceived1.IconCompatParcelizer);
        registry.write(inflateWithCrowdin.class, getResourceManifest.write);
        registry.write(setDrawGridBackground.class, ScreenshotManageruploadScreenshot1.write);
        registry.write(addViewWithData.class, TranslationDataRepositoryfetchData1.read);
        registry.write(getVisibleViewsWithData.class, TranslationDataRepositorygetFiles1.read);
        registry.write(setSelection.class, r8lambda_6yfOVO5z9pIOz6VUPNqC4nx_M8.write);
        registry.write(setOnTouchListener.class, getInfo.ActivityViewModelLazyKt);
        registry.write(executeIO.class, getTranslation.write);
        registry.write(Transformer.class, createTag.ActivityViewModelLazyKt);
        registry.write(setSelectedDotResource.class, EchoWebSocketListener.ActivityViewModelLazyKt);
        registry.write(setDoubleTapToZoomEnabled.class, getMappingIds.IconCompatParcelizer);
        registry.write(setDragYEnabled.class, accessgetScreenshotCallbackp.read);
        registry.write(setClipValuesToContent.class, ScreenshotManagerCompanion.IconCompatParcelizer);
        registry.write(MatchConfig.class, getAttributes.read);
        registry.write(setMaxHighlightDistance.class, getManifestdefault.ActivityViewModelLazyKt);
        registry.write(createAuthDialogViaOverlayWindowlambda0.class, getApproved.RemoteActionCompatParcelizer);
        registry.write(setPageSnap.class, updateMatchedView.read);
        registry.write(setPageNum.class, subscribeView.RemoteActionCompatParcelizer);
        registry.write(PageRenderingException.class, updateViewTextlambda3.ActivityViewModelLazyKt);
        registry.write(setSwipeEnabled.class, subscribeViews.write);
        registry.write(setPhaseY.class, onChangelambda0.IconCompatParcelizer);
        registry.write(getPhaseY.class, isConnectionCreated.write);
        registry.write(setPhaseX.class, createConnection.IconCompatParcelizer);
        registry.write(getEasingFunctionFromOption.class, closeConnection.RemoteActionCompatParcelizer);
        registry.write(r8lambda6hng8aUj9SVjDzstrxoXM5OiESo.class, getStepId.IconCompatParcelizer);
        registry.write(Easing.class, openConnection.IconCompatParcelizer);
        registry.write(getInterpolation.class, createConnectionlambda1.RemoteActionCompatParcelizer);
        registry.write(EasingFunction.class, SocketEventsKt.read);
        registry.write(setDrawValueAboveBar.class, SubscribeSuggestionEvent.read);
        registry.write(setAutoScaleMinMaxEnabled.class, RealTimeUpdateManagerCompanion.read);
        registry.write(setFitBars.class, accesscreateTag.IconCompatParcelizer);
        registry.write(getPhaseX.class, onMessage.IconCompatParcelizer);
        registry.write(parseToDateTimeFormat.class, DistributionInfoResponseDistributionData.RemoteActionCompatParcelizer);
        registry.write(animateXY.class, r8lambdaFoV5263SEXusY1C7_M_Mpy4mWA.RemoteActionCompatParcelizer);
        registry.write(ChartAnimator.class, RealTimeUpdateManager.write);
        registry.write(animateX.class, EchoWebSocketListeneronOpen1ExternalSyntheticLambda0.RemoteActionCompatParcelizer);
        registry.write(setDrawBorders.class, setScreenshotCallback.RemoteActionCompatParcelizer);
        registry.write(setDragDecelerationFrictionCoef.class, Attributes.read);
        registry.write(onChildViewRemoved.class, StringDataRemoteRepositoryrequestStringData1.RemoteActionCompatParcelizer);
        registry.write(findChildView.class, StringDataRemoteRepositoryfetchData1.IconCompatParcelizer);
        registry.write(onChildViewAdded.class, getSafeLanguageCode.RemoteActionCompatParcelizer);
        registry.write(getTextMetaDataProvider.class, StringDataRemoteRepository.read);
        registry.write(BaseTransformer.class, TranslationDataRepository.ActivityViewModelLazyKt);
        registry.write(onTextChanged.class, accessgetPreferredLanguageCodep.RemoteActionCompatParcelizer);
        registry.write(afterTextChanged.class, StringDataRemoteRepositoryKt.read);
        registry.write(BaseToolbarTransformeraddTextWatcherToChild1.class, accessgetCrowdinTranslationApip.ActivityViewModelLazyKt);
        registry.write(beforeTextChanged.class, accessonTranslationReceived.ActivityViewModelLazyKt);
        registry.write(invalidateArrayItem.class, accessonFilesReceived.write);
        registry.write(invalidateQuantityText.class, onFilesReceiveddefault.ActivityViewModelLazyKt);
        registry.write(parseMenu.class, RemoteRepositoryDefaultImpls.IconCompatParcelizer);
        registry.write(XmlParserUtils.class, fetchDatadefault.read);
        registry.write(StringResourceParser.class, MappingRepositoryrequestFileMapping1.IconCompatParcelizer);
        registry.write(replaceNewLine.class, CrowdinDistributionApi.ActivityViewModelLazyKt);
        registry.write(invalidateTextOn.class, AuthApi.IconCompatParcelizer);
        registry.write(getTextAttributeKey.class, XmlReader.ActivityViewModelLazyKt);
        registry.write(getPluralQuantity.class, parseXml.ActivityViewModelLazyKt);
        registry.write(ViewTransformerManager.class, CrowdinApi.write);
        registry.write(isArrayItem.class, getMenuItemsStrings.RemoteActionCompatParcelizer);
        registry.write(isPluralData.class, BaseRepository.ActivityViewModelLazyKt);
        registry.write(TokenRequest.class, getHttpClient.write);
        registry.write(getEtag.class, getCrowdinDistributionApi.read);
        registry.write(setPluralFormatArgs.class, setETagMap.read);
        registry.write(setPluralName.class, Connectivity.IconCompatParcelizer);
        registry.write(getTextMetaData.class, getLanguageInfo.IconCompatParcelizer);
        registry.write(getY.class, CrowdingRepository.ActivityViewModelLazyKt);
        registry.write(MenuItemStrings.class, CrowdingRepositorygetManifest1.ActivityViewModelLazyKt);
        registry.write(getTitleCondensed.class, onResponselambda1.write);
        registry.write(parseMenuItem.class, requestFileMapping.RemoteActionCompatParcelizer);
        registry.write(StringResourceParserCompanion.class, onMappingReceived.RemoteActionCompatParcelizer);
        registry.write(onEndTag.class, EventStatsWriter.read);
        registry.write(JsonReader.class, CrowdingRepositorygetManifest1ExternalSyntheticLambda0.write);
        registry.write(clearData.class, MappingRepository.read);
        registry.write(onText.class, DistributionInfoManagergetDistributionInfo1.ActivityViewModelLazyKt);
        registry.write(setExtraTopOffset.class, ScreenshotService.IconCompatParcelizer);
        registry.write(setDescription.class, TranslationDataRepositoryonTranslationReceived1.write);
        registry.write(setExtraRightOffset.class, EventResponseEventData.ActivityViewModelLazyKt);
        registry.write(setExtraLeftOffset.class, getPluralForm.IconCompatParcelizer);
        registry.write(setDragDecelerationEnabled.class, getLanguagesInfodefault.IconCompatParcelizer);
        registry.write(setDrawMarkers.class, ScreenshotManagercreateTag1.ActivityViewModelLazyKt);
        registry.write(setExtraBottomOffset.class, accessgetOnErrorListenerp.write);
        registry.write(setHardwareAccelerationEnabled.class, setOnErrorListener.read);
        registry.write(setExtraOffsets.class, CrowdinTranslationApi.write);
        registry.write(setLogEnabled.class, getMenu.read);
        registry.write(setHighlighter.class, BaseToolbarTransformer.write);
        registry.write(setHighlightPerTapEnabled.class, BaseNavigationViewTransformer.IconCompatParcelizer);
        registry.write(setDragXEnabled.class, accesssearchAndUploadScreenshot.RemoteActionCompatParcelizer);
        registry.write(withCrowdinSupportedCheck.class, getResourceFile.ActivityViewModelLazyKt);
        registry.write(FeatureFlags.class, DistributionInfoResponse.write);
        registry.write(transform.class, onStringDataReceived.read);
        registry.write(ViewsChangeListener.class, CrowdinApiDefaultImpls.write);
        registry.write(unEscapeQuotes.class, getProject.ActivityViewModelLazyKt);
        registry.write(ToolbarTransformer.class, createScreenshot.write);
        registry.write(removeTextViewWithData.class, TranslationDownloadCallback.ActivityViewModelLazyKt);
        registry.write(BottomNavigationViewTransformer.class, getToken.read);
        registry.write(getViewType.class, TranslationDataRepositoryrequestBuildTranslation1.RemoteActionCompatParcelizer);
        registry.write(setOnViewsChangeListener.class, getStorageId.IconCompatParcelizer);
        registry.write(UiUtil.class, setEvent.RemoteActionCompatParcelizer);
        registry.write(setDEFAULT_BACKGROUND_PRIORITY.class, EventResponse.ActivityViewModelLazyKt);
        registry.write(getStringDefault.class, getETagMap.ActivityViewModelLazyKt);
        registry.write(setVisibleYRangeMaximum.class, onPixelCopyFinished.read);
        registry.write(setDrawMarkerViews.class, ScreenshotUtilsExternalSyntheticLambda0.IconCompatParcelizer);
        registry.write(setXAxisRenderer.class, updateText.IconCompatParcelizer);
        registry.write(addHierarchyChangeListener.class, RemoteRepository.read);
        registry.write(invalidateSimpleText.class, onTranslationReceived.read);
        registry.write(invalidateHint.class, onFilesReceived.ActivityViewModelLazyKt);
        registry.write(invalidateTextOff.class, accessonStringDataReceived.read);
        registry.write(setSelectedDotScaleFactor.class, SessionInterceptor.ActivityViewModelLazyKt);
        registry.write(setUnselectedDotResource.class, addHeaderToRequest.IconCompatParcelizer);
        registry.write(setOnSelectListener.class, isAuthErrorCode.IconCompatParcelizer);
        registry.write(getRedirectUri.class, isNetworkAllowed.write);
        registry.write(getCode.class, getNetworkInfo.write);
        // The key here is the imported relinker exception class rather than a class from package
        // o.
        registry.write(MissingLibraryException.class, accessresubscribeView.IconCompatParcelizer);
        registry.write(setNightMode.class, saveMatchedTextViewWithMappingId.ActivityViewModelLazyKt);
        registry.write(setMidZoom.class, resubscribeView.write);
        registry.write(setMaxZoom.class, output.write);
        registry.write(getX.class, getInterceptableHttpClient.RemoteActionCompatParcelizer);
        registry.write(Translation.class, getCrowdinAuthApi.RemoteActionCompatParcelizer);
        registry.write(setRendererLeftYAxis.class, onPermissionGranted.read);
        registry.write(setScaleEnabled.class, onPermissionDenied.IconCompatParcelizer);
        registry.write(setVisibleXRangeMinimum.class, ScreenshotUtils.IconCompatParcelizer);
        registry.write(setVisibleYRange.class, r8lambdagWSfF5mfKA9rHHof7hJNDw638.RemoteActionCompatParcelizer);
        registry.write(setScroll.class, EchoWebSocketListeneronOpen1.read);
        registry.write(animateY.class, onClosing.read);
        registry.write(setupLayout.class, r8lambdakOBIL0IpA7jnWmPE3xTDjoQgSM.RemoteActionCompatParcelizer);
        registry.write(setTextColor.class, EchoWebSocketListenerExternalSyntheticLambda0.read);
        registry.write(getLocaleForLanguageCode.class, getMappingFile.ActivityViewModelLazyKt);
        registry.write(parseInput.class, onManifestDataReceived.IconCompatParcelizer);
        registry.write(setTitleCondensed.class, setCrowdinLanguages.write);
        registry.write(getFormattedCode.class, CrowdinApiKt.read);
        registry.write(setView.class, uploadScreenshot.read);
        // With no import of java.io, this unqualified name refers to a class in package o, not the
        // standard java.io exception.
        registry.write(FileNotFoundException.class, parseResponse.ActivityViewModelLazyKt);
        registry.write(setPositionOffset.class, updateViewText.RemoteActionCompatParcelizer);
        registry.write(setPageFling.class, handleMessage.read);
        registry.write(TranslationResponse.class, getCrowdinTranslationApi.write);
        registry.write(ViewData.class, setCrowdinApi.IconCompatParcelizer);
        registry.write(onMoveToBackground.class, TagData.ActivityViewModelLazyKt);
        registry.write(onMoveToForeground.class, setWordsCount.ActivityViewModelLazyKt);
        registry.write(InvalidResponseException.class, TagDataPosition.write);
        registry.write(setTextOffAttributeKey.class, fromConnectivityType.read);
        registry.write(setTextOnAttributeKey.class, getCrowdinRetrofit.RemoteActionCompatParcelizer);
        registry.write(UiUtilExternalSyntheticLambda2.class, setPosition.IconCompatParcelizer);
        registry.write(UiUtilExternalSyntheticLambda0.class, setValidationId.read);
        registry.write(UiUtilExternalSyntheticLambda4.class, setStringId.read);
        registry.write(setMappingValue.class, getCurrentNetworkType.RemoteActionCompatParcelizer);
        registry.write(setPluralQuantity.class, BaseRepositoryCompanion.ActivityViewModelLazyKt);
        registry.write(setDotSelection.class, setHeight.read);
        registry.write(InvalidConfigurationException.class, setY.IconCompatParcelizer);
        registry.write(setFirstDotWidth.class, setWidth.IconCompatParcelizer);
        registry.write(setFirstSelectedDotResource.class, addHeadersToRequest.IconCompatParcelizer);
        registry.write(setStringsFormatArgs.class, CrowdinRetrofitService.read);
        registry.write(setTextAttributeKey.class, isOnline.RemoteActionCompatParcelizer);
        registry.write(setPinchZoom.class, accesssetUploadingp.write);
        registry.write(setMaxVisibleValueCount.class, searchAndUploadScreenshot.write);
        registry.write(convertToJson.class, getUser.ActivityViewModelLazyKt);
        registry.write(registerConfig.class, setUser.IconCompatParcelizer);
        registry.write(ResourceConverterKt.class, getTranslationResource.IconCompatParcelizer);
        // The key comes from the imported Crowdin ResourcesData class.
        registry.write(ResourcesData.class, getWsUrl.write);
        registry.write(setBorderWidth.class, accesscreateScreenshot.read);
        registry.write(setHighlightFullBarEnabled.class, SubscribeUpdateEvent.write);
        registry.write(ReaderFactoryWhenMappings.class, CrowdingRepositorygetSupportedLanguages1.RemoteActionCompatParcelizer);
        registry.write(ReaderFactoryReaderType.class, MappingRepositoryfetchData1.IconCompatParcelizer);
        registry.write(setPaint.class, ScreenshotServiceonChange1.IconCompatParcelizer);
        registry.write(setDrawBarShadow.class, setConnectionCreated.RemoteActionCompatParcelizer);
        registry.write(EasingEasingOption.class, RealTimeUpdateManagerExternalSyntheticLambda0.ActivityViewModelLazyKt);
        registry.write(Parser.class, accessgetDataManagerp.read);
        registry.write(onStartTag.class, DistributionInfoManager.ActivityViewModelLazyKt);
        registry.write(setRendererRightYAxis.class, onPermissionRationaleShouldBeShown.RemoteActionCompatParcelizer);
        registry.write(UiUtilExternalSyntheticLambda3.class, getValidationId.RemoteActionCompatParcelizer);
        registry.write(UiUtilExternalSyntheticLambda1.class, setStepId.write);
        registry.write(instrumented2createAuthDialogViaOverlayWindowLandroidcontentContextLkotlinjvmfunctionsFunction0V.class, setPluralForm.IconCompatParcelizer);
        registry.write(instrumented0createAuthDialogViaOverlayWindowLandroidcontentContextLkotlinjvmfunctionsFunction0V.class, setAttributes.RemoteActionCompatParcelizer);
        registry.write(instrumented1createAuthDialogViaOverlayWindowLandroidcontentContextLkotlinjvmfunctionsFunction0V.class, setTime.write);
        registry.write(createAuthDialogViaOverlayWindowlambda2.class, setUserId.read);
        registry.write(createAuthDialogViaOverlayWindowlambda1.class, getTime.RemoteActionCompatParcelizer);
        registry.write(createAuthDialogViaOverlayWindow.class, getUserId.IconCompatParcelizer);
        registry.write(createAuthDialogViaAlertDialoglambda3.class, getWordsCount.read);
        registry.write(createAuthDialogViaAlertDialoglambda4.class, setApproved.read);
        registry.write(setFirstUnselectedDotResource.class, HeaderInterceptor.IconCompatParcelizer);
        registry.write(SpinnerTransformer.class, CreateScreenshotResponse.RemoteActionCompatParcelizer);
        // The value here is read from the imported Crowdin UploadScreenshotResponse class.
        registry.write(setMarginsBetweenDots.class, UploadScreenshotResponse.ActivityViewModelLazyKt);
        registry.write(setFirstDotHeight.class, intercept.IconCompatParcelizer);
        registry.write(SupportToolbarTransformer.class, setStorageId.IconCompatParcelizer);
        registry.write(NavigationViewTransformer.class, setData.read);
        registry.write(setGridBackgroundColor.class, ScreenshotServiceCompanion.read);
        registry.write(setDragOffsetY.class, ScreenshotCallback.write);
        registry.write(setScaleXEnabled.class, takeScreenshot.RemoteActionCompatParcelizer);
        registry.write(setDragOffsetX.class, ScreenshotManagercreateScreenshot1.write);
        registry.write(setDragEnabled.class, ScreenshotManager.IconCompatParcelizer);
        registry.write(setScaleMinima.class, ScreenshotServicesendScreenshot1.RemoteActionCompatParcelizer);
        registry.write(createReader.class, accessgetCrowdinDistributionApip.RemoteActionCompatParcelizer);
        registry.write(ReaderFactory.class, fetchData.ActivityViewModelLazyKt);
        registry.write(setVisibleXRange.class, getBitmapFromView.RemoteActionCompatParcelizer);
        // Last call; once it returns, every pairing has been handed to the registry.
        registry.write(BaseTransformerCompanion.class, CreateScreenshotRequestBody.read);
    }
}
