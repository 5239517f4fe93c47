/*
 * Holds two groups of named integer values that other code reads by name; nothing here computes
 * anything or keeps run-time state beyond initializing the nested class write. The nested class
 * RemoteActionCompatParcelizer holds only int constants with large literal values. The nested
 * class write holds small int constants from 0 to 5 and three int arrays. Several names occur in
 * both nested classes with unrelated values and sometimes different types, so every reference has
 * to name the right nested class. The int constants are compile-time constants and are copied into
 * the code that reads them, while the arrays are built only when write is initialized.
 */
package o;

/**
 * Serves only as a container: the outer class declares no fields or methods of its own. Callers
 * reach the values through CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer
 * or CaptureValidationBubblePresenter_Factory.write.
 */
public final class CaptureValidationBubblePresenter_Factory {
    /**
     * Every field here is a static final int set from a literal, so each one is a constant
     * variable in the Java sense. javac copies the value into every class that reads it, so
     * editing a value here reaches those readers only once they are recompiled. Reading one of
     * these fields also does not trigger initialization of this class, and any of them can serve
     * as a switch case label or an annotation element value.
     */
    public static final class RemoteActionCompatParcelizer {
        /**
         * A new entry keeps those properties only if its initializer stays a constant expression.
         * A value computed from a method call or a non-final field would no longer be inlined and
         * could not be used as a case label.
         */
        public static final int ActionBar = 2132018437;
        public static final int ActionBarDrawerToggleDelegate = 2132018440;
        public static final int ActionMode = 2132018778;
        public static final int ActionModeCallback = 2132018768;
        public static final int ActivityResult = 2132018334;
        public static final int ActivityResultCallback = 2132018385;
        public static final int ActivityResultContract = 2132018386;
        public static final int ActivityResultContractSynchronousResult = 2132018427;
        public static final int ActivityResultLauncher = 2132018399;
        public static final int ActivityResultRegistry = 2132018387;
        /**
         * This name and the six ActivityViewModelLazyKt names after it also exist in the sibling
         * class write, where they are small ints. For example, this one is 2132017192 here and 0
         * there. Both are plain ints, so using the wrong class qualifier still compiles and
         * quietly yields the other value.
         */
        public static final int ActivityViewModelLazyKt = 2132017192;
        public static final int ActivityViewModelLazyKtviewModels1 = 2132017427;
        public static final int ActivityViewModelLazyKtviewModels2 = 2132017275;
        public static final int ActivityViewModelLazyKtviewModels3 = 2132017434;
        public static final int ActivityViewModelLazyKtviewModels4 = 2132017431;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2132017433;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2132017432;
        public static final int AeFpsRangeLegacyQuirk = 2132024104;
        public static final int AfRegionFlipHorizontallyQuirk = 2132024124;
        public static final int AlertDialog = 2132018438;
        public static final int AlertDialogBuilder = 2132018444;
        public static final int AppCompatActivity = 2132018445;
        public static final int AppCompatBackgroundHelper = 2132019329;
        public static final int AppCompatButton = 2132019331;
        public static final int AppCompatDelegate = 2132018758;
        public static final int AppCompatImageHelper = 2132019479;
        public static final int AppCompatImageView = 2132019483;
        public static final int AspectRatioLegacyApi21Quirk = 2132024092;
        public static final int AutoFlashUnderExposedQuirk = 2132024123;
        /**
         * In write the same name is an int[] of four elements rather than an int. Naming the wrong
         * class in a reference to this field therefore fails to compile instead of giving a wrong
         * value.
         */
        public static final int BackEventCompat = 2132017435;
        public static final int BiometricViewModel = 2132022868;
        public static final int BiometricViewModel1 = 2132024083;
        public static final int BiometricViewModelCallbackListener = 2132024074;
        public static final int BiometricViewModelDefaultExecutor = 2132024085;
        public static final int BiometricViewModelNegativeButtonListener = 2132024086;
        public static final int CamcorderProfileResolutionQuirk = 2132024130;
        public static final int Camera = 2132024370;
        public static final int Camera2ConfigDefaultProvider = 2132024091;
        public static final int CameraAccessExceptionCompat = 2132024125;
        public static final int CameraControlOperationCanceledException = 2132024456;
        public static final int CameraInfoUnavailableException = 2132024444;
        public static final int CameraNoResponseWhenEnablingFlashQuirk = 2132024127;
        public static final int CameraSelector = 2132024373;
        public static final int CameraState = 2132024398;
        public static final int CameraUnavailableException = 2132024443;
        public static final int Cancellable = 2132017436;
        public static final int CaptureIntentPreviewQuirk = 2132024128;
        public static final int CaptureNoResponseQuirk = 2132024129;
        public static final int CaptureSessionOnClosedNotCalledQuirk = 2132024126;
        public static final int CaptureSessionStuckQuirk = 2132024135;
        public static final int CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk = 2132024156;
        public static final int ComponentActivity = 2132017486;
        public static final int ComponentActivityReportFullyDrawnExecutor = 2132018163;
        public static final int ComponentDialog = 2132018161;
        public static final int ConfigureSurfaceToSecondarySessionFailQuirk = 2132024148;
        public static final int ContextAwareHelper = 2132018383;
        public static final int CrashWhenTakingPhotoWithAutoFlashAEModeQuirk = 2132024131;
        public static final int ExcludedSupportedSizesQuirk = 2132024155;
        public static final int ExtraCroppingQuirk = 2132024185;
        public static final int ExtraSupportedOutputSizeQuirk = 2132024164;
        public static final int ExtraSupportedSurfaceCombinationsQuirk = 2132024166;
        public static final int FlashAvailabilityBufferUnderflowQuirk = 2132024157;
        public static final int FlashTooSlowQuirk = 2132024159;
        public static final int FullyDrawnReporter = 2132018152;
        public static final int Function = 2132022840;
        /**
         * The sibling class write declares an int[] of two elements under this name. As with
         * BackEventCompat, a reference through the wrong class is a type error rather than a
         * silent mix-up.
         */
        public static final int IconCompatParcelizer = 2132017201;
        public static final int ImageAnalysis = 2132024457;
        public static final int ImageCaptureFailWithAutoFlashQuirk = 2132024220;
        public static final int ImageCaptureFailedForVideoSnapshotQuirk = 2132024221;
        public static final int ImageCaptureFailedWhenVideoCaptureIsBoundQuirk = 2132024201;
        public static final int ImageCaptureFlashNotFireQuirk = 2132024225;
        public static final int ImageCapturePixelHDRPlusQuirk = 2132024222;
        public static final int ImageCaptureWashedOutImageQuirk = 2132024287;
        public static final int ImageCaptureWithFlashUnderexposureQuirk = 2132024226;
        public static final int ImageProcessingUtil = 2132024458;
        public static final int IncorrectCaptureStateQuirk = 2132024289;
        public static final int InvalidVideoProfilesQuirk = 2132024288;
        public static final int JpegCaptureDownsizingQuirk = 2132024290;
        public static final int JpegHalCorruptImageQuirk = 2132024326;
        public static final int Keep = 2132018407;
        public static final int LegacyCameraOutputConfigNullPointerQuirk = 2132024295;
        public static final int LegacyCameraSurfaceCleanupQuirk = 2132024331;
        public static final int Nexus4AndroidLTargetAspectRatioQuirk = 2132024332;
        public static final int NonNull = 2132018416;
        public static final int OnBackPressedDispatcher = 2132018381;
        public static final int OnContextAvailableListener = 2132018382;
        public static final int Preview3AThreadCrashQuirk = 2132024333;
        public static final int PreviewDelayWhenVideoCaptureIsBoundQuirk = 2132024361;
        public static final int PreviewOrientationIncorrectQuirk = 2132024352;
        public static final int PreviewPixelHDRnetQuirk = 2132024359;
        public static final int PreviewStretchWhenVideoCaptureIsBoundQuirk = 2132024334;
        /**
         * The field has the same name as its enclosing class. Inside this class, the simple name
         * in an expression means this int, and from outside it reads as
         * CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.
         * In write the same name is a six-element int[], and there it hides this whole class in
         * expression context.
         */
        public static final int RemoteActionCompatParcelizer = 2132017202;
        public static final int RepeatingStreamConstraintForVideoRecordingQuirk = 2132024342;
        public static final int SearchView = 2132020093;
        public static final int SmallDisplaySizeQuirk = 2132024363;
        public static final int StillCaptureFlashStopRepeatingQuirk = 2132024364;
        public static final int TemporalNoiseQuirk = 2132024365;
        public static final int TextureViewIsClosedQuirk = 2132024366;
        public static final int Toolbar = 2132021125;
        public static final int TorchFlashRequiredFor3aUpdateQuirk = 2132024362;
        public static final int TorchIsClosedAfterImageCapturingQuirk = 2132024372;
        public static final int UseTorchAsFlashQuirk = 2132024368;
        public static final int YuvImageOnePixelShiftQuirk = 2132024369;
        public static final int ZslDisablerQuirk = 2132024371;
        public static final int access001 = 2132017483;
        public static final int access100 = 2132017480;
        public static final int addCancellable = 2132018165;
        public static final int addContentView = 2132017488;
        public static final int addMenuProvider = 2132017494;
        public static final int addOnConfigurationChangedListener = 2132017495;
        public static final int addOnContextAvailableListener = 2132017500;
        public static final int addOnMultiWindowModeChangedListener = 2132017536;
        public static final int addOnNewIntentListener = 2132017569;
        public static final int addOnPictureInPictureModeChangedListener = 2132017546;
        public static final int addOnTrimMemoryListener = 2132017580;
        public static final int attachBaseContext = 2132018446;
        public static final int closeOptionsMenu = 2132018467;
        public static final int createFullyDrawnExecutor = 2132017481;
        public static final int createIntent = 2132018388;
        public static final int dispatchKeyEvent = 2132018470;
        public static final int drawableStateChanged = 2132019485;
        public static final int ensureViewModelStore = 2132017670;
        public static final int execute = 2132024084;
        public static final int findViewById = 2132018469;
        public static final int getActivityResultRegistry = 2132017692;
        public static final int getAllowedAuthenticators = 2132022890;
        public static final int getAuthenticationCallbackProvider = 2132022891;
        public static final int getAuthenticationError = 2132022906;
        public static final int getAuthenticationHelpMessage = 2132023030;
        public static final int getAuthenticationResult = 2132022960;
        public static final int getCameraXConfig = 2132024090;
        public static final int getCanceledFrom = 2132023105;
        public static final int getCancellationSignalProvider = 2132023050;
        public static final int getClientActivity = 2132023148;
        public static final int getClientCallback = 2132023134;
        public static final int getClientExecutor = 2132023147;
        public static final int getCryptoObject = 2132023149;
        public static final int getDefaultViewModelCreationExtras = 2132017693;
        public static final int getDefaultViewModelProviderFactory = 2132017730;
        public static final int getDelegate = 2132018468;
        public static final int getDescription = 2132023152;
        public static final int getDrawerToggleDelegate = 2132018471;
        public static final int getEnabledChangedCallbackactivity_release = 2132018278;
        public static final int getFingerprintDialogHelpMessage = 2132023158;
        public static final int getFingerprintDialogPreviousState = 2132023150;
        public static final int getFingerprintDialogState = 2132023193;
        public static final int getFullyDrawnReporter = 2132017758;
        public static final int getInferredAuthenticationResultType = 2132023198;
        public static final int getLastCustomNonConfigurationInstance = 2132017727;
        public static final int getLifecycle = 2132017729;
        public static final int getMenuInflater = 2132018473;
        public static final int getNegativeButtonListener = 2132023242;
        public static final int getNegativeButtonText = 2132023196;
        public static final int getOnBackPressedDispatcher = 2132017778;
        public static final int getResources = 2132018492;
        public static final int getSavedStateRegistry = 2132017802;
        public static final int getSubtitle = 2132023533;
        public static final int getSupportActionBar = 2132018493;
        public static final int getSupportBackgroundTintList = 2132019484;
        public static final int getSupportBackgroundTintMode = 2132019488;
        public static final int getSupportImageTintList = 2132019486;
        public static final int getSupportImageTintMode = 2132019861;
        public static final int getSupportParentActivityIntent = 2132018472;
        public static final int getSynchronousResult = 2132018406;
        public static final int getTitle = 2132023575;
        public static final int getViewModelStore = 2132017803;
        public static final int handleOnBackCancelled = 2132018226;
        public static final int handleOnBackPressed = 2132018164;
        public static final int handleOnBackProgressed = 2132018191;
        public static final int handleOnBackStarted = 2132018279;
        public static final int hasOverlappingRendering = 2132019522;
        public static final int initDelegate = 2132018448;
        public static final int initViewTreeOwners = 2132018466;
        public static final int initializeViewTreeOwners = 2132017824;
        public static final int invalidateMenu = 2132017796;
        public static final int invalidateOptionsMenu = 2132018474;
        /**
         * The sibling class write has an int of the same name with the value 4, versus 2132017428
         * here. Both are ints, so only the class qualifier decides which value a reader gets.
         */
        public static final int invoke = 2132017428;
        public static final int isAuthenticationFailurePending = 2132023601;
        public static final int isAwaitingResult = 2132023613;
        public static final int isConfirmationRequired = 2132023593;
        public static final int isConfirmingDeviceCredential = 2132023606;
        public static final int isDelayingPrompt = 2132023577;
        public static final int isEnabled = 2132018284;
        public static final int isFingerprintDialogCancelPending = 2132023626;
        public static final int isFingerprintDialogDismissedInstantly = 2132023623;
        public static final int isIgnoringCancel = 2132023622;
        public static final int isNegativeButtonPressPending = 2132023624;
        public static final int isPromptShowing = 2132023627;
        public static final int isUsingKeyguardManagerForBiometricAndCredential = 2132023629;
        public static final int lambdanew0androidxactivityComponentActivity = 2132017932;
        public static final int lambdanew1androidxactivityComponentActivity = 2132017928;
        public static final int lambdanew2androidxactivityComponentActivity = 2132017930;
        public static final int onActivityResult = 2132017927;
        public static final int onAuthenticationError = 2132022881;
        public static final int onAuthenticationFailed = 2132022859;
        public static final int onAuthenticationSucceeded = 2132022889;
        public static final int onBackPressed = 2132017931;
        public static final int onClick = 2132024088;
        public static final int onConfigurationChanged = 2132018051;
        public static final int onContentChanged = 2132018564;
        public static final int onCreate = 2132017989;
        public static final int onCreateDialog = 2132018761;
        public static final int onCreatePanelMenu = 2132018070;
        public static final int onCreateSupportNavigateUpTaskStack = 2132018498;
        public static final int onDestroy = 2132018497;
        public static final int onError = 2132022841;
        public static final int onFailure = 2132022848;
        public static final int onHelp = 2132022858;
        public static final int onKeyDown = 2132018567;
        public static final int onLocalesChanged = 2132018570;
        public static final int onMenuItemSelected = 2132017933;
        public static final int onMenuOpened = 2132018607;
        public static final int onMultiWindowModeChanged = 2132017990;
        public static final int onNewIntent = 2132018090;
        public static final int onNightModeChanged = 2132018605;
        public static final int onPanelClosed = 2132018091;
        public static final int onPictureInPictureModeChanged = 2132018089;
        public static final int onPostCreate = 2132018579;
        public static final int onPostResume = 2132018610;
        public static final int onPreparePanel = 2132018094;
        public static final int onPrepareSupportNavigateUpTaskStack = 2132018609;
        public static final int onRequestPermissionsResult = 2132018092;
        public static final int onRetainCustomNonConfigurationInstance = 2132018098;
        public static final int onRetainNonConfigurationInstance = 2132018105;
        public static final int onSaveInstanceState = 2132018095;
        public static final int onStart = 2132018616;
        public static final int onStop = 2132018617;
        public static final int onSuccess = 2132022857;
        public static final int onSupportActionModeFinished = 2132018611;
        public static final int onSupportActionModeStarted = 2132018615;
        public static final int onSupportContentChanged = 2132018618;
        public static final int onSupportNavigateUp = 2132018619;
        public static final int onTitleChanged = 2132018621;
        public static final int onTrimMemory = 2132018111;
        public static final int onWindowStartingSupportActionMode = 2132018620;
        public static final int openOptionsMenu = 2132018631;
        public static final int parseResult = 2132018408;
        public static final int peekAvailableContext = 2132018104;
        public static final int performMenuItemShortcut = 2132018447;
        /**
         * write.read is 1, while this field is 2132017190. A static import of both classes'
         * members would make the simple name read ambiguous, and any use of it would fail to
         * compile.
         */
        public static final int read = 2132017190;
        public static final int registerForActivityResult = 2132018122;
        public static final int remove = 2132018308;
        public static final int removeCancellable = 2132018309;
        public static final int removeMenuProvider = 2132018113;
        public static final int removeOnConfigurationChangedListener = 2132018120;
        public static final int removeOnContextAvailableListener = 2132018121;
        public static final int removeOnMultiWindowModeChangedListener = 2132018114;
        public static final int removeOnNewIntentListener = 2132018123;
        public static final int removeOnPictureInPictureModeChangedListener = 2132018133;
        public static final int removeOnTrimMemoryListener = 2132018131;
        public static final int reportFullyDrawn = 2132018135;
        public static final int resetClientCallback = 2132023659;
        public static final int setActionBarHideOffset = 2132018967;
        public static final int setActionBarVisibilityCallback = 2132018975;
        public static final int setActivityChooserModel = 2132019059;
        public static final int setAdapter = 2132019754;
        public static final int setAllCaps = 2132019372;
        public static final int setAllowCollapse = 2132020091;
        public static final int setAllowStacking = 2132020040;
        public static final int setAppSearchData = 2132020090;
        public static final int setAttachListener = 2132020044;
        public static final int setAuthenticationError = 2132023628;
        public static final int setAuthenticationFailurePending = 2132023642;
        public static final int setAuthenticationHelpMessage = 2132023660;
        public static final int setAuthenticationResult = 2132023967;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2132019300;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2132019408;
        public static final int setAutoSizeTextTypeWithDefaults = 2132019400;
        public static final int setAwaitingResult = 2132023919;
        public static final int setBackInvokedCallbackEnabled = 2132021275;
        public static final int setBackgroundDrawable = 2132019246;
        public static final int setBackgroundResource = 2132018747;
        public static final int setBaselineAligned = 2132020057;
        public static final int setBaselineAlignedChildIndex = 2132020056;
        public static final int setButtonDrawable = 2132019416;
        public static final int setCanceledFrom = 2132023811;
        public static final int setCheckMarkDrawable = 2132019414;
        public static final int setCheckable = 2132018779;
        public static final int setChecked = 2132018769;
        public static final int setClientActivity = 2132023822;
        public static final int setClientCallback = 2132023918;
        public static final int setClientExecutor = 2132024014;
        public static final int setCollapseContentDescription = 2132021178;
        public static final int setCollapseIcon = 2132021276;
        public static final int setCollapsible = 2132021326;
        public static final int setCompoundDrawables = 2132019266;
        public static final int setCompoundDrawablesRelative = 2132019268;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 2132019903;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 2132020001;
        public static final int setConfirmingDeviceCredential = 2132024024;
        public static final int setContentHeight = 2132018931;
        public static final int setContentInsetEndWithActions = 2132021176;
        public static final int setContentInsetStartWithNavigation = 2132021327;
        public static final int setContentInsetsAbsolute = 2132021337;
        public static final int setContentInsetsRelative = 2132021482;
        public static final int setContentView = 2132018132;
        public static final int setCryptoObject = 2132024027;
        public static final int setCustomSelectionActionModeCallback = 2132019267;
        public static final int setCustomView = 2132018973;
        public static final int setDecorPadding = 2132020065;
        public static final int setDefaultActionButtonContentDescription = 2132019037;
        public static final int setDelayingPrompt = 2132024023;
        public static final int setDividerDrawable = 2132020083;
        public static final int setDividerPadding = 2132020082;
        public static final int setDropDownBackgroundResource = 2132019259;
        public static final int setDropDownHorizontalOffset = 2132019509;
        public static final int setDropDownVerticalOffset = 2132019753;
        public static final int setDropDownWidth = 2132019862;
        public static final int setEmojiCompatEnabled = 2132019260;
        public static final int setEnabled = 2132018281;
        public static final int setEnabledChangedCallbackactivity_release = 2132018372;
        public static final int setExpandActivityOverflowButtonContentDescription = 2132019094;
        public static final int setExpandActivityOverflowButtonDrawable = 2132019249;
        public static final int setExpandedActionViewsExclusive = 2132019026;
        public static final int setExpandedFormat = 2132018762;
        public static final int setFilters = 2132019399;
        public static final int setFingerprintDialogCancelPending = 2132024037;
        public static final int setFingerprintDialogDismissedInstantly = 2132024040;
        public static final int setFingerprintDialogHelpMessage = 2132024042;
        public static final int setFingerprintDialogPreviousState = 2132024038;
        public static final int setFingerprintDialogState = 2132024043;
        public static final int setFirstBaselineToTopHeight = 2132020002;
        public static final int setForceShowIcon = 2132018929;
        public static final int setGravity = 2132020080;
        public static final int setGroupDividerEnabled = 2132018930;
        public static final int setHasDecor = 2132018443;
        public static final int setHasNonEmbeddedTabs = 2132018979;
        public static final int setHideOnContentScrollEnabled = 2132018988;
        public static final int setHorizontalGravity = 2132020081;
        public static final int setHoverListener = 2132020084;
        public static final int setIcon = 2132018835;
        public static final int setIconified = 2132020094;
        public static final int setIconifiedByDefault = 2132020108;
        public static final int setIgnoringCancel = 2132024041;
        public static final int setImageBitmap = 2132019435;
        public static final int setImageDrawable = 2132019421;
        public static final int setImageLevel = 2132019420;
        public static final int setImageResource = 2132019480;
        public static final int setImageURI = 2132019482;
        public static final int setImeOptions = 2132020106;
        public static final int setInflatedId = 2132022839;
        public static final int setInitialActivityCount = 2132019143;
        public static final int setInputType = 2132020107;
        public static final int setItemInvoker = 2132018819;
        public static final int setKeyListener = 2132019273;
        public static final int setLastBaselineToBottomHeight = 2132020037;
        public static final int setLayoutInflater = 2132022835;
        public static final int setLayoutResource = 2132022836;
        public static final int setLineHeight = 2132020036;
        public static final int setLogo = 2132018978;
        public static final int setLogoDescription = 2132021483;
        public static final int setMaxWidth = 2132020096;
        public static final int setMeasureWithLargestChildEnabled = 2132020079;
        public static final int setMenu = 2132018977;
        public static final int setMenuCallbacks = 2132019022;
        public static final int setMenuPrepared = 2132018987;
        public static final int setNavigationContentDescription = 2132021481;
        public static final int setNavigationIcon = 2132021529;
        public static final int setNavigationOnClickListener = 2132022615;
        public static final int setNegativeButtonPressPending = 2132024050;
        public static final int setNegativeButtonTextOverride = 2132024054;
        public static final int setOnCloseListener = 2132020110;
        public static final int setOnDismissListener = 2132019188;
        public static final int setOnFitSystemWindowsListener = 2132020055;
        public static final int setOnInflateListener = 2132022837;
        public static final int setOnMenuItemClickListener = 2132019006;
        public static final int setOnQueryTextFocusChangeListener = 2132020111;
        public static final int setOnQueryTextListener = 2132020113;
        public static final int setOnSearchClickListener = 2132020109;
        public static final int setOnSuggestionListener = 2132020112;
        public static final int setOrientation = 2132020085;
        public static final int setOverflowIcon = 2132019008;
        public static final int setOverflowReserved = 2132019027;
        public static final int setOverlayMode = 2132018993;
        public static final int setPadding = 2132018848;
        public static final int setPopupBackgroundDrawable = 2132019904;
        public static final int setPopupBackgroundResource = 2132019894;
        public static final int setPopupCallback = 2132018849;
        public static final int setPopupTheme = 2132019028;
        public static final int setPrecomputedText = 2132019934;
        public static final int setPresenter = 2132019087;
        public static final int setPrimaryBackground = 2132018963;
        public static final int setProgress = 2132018756;
        public static final int setPrompt = 2132019931;
        public static final int setPromptInfo = 2132024047;
        public static final int setPromptShowing = 2132024046;
        public static final int setProvider = 2132019095;
        public static final int setQuery = 2132020117;
        public static final int setQueryHint = 2132020116;
        public static final int setQueryRefinementEnabled = 2132020118;
        public static final int setSearchableInfo = 2132020114;
        public static final int setSelected = 2132020089;
        public static final int setSelector = 2132020078;
        public static final int setShortcut = 2132018926;
        public static final int setShowDividers = 2132020088;
        public static final int setShowText = 2132020164;
        public static final int setShowingForActionMode = 2132018990;
        public static final int setSplitBackground = 2132018966;
        public static final int setSplitTrack = 2132020120;
        public static final int setStackedBackground = 2132018936;
        public static final int setSubmitButtonEnabled = 2132020115;
        public static final int setSubtitle = 2132018970;
        public static final int setSubtitleTextAppearance = 2132022406;
        public static final int setSubtitleTextColor = 2132022624;
        public static final int setSuggestionsAdapter = 2132020119;
        public static final int setSupportActionBar = 2132018622;
        public static final int setSupportAllCaps = 2132019407;
        public static final int setSupportBackgroundTintList = 2132019272;
        public static final int setSupportBackgroundTintMode = 2132019269;
        public static final int setSupportButtonTintList = 2132019409;
        public static final int setSupportButtonTintMode = 2132019412;
        public static final int setSupportCheckMarkTintList = 2132019413;
        public static final int setSupportCheckMarkTintMode = 2132019425;
        public static final int setSupportCompoundDrawablesTintList = 2132019270;
        public static final int setSupportCompoundDrawablesTintMode = 2132019271;
        public static final int setSupportImageTintList = 2132019481;
        public static final int setSupportImageTintMode = 2132019478;
        public static final int setSupportProgress = 2132018642;
        public static final int setSupportProgressBarIndeterminate = 2132018637;
        public static final int setSupportProgressBarIndeterminateVisibility = 2132018641;
        public static final int setSupportProgressBarVisibility = 2132018638;
        public static final int setSwitchMinWidth = 2132020214;
        public static final int setSwitchPadding = 2132020215;
        public static final int setSwitchTextAppearance = 2132020441;
        public static final int setSwitchTypeface = 2132020507;
        public static final int setTabContainer = 2132018947;
        public static final int setTabSelected = 2132020092;
        public static final int setTextAppearance = 2132019279;
        public static final int setTextClassifier = 2132019434;
        public static final int setTextFuture = 2132020050;
        public static final int setTextMetricsParamsCompat = 2132020038;
        public static final int setTextOff = 2132020442;
        public static final int setTextOn = 2132020278;
        public static final int setTextSize = 2132019406;
        public static final int setTheme = 2132018639;
        public static final int setThreshold = 2132020121;
        public static final int setThumbDrawable = 2132021086;
        public static final int setThumbResource = 2132020518;
        public static final int setThumbTextPadding = 2132020511;
        public static final int setThumbTintList = 2132021107;
        public static final int setThumbTintMode = 2132021087;
        public static final int setTitle = 2132018927;
        public static final int setTitleMargin = 2132021936;
        public static final int setTitleMarginBottom = 2132022687;
        public static final int setTitleMarginEnd = 2132022834;
        public static final int setTitleMarginStart = 2132022833;
        public static final int setTitleMarginTop = 2132022672;
        public static final int setTitleOptional = 2132018971;
        public static final int setTitleTextAppearance = 2132022673;
        public static final int setTitleTextColor = 2132022838;
        public static final int setTrackDrawable = 2132021168;
        public static final int setTrackResource = 2132021170;
        public static final int setTrackTintList = 2132021169;
        public static final int setTrackTintMode = 2132021115;
        public static final int setTransitioning = 2132018959;
        public static final int setTypeface = 2132020053;
        public static final int setUiOptions = 2132018992;
        public static final int setUsingKeyguardManagerForBiometricAndCredential = 2132024053;
        public static final int setVerticalGravity = 2132020086;
        public static final int setVisibility = 2132018928;
        public static final int setWeightSum = 2132020087;
        public static final int setWindowCallback = 2132018991;
        public static final int setWindowTitle = 2132019003;
        public static final int setupDialog = 2132018736;
        public static final int startActivityForResult = 2132018162;
        public static final int startIntentSenderForResult = 2132018155;
        public static final int startSupportActionMode = 2132018734;
        public static final int supportInvalidateOptionsMenu = 2132018645;
        public static final int supportNavigateUpTo = 2132018644;
        public static final int supportRequestWindowFeature = 2132018707;
        public static final int supportShouldUpRecreateTask = 2132018652;
        public static final int updateValue = 2132022880;
        /**
         * These two fields are ordinary ints. Because this class is not an enum, they do not
         * collide with the values() and valueOf methods that enums get, and they are read without
         * parentheses.
         */
        public static final int valueOf = 2132024087;
        public static final int values = 2132024089;
        /**
         * write.viewModels is 5 and write.viewModelsdefault is 2, so the same caution about the
         * class qualifier applies to both of these names.
         */
        public static final int viewModels = 2132017418;
        public static final int viewModelsdefault = 2132017423;
        /**
         * Within this class, the simple name write in an expression resolves to this int field,
         * not to the sibling nested class. Code here that needs the class write has to qualify it,
         * as in CaptureValidationBubblePresenter_Factory.write.invoke, because write.invoke would
         * be parsed as a member of an int and rejected.
         */
        public static final int write = 2132017198;
    }

