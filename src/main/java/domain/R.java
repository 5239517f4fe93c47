package domain;

public final class R {

    public static final class attr {
        public static final int ActionBar = 13;
        public static final int ActionMode = 79;
        public static final int ActionModeCallback = 81;
        public static final int ActivityResult = 100;
        public static final int ActivityResultCallback = 108;
        public static final int ActivityResultContract = 106;
        public static final int ActivityResultContractSynchronousResult = 113;
        public static final int ActivityResultLauncher = 105;
        public static final int ActivityResultRegistry = 109;
        public static final int ActivityViewModelLazyKtviewModels1 = 16;
        public static final int ActivityViewModelLazyKtviewModels2 = 1;
        public static final int ActivityViewModelLazyKtviewModels3 = 19;
        public static final int ActivityViewModelLazyKtviewModels4 = 2;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 18;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 4;
        public static final int AeFpsRangeLegacyQuirk = 33;
        public static final int AeFpsRangeQuirk = 15;
        public static final int AfRegionFlipHorizontallyQuirk = 34;
        public static final int AlertDialog = 1;
        public static final int AlertDialogBuilder = 0;
        public static final int AppCompatActivity = 4;
        public static final int AppCompatBackgroundHelper = 28;
        public static final int AppCompatButton = 29;
        public static final int AppCompatDelegate = 76;
        public static final int AppCompatImageHelper = 69;
        public static final int AppCompatImageView = 72;
        public static final int AspectRatioLegacyApi21Quirk = 32;
        public static final int AudioEncoderIgnoresInputTimestampQuirk = 0;
        public static final int AudioSourceAccessException = 0;
        public static final int AudioStreamAudioStreamException = 9;
        public static final int AudioTimestampFramePositionIncorrectQuirk = 3;
        public static final int AutoFlashUnderExposedQuirk = 38;
        public static final int BackEventCompat = 3;
        public static final int BiometricViewModel = 9;
        public static final int BiometricViewModel1 = 25;
        public static final int BiometricViewModelCallbackListener = 24;
        public static final int BiometricViewModelDefaultExecutor = 19;
        public static final int BiometricViewModelNegativeButtonListener = 22;
        public static final int CamcorderProfileResolutionQuirk = 42;
        public static final int Camera = 0;
        public static final int Camera2ConfigDefaultProvider = 28;
        public static final int CameraAccessExceptionCompat = 31;
        public static final int CameraControlInternalCameraControlException = 10;
        public static final int CameraControlOperationCanceledException = 6;
        public static final int CameraInfoUnavailableException = 7;
        public static final int CameraNoResponseWhenEnablingFlashQuirk = 41;
        public static final int CameraSelector = 3;
        public static final int CameraState = 4;
        public static final int CameraUnavailableException = 5;
        public static final int CameraUseCaseAdapterCameraException = 14;
        public static final int CameraValidatorCameraIdListIncorrectException = 12;
        public static final int Cancellable = 26;
        public static final int CaptureFailedRetryQuirk = 17;
        public static final int CaptureIntentPreviewQuirk = 43;
        public static final int CaptureNoResponseQuirk = 40;
        public static final int CaptureSessionOnClosedNotCalledQuirk = 39;
        public static final int CaptureSessionStuckQuirk = 44;
        public static final int CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk = 45;
        public static final int CodecStuckOnFlushQuirk = 11;
        public static final int ComponentActivity = 25;
        public static final int ComponentActivityReportFullyDrawnExecutor = 89;
        public static final int ComponentDialog = 88;
        public static final int ConfigureSurfaceToSecondarySessionFailQuirk = 48;
        public static final int ContextAwareHelper = 103;
        public static final int CrashWhenTakingPhotoWithAutoFlashAEModeQuirk = 46;
        public static final int DeactivateEncoderSurfaceBeforeStopEncoderQuirk = 5;
        public static final int DeferrableSurfaceSurfaceClosedException = 13;
        public static final int DeferrableSurfaceSurfaceUnavailableException = 16;
        public static final int EncodeException = 2;
        public static final int EncoderNotUsePersistentInputSurfaceQuirk = 3;
        public static final int ExcludeStretchedVideoQualityQuirk = 2;
        public static final int ExcludedSupportedSizesQuirk = 47;
        public static final int ExtraCroppingQuirk = 50;
        public static final int ExtraSupportedOutputSizeQuirk = 53;
        public static final int ExtraSupportedQualityQuirk = 1;
        public static final int ExtraSupportedResolutionQuirk = 4;
        public static final int ExtraSupportedSurfaceCombinationsQuirk = 49;
        public static final int FlashAvailabilityBufferUnderflowQuirk = 51;
        public static final int FlashTooSlowQuirk = 52;
        public static final int FullyDrawnReporter = 85;
        public static final int Function = 3;
        public static final int ImageAnalysis = 1;
        public static final int ImageCapture = 0;
        public static final int ImageCaptureException = 8;
        public static final int ImageCaptureFailWithAutoFlashQuirk = 55;
        public static final int ImageCaptureFailedForSpecificCombinationQuirk = 4;
        public static final int ImageCaptureFailedForVideoSnapshotQuirk = 60;
        public static final int ImageCaptureFailedWhenVideoCaptureIsBoundQuirk = 61;
        public static final int ImageCaptureFlashNotFireQuirk = 54;
        public static final int ImageCapturePixelHDRPlusQuirk = 56;
        public static final int ImageCaptureRotationOptionQuirk = 3;
        public static final int ImageCaptureWashedOutImageQuirk = 67;
        public static final int ImageCaptureWithFlashUnderexposureQuirk = 62;
        public static final int ImageProcessingUtil = 9;
        public static final int ImageProxy = 8;
        public static final int ImageUtilCodecFailedException = 8;
        public static final int IncorrectCaptureStateQuirk = 64;
        public static final int IncorrectJpegMetadataQuirk = 1;
        public static final int InitializationException = 5;
        public static final int InterruptedRuntimeException = 18;
        public static final int InvalidConfigException = 7;
        public static final int InvalidVideoProfilesQuirk = 65;
        public static final int JpegCaptureDownsizingQuirk = 66;
        public static final int Keep = 111;
        public static final int LargeJpegImageQuirk = 0;
        public static final int LegacyCameraOutputConfigNullPointerQuirk = 71;
        public static final int LegacyCameraSurfaceCleanupQuirk = 68;
        public static final int MediaCodecInfoReportIncorrectInfoQuirk = 7;
        public static final int MediaFormatMustNotUseFrameRateToFindEncoderQuirk = 10;
        public static final int MediaStoreVideoCannotWrite = 9;
        public static final int NegativeLatLongSavesIncorrectlyQuirk = 6;
        public static final int Nexus4AndroidLTargetAspectRatioQuirk = 69;
        public static final int NonNull = 114;
        public static final int OnBackPressedDispatcher = 101;
        public static final int OnContextAvailableListener = 104;
        public static final int PrematureEndOfStreamVideoQuirk = 8;
        public static final int Preview = 6;
        public static final int PreviewBlackScreenQuirk = 3;
        public static final int PreviewDelayWhenVideoCaptureIsBoundQuirk = 0;
        public static final int PreviewGreenTintQuirk = 1;
        public static final int PreviewOrientationIncorrectQuirk = 0;
        public static final int PreviewPixelHDRnetQuirk = 1;
        public static final int PreviewStretchWhenVideoCaptureIsBoundQuirk = 1;
        public static final int PreviewView = 3;
        public static final int PreviewView1ExternalSyntheticBackportWithForwarding0 = 9;
        public static final int PreviewViewStreamState = 0;
        public static final int ProcessCameraProvider = 7;
        public static final int ProcessingException = 7;
        public static final int Quality = 6;
        public static final int RecorderBuilder = 4;
        public static final int Recording = 2;
        public static final int RemoteActionCompatParcelizer = 22;
        public static final int ReportedVideoQualityNotSupportedQuirk = 2;
        public static final int SearchView = 114;
        public static final int SizeCannotEncodeVideoQuirk = 0;
        public static final int SmallDisplaySizeQuirk = 5;
        public static final int SoftwareJpegEncodingPreferredQuirk = 0;
        public static final int StillCaptureFlashStopRepeatingQuirk = 3;
        public static final int StopCodecAfterSurfaceRemovalCrashMediaServerQuirk = 1;
        public static final int StretchedVideoResolutionQuirk = 0;
        public static final int SurfaceProcessingQuirk = 0;
        public static final int SurfaceViewNotCroppedByParentQuirk = 13;
        public static final int TemporalNoiseQuirk = 4;
        public static final int TextureViewIsClosedQuirk = 2;
        public static final int Toolbar = 10;
        public static final int TorchIsClosedAfterImageCapturingQuirk = 0;
        public static final int UseCaseGroupBuilder = 11;
        public static final int UseTorchAsFlashQuirk = 1;
        public static final int VideoCapture = 1;
        public static final int VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk = 4;
        public static final int VideoQualityQuirk = 1;
        public static final int VideoRecordEvent = 5;
        public static final int ViewPort = 9;
        public static final int YuvImageOnePixelShiftQuirk = 2;
        public static final int ZslDisablerQuirk = 1;
        public static final int access001 = 27;
        public static final int access100 = 6;
        public static final int addCancellable = 93;
        public static final int addContentView = 37;
        public static final int addMenuProvider = 38;
        public static final int addOnConfigurationChangedListener = 35;
        public static final int addOnContextAvailableListener = 36;
        public static final int addOnMultiWindowModeChangedListener = 39;
        public static final int addOnNewIntentListener = 43;
        public static final int addOnPictureInPictureModeChangedListener = 42;
        public static final int addOnTrimMemoryListener = 40;
        public static final int attachBaseContext = 26;
        public static final int closeOptionsMenu = 23;
        public static final int createFullyDrawnExecutor = 34;
        public static final int createIntent = 107;
        public static final int dispatchKeyEvent = 7;
        public static final int drawableStateChanged = 74;
        public static final int ensureViewModelStore = 44;
        public static final int execute = 23;
        public static final int findViewById = 3;
        public static final int getActivityResultRegistry = 41;
        public static final int getAllowedAuthenticators = 0;
        public static final int getAuthenticationCallbackProvider = 11;
        public static final int getAuthenticationError = 10;
        public static final int getAuthenticationHelpMessage = 9;
        public static final int getBitmap = 14;
        public static final int getCameraXConfig = 26;
        public static final int getCanceledFrom = 7;
        public static final int getCancellationSignalProvider = 5;
        public static final int getClientActivity = 3;
        public static final int getClientCallback = 4;
        public static final int getClientExecutor = 6;
        public static final int getCryptoObject = 1;
        public static final int getDefaultViewModelCreationExtras = 48;
        public static final int getDefaultViewModelProviderFactory = 46;
        public static final int getDelegate = 6;
        public static final int getDescription = 11;
        public static final int getDrawerToggleDelegate = 5;
        public static final int getEnabledChangedCallbackactivity_release = 94;
        public static final int getFingerprintDialogHelpMessage = 10;
        public static final int getFingerprintDialogPreviousState = 2;
        public static final int getFingerprintDialogState = 8;
        public static final int getFullyDrawnReporter = 49;
        public static final int getInferredAuthenticationResultType = 14;
        public static final int getLastCustomNonConfigurationInstance = 45;
        public static final int getLifecycle = 47;
        public static final int getMenuInflater = 0;
        public static final int getNegativeButtonListener = 13;
        public static final int getNegativeButtonText = 17;
        public static final int getOnBackPressedDispatcher = 52;
        public static final int getResources = 21;
        public static final int getSavedStateRegistry = 51;
        public static final int getSubtitle = 12;
        public static final int getSupportActionBar = 20;
        public static final int getSupportBackgroundTintList = 73;
        public static final int getSupportBackgroundTintMode = 70;
        public static final int getSupportImageTintList = 71;
        public static final int getSupportImageTintMode = 76;
        public static final int getSupportParentActivityIntent = 22;
        public static final int getSynchronousResult = 110;
        public static final int getTitle = 15;
        public static final int getViewModelStore = 54;
        public static final int handleOnBackCancelled = 92;
        public static final int handleOnBackPressed = 90;
        public static final int handleOnBackProgressed = 91;
        public static final int handleOnBackStarted = 98;
        public static final int hasOverlappingRendering = 78;
        public static final int initDelegate = 1;
        public static final int initViewTreeOwners = 24;
        public static final int initializeViewTreeOwners = 50;
        public static final int invalidateMenu = 53;
        public static final int invalidateOptionsMenu = 18;
        public static final int invoke = 5;
        public static final int isAuthenticationFailurePending = 1;
        public static final int isAwaitingResult = 18;
        public static final int isConfirmationRequired = 20;
        public static final int isConfirmingDeviceCredential = 0;
        public static final int isEnabled = 99;
        public static final int isFingerprintDialogCancelPending = 4;
        public static final int isFingerprintDialogDismissedInstantly = 2;
        public static final int isIgnoringCancel = 3;
        public static final int isNegativeButtonPressPending = 6;
        public static final int isPromptShowing = 5;
        public static final int isUsingKeyguardManagerForBiometricAndCredential = 9;
        public static final int lambdanew0androidxactivityComponentActivity = 55;
        public static final int lambdanew1androidxactivityComponentActivity = 59;
        public static final int lambdanew2androidxactivityComponentActivity = 56;
        public static final int attrM = 12;
        public static final int nativeConvertAndroid420ToABGR = 2;
        public static final int nativeConvertAndroid420ToBitmap = 3;
        public static final int nativeCopyBetweenByteBufferAndBitmap = 0;
        public static final int nativeRotateYUV = 1;
        public static final int nativeWriteJpegToSurface = 4;
        public static final int onActivityResult = 58;
        public static final int onAuthenticationError = 7;
        public static final int onAuthenticationFailed = 8;
        public static final int onAuthenticationSucceeded = 5;
        public static final int onBackPressed = 57;
        public static final int onClick = 27;
        public static final int onConfigurationChanged = 60;
        public static final int onContentChanged = 17;
        public static final int onCreate = 62;
        public static final int onCreateDialog = 75;
        public static final int onCreatePanelMenu = 63;
        public static final int onCreateSupportNavigateUpTaskStack = 16;
        public static final int onDestroy = 15;
        public static final int onError = 1;
        public static final int onFailure = 0;
        public static final int onHelp = 4;
        public static final int onKeyDown = 19;
        public static final int onLocalesChanged = 14;
        public static final int onMenuItemSelected = 64;
        public static final int onMenuOpened = 28;
        public static final int onMultiWindowModeChanged = 61;
        public static final int onNewIntent = 66;
        public static final int onNightModeChanged = 2;
        public static final int onPanelClosed = 68;
        public static final int onPause = 10;
        public static final int onPictureInPictureModeChanged = 65;
        public static final int onPostCreate = 29;
        public static final int onPostResume = 30;
        public static final int onPreparePanel = 69;
        public static final int onPrepareSupportNavigateUpTaskStack = 25;
        public static final int onRequestPermissionsResult = 67;
        public static final int onRetainCustomNonConfigurationInstance = 74;
        public static final int onRetainNonConfigurationInstance = 70;
        public static final int onSaveInstanceState = 71;
        public static final int onStart = 33;
        public static final int onStop = 32;
        public static final int onSuccess = 2;
        public static final int onSupportActionModeFinished = 31;
        public static final int onSupportActionModeStarted = 54;
        public static final int onSupportContentChanged = 34;
        public static final int onSupportNavigateUp = 55;
        public static final int onTitleChanged = 59;
        public static final int onTrimMemory = 73;
        public static final int onWindowStartingSupportActionMode = 56;
        public static final int openOptionsMenu = 58;
        public static final int parseResult = 112;
        public static final int peekAvailableContext = 72;
        public static final int performMenuItemShortcut = 8;
        public static final int read = 15;
        public static final int registerForActivityResult = 79;
        public static final int remove = 97;
        public static final int removeCancellable = 96;
        public static final int removeMenuProvider = 76;
        public static final int removeOnConfigurationChangedListener = 77;
        public static final int removeOnContextAvailableListener = 75;
        public static final int removeOnMultiWindowModeChangedListener = 78;
        public static final int removeOnNewIntentListener = 83;
        public static final int removeOnPictureInPictureModeChangedListener = 81;
        public static final int removeOnTrimMemoryListener = 84;
        public static final int reportFullyDrawn = 80;
        public static final int resetClientCallback = 11;
        public static final int setActionBarHideOffset = 104;
        public static final int setActionBarVisibilityCallback = 102;
        public static final int setActivityChooserModel = 26;
        public static final int setAdapter = 75;
        public static final int setAllCaps = 25;
        public static final int setAllowCollapse = 117;
        public static final int setAllowStacking = 94;
        public static final int setAppSearchData = 113;
        public static final int setAttachListener = 90;
        public static final int setAuthenticationError = 7;
        public static final int setAuthenticationFailurePending = 8;
        public static final int setAuthenticationHelpMessage = 10;
        public static final int setAuthenticationResult = 8;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 30;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 31;
        public static final int setAutoSizeTextTypeWithDefaults = 54;
        public static final int setAwaitingResult = 12;
        public static final int setBackgroundDrawable = 23;
        public static final int setBackgroundResource = 74;
        public static final int setBaselineAligned = 96;
        public static final int setBaselineAlignedChildIndex = 98;
        public static final int setButtonDrawable = 56;
        public static final int setCheckMarkDrawable = 57;
        public static final int setCheckable = 78;
        public static final int setChecked = 80;
        public static final int setClientActivity = 6;
        public static final int setClientCallback = 2;
        public static final int setClientExecutor = 3;
        public static final int setCollapseContentDescription = 9;
        public static final int setCollapseIcon = 18;
        public static final int setCollapsible = 17;
        public static final int setCompoundDrawables = 20;
        public static final int setCompoundDrawablesRelative = 21;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 82;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 89;
        public static final int setConfirmingDeviceCredential = 5;
        public static final int setContentHeight = 91;
        public static final int setContentInsetEndWithActions = 0;
        public static final int setContentInsetStartWithNavigation = 4;
        public static final int setContentInsetsAbsolute = 7;
        public static final int setContentInsetsRelative = 3;
        public static final int setContentView = 82;
        public static final int setController = 5;
        public static final int setCryptoObject = 7;
        public static final int setCustomSelectionActionModeCallback = 22;
        public static final int setCustomView = 106;
        public static final int setDecorPadding = 99;
        public static final int setDefaultActionButtonContentDescription = 1;
        public static final int setDelayingPrompt = 4;
        public static final int setDividerDrawable = 102;
        public static final int setDividerPadding = 105;
        public static final int setDropDownBackgroundResource = 18;
        public static final int setDropDownHorizontalOffset = 79;
        public static final int setDropDownVerticalOffset = 77;
        public static final int setDropDownWidth = 83;
        public static final int setEmojiCompatEnabled = 0;
        public static final int setEnabled = 95;
        public static final int setEnabledChangedCallbackactivity_release = 102;
        public static final int setExpandActivityOverflowButtonContentDescription = 24;
        public static final int setExpandActivityOverflowButtonDrawable = 5;
        public static final int setExpandedActionViewsExclusive = 18;
        public static final int setExpandedFormat = 82;
        public static final int setFilters = 32;
        public static final int setFingerprintDialogCancelPending = 1;
        public static final int setFingerprintDialogDismissedInstantly = 9;
        public static final int setFingerprintDialogHelpMessage = 11;
        public static final int setFingerprintDialogPreviousState = 10;
        public static final int setFingerprintDialogState = 0;
        public static final int setFirstBaselineToTopHeight = 85;
        public static final int setForceShowIcon = 95;
        public static final int setFrameUpdateListener = 4;
        public static final int setGravity = 104;
        public static final int setGroupDividerEnabled = 90;
        public static final int setHasNonEmbeddedTabs = 28;
        public static final int setHideOnContentScrollEnabled = 15;
        public static final int setHorizontalGravity = 100;
        public static final int setHoverListener = 106;
        public static final int setIcon = 89;
        public static final int setIconified = 121;
        public static final int setIconifiedByDefault = 118;
        public static final int setIgnoringCancel = 12;
        public static final int setImageBitmap = 62;
        public static final int setImageDrawable = 63;
        public static final int setImageLevel = 64;
        public static final int setImageResource = 67;
        public static final int setImageURI = 66;
        public static final int setImeOptions = 122;
        public static final int setImplementationMode = 6;
        public static final int setInitialActivityCount = 6;
        public static final int setInputType = 120;
        public static final int setItemInvoker = 85;
        public static final int setKeyListener = 15;
        public static final int setLastBaselineToBottomHeight = 88;
        public static final int setLayoutInflater = 20;
        public static final int setLayoutResource = 19;
        public static final int setLineHeight = 86;
        public static final int setLogoDescription = 6;
        public static final int setMaxWidth = 119;
        public static final int setMeasureWithLargestChildEnabled = 101;
        public static final int setMenu = 22;
        public static final int setMenuCallbacks = 27;
        public static final int setMenuPrepared = 107;
        public static final int setNavigationContentDescription = 5;
        public static final int setNavigationIcon = 2;
        public static final int setNavigationOnClickListener = 10;
        public static final int setNegativeButtonPressPending = 18;
        public static final int setNegativeButtonTextOverride = 16;
        public static final int setOnCloseListener = 0;
        public static final int setOnDismissListener = 7;
        public static final int setOnFitSystemWindowsListener = 95;
        public static final int setOnInflateListener = 17;
        public static final int setOnMenuItemClickListener = 17;
        public static final int setOnQueryTextFocusChangeListener = 1;
        public static final int setOnQueryTextListener = 2;
        public static final int setOnSuggestionListener = 123;
        public static final int setOrientation = 111;
        public static final int setOverflowIcon = 13;
        public static final int setOverflowReserved = 19;
        public static final int setOverlayMode = 16;
        public static final int setPadding = 88;
        public static final int setPopupBackgroundDrawable = 80;
        public static final int setPopupBackgroundResource = 81;
        public static final int setPopupCallback = 83;
        public static final int setPopupTheme = 4;
        public static final int setPrecomputedText = 87;
        public static final int setPresenter = 8;
        public static final int setPrimaryBackground = 100;
        public static final int setProgress = 77;
        public static final int setPrompt = 84;
        public static final int setPromptInfo = 17;
        public static final int setPromptShowing = 13;
        public static final int setProvider = 3;
        public static final int setQuery = 7;
        public static final int setQueryHint = 4;
        public static final int setQueryRefinementEnabled = 3;
        public static final int setScaleType = 10;
        public static final int setScreenFlashOverlayColor = 8;
        public static final int setScreenFlashWindow = 11;
        public static final int setSearchableInfo = 6;
        public static final int setSelected = 116;
        public static final int setSelector = 97;
        public static final int setShortcut = 87;
        public static final int setShowDividers = 109;
        public static final int setShowText = 9;
        public static final int setShowingForActionMode = 21;
        public static final int setSplitBackground = 101;
        public static final int setStackedBackground = 96;
        public static final int setSubmitButtonEnabled = 5;
        public static final int setSubtitle = 105;
        public static final int setSubtitleTextAppearance = 8;
        public static final int setSubtitleTextColor = 1;
        public static final int setSuggestionsAdapter = 8;
        public static final int setSupportActionBar = 57;
        public static final int setSupportAllCaps = 35;
        public static final int setSupportBackgroundTintList = 17;
        public static final int setSupportBackgroundTintMode = 19;
        public static final int setSupportButtonTintList = 58;
        public static final int setSupportButtonTintMode = 59;
        public static final int setSupportCheckMarkTintList = 55;
        public static final int setSupportCheckMarkTintMode = 60;
        public static final int setSupportCompoundDrawablesTintList = 16;
        public static final int setSupportCompoundDrawablesTintMode = 14;
        public static final int setSupportImageTintList = 65;
        public static final int setSupportImageTintMode = 68;
        public static final int setSupportProgress = 66;
        public static final int setSupportProgressBarIndeterminate = 67;
        public static final int setSupportProgressBarIndeterminateVisibility = 65;
        public static final int setSupportProgressBarVisibility = 64;
        public static final int setSwitchMinWidth = 10;
        public static final int setSwitchPadding = 5;
        public static final int setSwitchTextAppearance = 7;
        public static final int setSwitchTypeface = 11;
        public static final int setTabContainer = 97;
        public static final int setTabSelected = 112;
        public static final int setTextAppearance = 2;
        public static final int setTextClassifier = 61;
        public static final int setTextFuture = 92;
        public static final int setTextMetricsParamsCompat = 93;
        public static final int setTextOff = 9;
        public static final int setTextOn = 8;
        public static final int setTextSize = 33;
        public static final int setTheme = 60;
        public static final int setThreshold = 0;
        public static final int setThumbDrawable = 3;
        public static final int setThumbResource = 4;
        public static final int setThumbTextPadding = 6;
        public static final int setThumbTintList = 1;
        public static final int setThumbTintMode = 2;
        public static final int setTitle = 94;
        public static final int setTitleMargin = 11;
        public static final int setTitleMarginBottom = 16;
        public static final int setTitleMarginEnd = 15;
        public static final int setTitleMarginStart = 13;
        public static final int setTitleMarginTop = 14;
        public static final int setTitleOptional = 103;
        public static final int setTitleTextAppearance = 12;
        public static final int setTitleTextColor = 18;
        public static final int setTrackDrawable = 12;
        public static final int setTrackResource = 13;
        public static final int setTrackTintList = 15;
        public static final int setTrackTintMode = 14;
        public static final int setTransitioning = 98;
        public static final int setTypeface = 91;
        public static final int setUiOptions = 24;
        public static final int setUsingKeyguardManagerForBiometricAndCredential = 15;
        public static final int setVerticalGravity = 107;
        public static final int setVisibility = 92;
        public static final int setWeightSum = 108;
        public static final int setWindowCallback = 23;
        public static final int setWindowTitle = 20;
        public static final int setupDialog = 73;
        public static final int startActivityForResult = 87;
        public static final int startIntentSenderForResult = 86;
        public static final int startSupportActionMode = 68;
        public static final int supportInvalidateOptionsMenu = 70;
        public static final int supportNavigateUpTo = 71;
        public static final int supportRequestWindowFeature = 72;
        public static final int supportShouldUpRecreateTask = 69;
        public static final int updateValue = 6;
        public static final int valueOf = 30;
        public static final int values = 29;
        public static final int viewModels = 0;
        public static final int viewModelsdefault = 17;
        public static final int write = 14;
        public static final int[] ActivityViewModelLazyKt;
        public static final int[] IconCompatParcelizer;
        public static final int[] ActionBarDrawerToggleDelegate;
        public static final int[] setHasDecor;
        public static final int[] setLogo;
        public static final int[] setOnSearchClickListener;
        public static final int[] setSplitTrack;
        public static final int[] setBackInvokedCallbackEnabled;
        public static final int[] setInflatedId;
        public static final int[] getAuthenticationResult;
        public static final int[] isDelayingPrompt;
        public static final int[] setCanceledFrom;
        public static final int[] JpegHalCorruptImageQuirk;
        public static final int[] Preview3AThreadCrashQuirk;
        public static final int[] RepeatingStreamConstraintForVideoRecordingQuirk;
        public static final int[] TorchFlashRequiredFor3aUpdateQuirk;
        public static final int[] ImageCaptureOutputFileResults;
        public static final int[] nativeShiftPixel;
        public static final int[] LowMemoryQuirk;
        public static final int[] OnePixelShiftQuirk;
        public static final int[] SurfaceOrderQuirk;
        public static final int[] onResume;
        public static final int[] CameraUseInconsistentTimebaseQuirk;
        public static final int[] SignalEosOutputBufferNotComeQuirk;
        public static final int[] VideoEncoderCrashQuirk;
        public static final int[] PreviewViewScaleType;