    /**
     * Mixes int constants from 0 to 5 with three int array fields. The ints are inlined like those
     * above, so reading them does not initialize this class. The first read of an array field does
     * initialize it: the three arrays are created in source order, and then the static block below
     * runs, once per class loader.
     */
    public static final class write {
        /**
         * Several of these small values repeat. ActivityViewModelLazyKt,
         * ActivityViewModelLazyKtviewModelsfactoryPromise2 and write are all 0. A single switch
         * that uses two of them as case labels fails to compile with a duplicate label, so code
         * telling them apart cannot use switch on the value alone.
         */
        public static final int ActivityViewModelLazyKt = 0;
        public static final int ActivityViewModelLazyKtviewModels1 = 1;
        /**
         * Equals ActivityViewModelLazyKtviewModelsfactoryPromise1, since both are 3. Comparing
         * either against an int cannot tell which of the two names produced it.
         */
        public static final int ActivityViewModelLazyKtviewModels2 = 3;
        /**
         * Shares the value 1 with ActivityViewModelLazyKtviewModels1 and read. Three names
         * therefore map to one number.
         */
        public static final int ActivityViewModelLazyKtviewModels3 = 1;
        /**
         * Shares the value 2 with viewModelsdefault.
         */
        public static final int ActivityViewModelLazyKtviewModels4 = 2;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 3;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0;
        /**
         * A four-element array, so its valid indexes run from 0 to 3, and index 4 throws
         * ArrayIndexOutOfBoundsException. The final modifier fixes only the reference; the
         * elements stay writable, and since every reader gets the same array object, a write
         * through it is seen by all of them. Unlike the ints, reading this field initializes the
         * class.
         */
        public static final int BackEventCompat[] = {2130970208, 2130970209, 2130970210, 2130970211};
        /**
         * Two elements, so only indexes 0 and 1 are valid. For example, read (1) is in range here,
         * while viewModelsdefault (2) is not and would throw ArrayIndexOutOfBoundsException.
         */
        public static final int IconCompatParcelizer[] = {2130968959, 2130969041};
        /**
         * Six elements, with indexes 0 to 5, so every small constant in this class is in range
         * here. Inside write this field hides the sibling class of the same name in expressions.
         * There, RemoteActionCompatParcelizer.length gives 6, while
         * RemoteActionCompatParcelizer.ActionBar does not compile, because it is taken as a member
         * of this array.
         */
        public static final int RemoteActionCompatParcelizer[] = {2130968992, 2130969103, 2130969285, 2130969880,
                2130970231, 2130970232};
        /**
         * This is the only name in this class with the value 4.
         * RemoteActionCompatParcelizer.invoke is 2132017428.
         */
        public static final int invoke = 4;
        public static final int read = 1;
        /**
         * Holds 5, the largest small constant in the class. It also equals the last valid index of
         * the six-element array above and is one past the last index of the four-element one.
         */
        public static final int viewModels = 5;
        public static final int viewModelsdefault = 2;
        /**
         * Shares its name with this class. Within write, the simple name write in an expression
         * means this int (0), so write.write inside the class fails to compile as a member access
         * on an int. Outside, CaptureValidationBubblePresenter_Factory.write.write reads 0.
         */
        public static final int write = 0;

        static {
            // Attribute arrays that are built here but never kept.
            (new int[1])[0] = 16842931;
            (new int[1])[0] = 16843071;
            // The block reads no field of the class and writes none. The constants and the three
            // arrays above therefore hold the values from their own declarations whether or not
            // the block has run, and the only effects of the block are the arrays it allocates.
            int[] attrs = {2130969077, 2130969239};
            attrs = new int[]{16842755, 2130968578, 2130968974, 2130968975, 2130970058};
            attrs = new int[]{16842960, 16843161};
            attrs = new int[]{16843161, 16843849, 16843850, 16843851};
            attrs = new int[]{2130969986, 2130969987, 2130969991, 2130969992};
            attrs = new int[]{2130969364, 2130969365, 2130969366};
            attrs = new int[]{16843033, 2130969974, 2130970153, 2130970154};
            attrs = new int[]{16843074, 2130970147, 2130970148, 2130970149};
            attrs = new int[]{16843534, 2130969888};
            attrs = new int[]{16843072, 2130968910, 2130969253, 2130969896, 2130969904};
            (new int[1])[0] = 2130968629;
            attrs = new int[]{2130969841, 2130969927};
            attrs = new int[]{16843016, 2130968773, 2130968774, 2130968775};
            attrs = new int[]{2130968816, 2130968817, 2130968818, 2130968819};
            attrs = new int[]{2130969233, 2130969235, 2130969236};
            attrs = new int[]{2130968823, 2130968826};
            attrs = new int[]{2130968824, 2130969458, 2130969893};
            attrs = new int[]{2130969302, 2130969303};
            attrs = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969283};
            attrs = new int[]{16843015, 2130968732, 2130968742, 2130968743};
            attrs = new int[]{2130969847, 2130969848, 2130969849, 2130969850};
            attrs = new int[]{2130968918, 2130969784};
            attrs = new int[]{2130969282, 2130969994};
            (new int[1])[0] = 2130969042;
            (new int[1])[0] = 2130970228;
            attrs = new int[]{2130969047, 2130969048};
            attrs = new int[]{2130969089, 2130969090, 2130969091, 2130969092, 2130969094};
            (new int[1])[0] = 2130969088;
            (new int[1])[0] = 2130969093;
            (new int[1])[0] = 2130969093;
            (new int[1])[0] = 2130969093;
            (new int[1])[0] = 2130969093;
            attrs = new int[]{2130968691, 2130968692};
            (new int[1])[0] = 2130968691;
            attrs = new int[]{2130969270, 2130969373};
            attrs = new int[]{16843017, 16843264, 2130969176};
            attrs = new int[]{16842755, 16842960, 16842961};
            attrs = new int[]{16842755, 16842961};
            attrs = new int[]{2130969183, 2130969247};
            attrs = new int[]{2130969180, 2130969395};
            attrs = new int[]{16843173, 16844052};
            attrs = new int[]{16842931, 16842996, 16842997, 16843137};
            attrs = new int[]{2130969230, 2130969234, 2130970195};
            attrs = new int[]{16843436, 16843437};
            attrs = new int[]{16842930, 16843256, 2130969064, 2130969065, 2130970228};
            attrs = new int[]{2130968808, 2130969222, 2130969223};
            attrs = new int[]{2130968661, 2130968662, 2130968663, 2130968664, 2130968668};
            attrs = new int[]{16842766, 2130968777, 2130969892, 2130969950};
            attrs = new int[]{2130969989, 2130969990};
            attrs = new int[]{2130969005, 2130969007, 2130969008, 2130969010, 2130969289};
            attrs = new int[]{2130968742, 2130970227};
            attrs = new int[]{2130969896, 2130969904};
            attrs = new int[]{16843958, 16844159, 2130969372};
            attrs = new int[]{16842804, 16844159, 2130969372};
            attrs = new int[]{2130968668, 2130968825, 2130969281};
            attrs = new int[]{2130969392, 2130969394, 2130969573, 2130970007, 2130970157};
            attrs = new int[]{2130969587, 2130969590};
            attrs = new int[]{2130968980, 2130969297};
            attrs = new int[]{2130970059, 2130970060, 2130970061};
            attrs = new int[]{16842930, 16843256, 2130969064, 2130969065};
            attrs = new int[]{16842755, 16843245, 2130968644, 2130969582};
            attrs = new int[]{16844014, 2130968578, 2130969509, 2130970224};
            (new int[1])[0] = 2130969977;
            (new int[1])[0] = 2130969570;
            (new int[1])[0] = 2130969185;
            attrs = new int[]{16843093, 16843097, 16843173, 2130969422, 2130969896};
            attrs = new int[]{16842753, 16842960, 2130969864};
            attrs = new int[]{2130968822, 2130970057};
            attrs = new int[]{2130969594, 2130969598, 2130969599, 2130969600};
            attrs = new int[]{2130969593, 2130969676, 2130969683};
            (new int[1])[0] = 2130969601;
            (new int[1])[0] = 2130969674;
            attrs = new int[]{2130969665, 2130969675, 2130969684, 2130969685};
            attrs = new int[]{2130969602, 2130969682};
            attrs = new int[]{2130969677, 2130969678, 2130969679, 2130969680, 2130969681};
            (new int[1])[0] = 2130969666;
            (new int[1])[0] = 2130969664;
            attrs = new int[]{2130969785, 2130969786, 2130969787};
            attrs = new int[]{2130969776, 2130969777, 2130969778};
            attrs = new int[]{16843126, 16843465, 2130969688};
            (new int[1])[0] = 2130969985;
            attrs = new int[]{16842994, 16843049, 16843050, 2130968627};
            attrs = new int[]{16842994, 16843049, 16843050, 2130968627};
            attrs = new int[]{16843239, 2130969240, 2130969687};
            attrs = new int[]{16843039, 16843040, 2130969481, 2130969486};
            attrs = new int[]{16842972, 16843551, 2130969338, 2130969563, 2130970241};
            (new int[1])[0] = 2130969458;
            attrs = new int[]{2130969513, 2130970233};
            attrs = new int[]{2130969690, 2130969697};
            (new int[1])[0] = 2130969242;
            attrs = new int[]{2130969866, 2130969867, 2130969868, 2130969869};
            (new int[1])[0] = 2130968698;
            attrs = new int[]{2130968739, 2130968887, 2130969872};
            attrs = new int[]{2130969953, 2130969954, 2130969955};
            attrs = new int[]{16842930, 16843126, 16843131, 16843362, 2130969796};
            attrs = new int[]{16842960, 2130968917};
            (new int[1])[0] = 16843161;
            (new int[1])[0] = 2130968985;
            (new int[1])[0] = 2130970018;
            (new int[1])[0] = 2130969016;
            (new int[1])[0] = 2130970227;
            attrs = new int[]{16842754, 16842994, 16843087};
            (new int[1])[0] = 2130970112;
            attrs = new int[]{16842804, 2130969060, 2130969061};
            (new int[1])[0] = 2130970269;
            attrs = new int[]{2130968917, 2130969852, 2130969853, 2130969854, 2130969855};
            attrs = new int[]{2130969020, 2130969021, 2130969025, 2130969028};
            attrs = new int[]{16842752, 16842970, 2130969692, 2130969695, 2130970127};
            attrs = new int[]{16842964, 2130968668, 2130968669};
            (new int[1])[0] = 16842948;
            attrs = new int[]{16842960, 16842994, 16842995};
            (new int[1])[0] = 2130968908;
            attrs = new int[]{2130969238, 2130970167};
            (new int[1])[0] = 2130968592;
            (new int[1])[0] = 2130968912;
            (new int[1])[0] = 2130968703;
            attrs = new int[]{2130970270, 2130970271, 2130970273, 2130970276};
            attrs = new int[]{2130970272, 2130970274, 2130970277, 2130970278, 2130970279};
            (new int[1])[0] = 2130970275;
        }
    }
}