        static {
            // Attribute sets built here but never stored or read.
            (new int[1])[0] = 16842931;
            (new int[1])[0] = 16843071;
            int[] unreferencedAttrs0 = {2130969077, 2130969239};
            int[] unreferencedAttrs1 = {16842960, 16843161};
            int[] unreferencedAttrs2 = {16843161, 16843849, 16843850, 16843851};
            int[] unreferencedAttrs3 = {16843033, 2130969974, 2130970153, 2130970154};
            int[] unreferencedAttrs4 = {16843074, 2130970147, 2130970148, 2130970149};
            (new int[1])[0] = 2130968629;
            int[] unreferencedAttrs5 = {16843173, 16843551, 16844359, 2130968630, 2130969283};
            int[] unreferencedAttrs6 = {16843015, 2130968732, 2130968742, 2130968743};
            ActivityViewModelLazyKt = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968635, 2130968638, 2130968688, 2130968689, 2130968690, 2130968771, 2130968915, 2130968916,
                    2130969019, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
                    2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969155, 2130969156,
                    2130969157, 2130969158, 2130969159, 2130969186, 2130969304, 2130969305, 2130969306, 2130969307,
                    2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
                    2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
                    2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
                    2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
                    2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
                    2130969348, 2130969349, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
                    2130969357, 2130969358, 2130969359, 2130969362, 2130969367, 2130969563, 2130969564, 2130969768,
                    2130969779, 2130969788, 2130969836, 2130969837, 2130969838, 2130970199, 2130970201, 2130970203,
                    2130970241};
            IconCompatParcelizer = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
                    16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
                    16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968688,
                    2130968689, 2130968690, 2130968771, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815,
                    2130968912, 2130968915, 2130968916, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
                    2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
                    2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969186, 2130969296, 2130969304,
                    2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
                    2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
                    2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                    2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
                    2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
                    2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969351, 2130969352, 2130969353,
                    2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969362, 2130969363,
                    2130969367};
            int[] unreferencedAttrs7 = {2130969847, 2130969848, 2130969849, 2130969850};
            ActionBarDrawerToggleDelegate = new int[]{2130968918, 2130969784};
            setHasDecor = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                    16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968635, 2130968638, 2130968688, 2130968689, 2130968690, 2130968771, 2130968915, 2130969019,
                    2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148,
                    2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969155, 2130969156, 2130969157,
                    2130969158, 2130969159, 2130969186, 2130969304, 2130969305, 2130969306, 2130969310, 2130969314,
                    2130969315, 2130969316, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
                    2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969333, 2130969338,
                    2130969339, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
                    2130969349, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
                    2130969358, 2130969359, 2130969362, 2130969367, 2130969563, 2130969564, 2130969565, 2130969768,
                    2130969779, 2130969788, 2130969836, 2130969837, 2130969838, 2130970199, 2130970201, 2130970203,
                    2130970241};
            setLogo = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968635, 2130968638, 2130968688, 2130968689, 2130968690, 2130968771, 2130968911,
                    2130968915, 2130968916, 2130968991, 2130969019, 2130969141, 2130969142, 2130969143, 2130969144,
                    2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152,
                    2130969153, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969186, 2130969304,
                    2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
                    2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
                    2130969321, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
                    2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
                    2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969346,
                    2130969347, 2130969348, 2130969349, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
                    2130969356, 2130969357, 2130969358, 2130969359, 2130969362, 2130969367, 2130969563, 2130969564,
                    2130969768, 2130969779, 2130969788, 2130969838, 2130970201, 2130970203};
            setOnSearchClickListener = new int[]{2130968647, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
                    2130968969, 2130968971, 2130968972, 2130968973, 2130969508};
            int[] unreferencedAttrs8 = {16843173, 16844052};
            setSplitTrack = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                    16843559, 16843560, 16843770, 16843840, 2130968963, 2130969179, 2130969563, 2130969565, 2130970199,
                    2130970201, 2130970203};
            setBackInvokedCallbackEnabled = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
                    16843559, 16843560, 16843770, 16843840, 2130968963, 2130969179, 2130969563, 2130969565, 2130970201,
                    2130970203, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249};
            setInflatedId = new int[]{2130968963, 2130969019, 2130969179, 2130969280, 2130969565, 2130969768,
                    2130969770, 2130969771, 2130969772, 2130969773, 2130969951, 2130970201};
            getAuthenticationResult = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130968963, 2130969179, 2130969563, 2130969565, 2130970201,
                    2130970203, 2130970244, 2130970245, 2130970246, 2130970247, 2130970248};
            isDelayingPrompt = new int[]{2130969179, 2130969565, 2130969566, 2130969567, 2130969586, 2130969588,
                    2130969589, 2130970205, 2130970206, 2130970207, 2130970238, 2130970239, 2130970240};
            setCanceledFrom = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                    16843702, 2130968688, 2130968689, 2130968690, 2130968771, 2130968915, 2130968916, 2130969186,
                    2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
                    2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
                    2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
                    2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
                    2130969336, 2130969337, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
                    2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969351, 2130969352, 2130969353,
                    2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969362, 2130969367,
                    2130969481, 2130969486, 2130969511, 2130969515};
            int[] unreferencedAttrs9 = {16842931, 16842996, 16842997, 16843137};
            int[] unreferencedAttrs10 = {16843436, 16843437};
            JpegHalCorruptImageQuirk = new int[]{2130968635, 2130968638, 2130969019, 2130969562, 2130969564, 2130969768,
                    2130969836, 2130969837, 2130969838, 2130970201};
            Preview3AThreadCrashQuirk = new int[]{2130969587, 2130969590};
            RepeatingStreamConstraintForVideoRecordingQuirk = new int[]{2130968642, 2130968960, 2130969296, 2130969523,
                    2130969563, 2130969936};
            TorchFlashRequiredFor3aUpdateQuirk = new int[]{2130968980, 2130969297};
            int[] unreferencedAttrs11 = {2130970059, 2130970060, 2130970061};
            ImageCaptureOutputFileResults = new int[]{2130968822, 2130970057};
            nativeShiftPixel = new int[]{2130968649, 2130969015, 2130969017, 2130969018, 2130969371, 2130969477,
                    2130969485, 2130969568, 2130969578, 2130969592, 2130969861, 2130969969, 2130969970, 2130969971,
                    2130969972, 2130969973, 2130970182, 2130970183, 2130970184};
            int[] unreferencedAttrs12 = {16843126, 16843465, 2130969688};
            (new int[1])[0] = 2130969985;
            LowMemoryQuirk = new int[]{16842972, 16843551, 2130969338, 2130969563, 2130970241};
            int[] unreferencedAttrs13 = {2130969690, 2130969697};
            int[] unreferencedAttrs14 = {16842930, 16843126, 16843131, 16843362, 2130969796};
            OnePixelShiftQuirk = new int[]{16842960, 2130968917};
            (new int[1])[0] = 16843161;
            SurfaceOrderQuirk = new int[]{2130968985};
            onResume = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130970199};
            CameraUseInconsistentTimebaseQuirk = new int[]{16842960, 2130968657, 2130968913, 2130968914, 2130969036,
                    2130969297, 2130969560, 2130969768, 2130969976, 2130970200, 2130970202};
            SignalEosOutputBufferNotComeQuirk = new int[]{2130968917, 2130969852, 2130969853, 2130969854, 2130969855};
            int[] unreferencedAttrs15 = {16842752, 16842970, 2130969692, 2130969695, 2130970127};
            int[] unreferencedAttrs16 = {16842964, 2130968668, 2130968669};
            int[] unreferencedAttrs17 = {16842960, 16842994, 16842995};
            VideoEncoderCrashQuirk = new int[]{16842960, 2130968576, 2130968577, 2130968821, 2130969036, 2130969220,
                    2130969221, 2130969560, 2130969565, 2130969591, 2130969768, 2130969895, 2130970200, 2130970222,
                    2130970237};
            PreviewViewScaleType = new int[]{2130968912};
        }
    }

    public static final class id {
        public static final int IconCompatParcelizer = 2131363326;
        public static final int write = 2131364438;

        private id() {
        }
    }
}
