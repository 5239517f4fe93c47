/*
 * Holds fixed integer values for other code to look up by name. They are int scalars and int
 * arrays grouped into nested holder classes, with no methods beyond empty constructors and no
 * state that changes after class initialization. Scalars initialized with literals are
 * compile-time constants that the compiler copies into each class that reads them, so changing one
 * means recompiling those readers. Arrays, and the ids set in static blocks, are read at run time
 * instead, and the first such read initializes the nested class that owns them. Nothing here calls
 * anything else, so no call order is required.
 */
package o;

/**
 * Outer holder that only groups the four nested classes. It has no fields of its own, and an
 * instance carries no state.
 */
public final class ResourceIds
{
    /**
     * Mixes two kinds of member: int scalars whose values run from 0 to 126, and int arrays.
     * Scalar values are not unique, since 0, 1, 2 and many others each appear under several names,
     * so a value read back cannot be mapped to a single name. Every array here lists its entries
     * in strictly ascending order with no repeats, and new entries should keep that order.
     */
    public static final class Styleable
    {
        /**
         * ActionBar shares its value 2 with other scalars such as
         * ActivityResultContractSynchronousResult and getDrawerToggleDelegate. A switch can use
         * only one of them as a case label, because Java rejects duplicate labels in one switch.
         */
        public static final int ActionBar = 2;
        public static final int ActionBarDrawerToggleDelegate = 1;
        public static final int ActionMode = 1;
        /**
         * Brackets after the field name declare an int array, the same as int[] before it. It has
         * nine entries, and the seven below 0x7f000000 come before the two above it, as the
         * ascending order requires.
         */
        public static final int ActionModeCallback[] = {
            0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 0x7f0404d5, 0x7f040590
        };
        /**
         * ActivityResult and ActivityResultCallback, at 125 and 126, close a run of consecutive
         * values from 116 to 126 spread across names elsewhere in this class (setEnabled is 116,
         * setEnabledChangedCallbackactivity_release is 124). The run has no gaps, so any new value
         * placed in that span would repeat an existing one.
         */
        public static final int ActivityResult = 125;
        public static final int ActivityResultCallback = 126;
        /**
         * Single-element array, yet still its own object, built once when Styleable initializes.
         * Any index other than 0 throws ArrayIndexOutOfBoundsException.
         */
        public static final int ActivityResultContract[] = {
            0x7f040035
        };
        public static final int ActivityResultContractSynchronousResult = 2;
        public static final int ActivityResultLauncher = 0;
        public static final int ActivityResultRegistry[] = {
            0x1010108, 0x7f0400c5, 0x7f0400c6, 0x7f0400c7
        };
        public static final int ActivityViewModelLazyKt = 1;
        public static final int ActivityViewModelLazyKtviewModels1 = 3;
        public static final int ActivityViewModelLazyKtviewModels2 = 7;
        public static final int ActivityViewModelLazyKtviewModels3 = 12;
        public static final int ActivityViewModelLazyKtviewModels4 = 17;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 15;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 13;
        /**
         * Eight entries, all at or above 0x7f040045. The final modifier fixes only the reference,
         * not the elements, so whatever is in this array is seen by every reader of the field.
         */
        public static final int AlertDialog[] = {
            0x7f040045, 0x7f040046, 0x7f04006f, 0x7f04010e, 0x7f0401c0, 0x7f04025d, 0x7f040565, 0x7f040610
        };
        public static final int AlertDialogBuilder = 0;
        public static final int AppCompatActivity = 3;
        public static final int AppCompatBackgroundHelper = 15;
        public static final int AppCompatButton = 14;
        public static final int AppCompatDelegate = 18;
        public static final int AppCompatImageHelper = 19;
        public static final int AppCompatImageView = 24;
        public static final int BackEventCompat = 14;
        public static final int Cancellable = 20;
        public static final int ComponentActivity = 25;
        public static final int ComponentActivityReportFullyDrawnExecutor = 13;
        public static final int ComponentDialog = 15;
        public static final int ContextAwareHelper = 122;
        public static final int FullyDrawnReporter = 12;
        public static final int IconCompatParcelizer = 0;
        public static final int Keep = 3;
        public static final int NonNull[] = {
            0x1010107, 0x7f04009c, 0x7f0400a6, 0x7f0400a7
        };
        public static final int OnBackPressedDispatcher = 121;
        public static final int OnContextAvailableListener = 123;
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int access001 = 22;
        public static final int access100 = 26;
        /**
         * 86 is the only scalar value between 30 and 115. Every other scalar falls either in 0 to
         * 29 or in 116 to 126.
         */
        public static final int addCancellable = 86;
        public static final int addContentView = 28;
        public static final int addMenuProvider[] = {
            0x7f040053, 0x7f04005a, 0x7f040102, 0x7f040266, 0x7f04059a, 0x7f04063b
        };
        public static final int addOnConfigurationChangedListener = 0;
        public static final int addOnContextAvailableListener = 0;
        public static final int addOnMultiWindowModeChangedListener[] = {
            0x101013f
        };
        public static final int addOnNewIntentListener = 5;
        public static final int addOnPictureInPictureModeChangedListener = 2;
        public static final int addOnTrimMemoryListener = 4;
        public static final int attachBaseContext = 4;
        public static final int closeOptionsMenu = 6;
        public static final int createFullyDrawnExecutor = 27;
        public static final int createIntent = 0;
        public static final int dispatchKeyEvent = 7;
        public static final int drawableStateChanged = 26;
        public static final int ensureViewModelStore = 3;
        public static final int findViewById = 3;
        public static final int getActivityResultRegistry[] = {
            0x7f0401f5, 0x7f040297
        };
        public static final int getDefaultViewModelCreationExtras = 0;
        public static final int getDefaultViewModelProviderFactory[] = {
            0x10100f2, 0x7f04009f, 0x7f0400a2, 0x7f040323, 0x7f040324, 0x7f0403e1, 0x7f040553, 0x7f04055b
        };
        public static final int getDelegate[] = {
            0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 0x7f0401ac, 0x7f0401b1, 0x7f0403a0, 0x7f04054d
        };
        public static final int getDrawerToggleDelegate = 2;
        /**
         * The longest array here, with more than a hundred ascending entries: two below
         * 0x7f000000, then the 0x7f04-prefixed ones. Inserting or removing an entry moves every
         * later entry to a new position, so code that reads this array by position would pick up a
         * different value.
         */
        public static final int getEnabledChangedCallbackactivity_release[] = {
            0x1010057, 0x10100ae, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008,
            0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040012,
            0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a,
            0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022,
            0x7f040023, 0x7f040024, 0x7f04002a, 0x7f04002e, 0x7f04002f, 0x7f040030, 0x7f040031, 0x7f04004a,
            0x7f040084, 0x7f040097, 0x7f040098, 0x7f040099, 0x7f04009a, 0x7f04009b, 0x7f0400a4, 0x7f0400a5,
            0x7f0400c8, 0x7f0400d3, 0x7f04010f, 0x7f040110, 0x7f040111, 0x7f040113, 0x7f040114, 0x7f040115,
            0x7f040116, 0x7f04012f, 0x7f040131, 0x7f040147, 0x7f040167, 0x7f0401a2, 0x7f0401a7, 0x7f0401a8,
            0x7f0401ae, 0x7f0401b3, 0x7f0401c9, 0x7f0401ca, 0x7f0401ce, 0x7f0401cf, 0x7f0401d1, 0x7f040275,
            0x7f040288, 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322, 0x7f040325, 0x7f040326, 0x7f040327,
            0x7f040328, 0x7f040329, 0x7f04032a, 0x7f04032b, 0x7f04032c, 0x7f04032d, 0x7f0404a0, 0x7f0404a1,
            0x7f0404a2, 0x7f0404c3, 0x7f0404c5, 0x7f0404f2, 0x7f0404f4, 0x7f0404f5, 0x7f0404f6, 0x7f040517,
            0x7f04051e, 0x7f040520, 0x7f040521, 0x7f040566, 0x7f040567, 0x7f0405a7, 0x7f0405e5, 0x7f0405e7,
            0x7f0405e8, 0x7f0405e9, 0x7f0405eb, 0x7f0405ec, 0x7f0405ed, 0x7f0405ee, 0x7f0405f9, 0x7f0405fa,
            0x7f04063e, 0x7f04063f, 0x7f040641, 0x7f040642, 0x7f04067c, 0x7f04068b, 0x7f04068c, 0x7f04068d,
            0x7f04068e, 0x7f04068f, 0x7f040690, 0x7f040691, 0x7f040692, 0x7f040693, 0x7f040694
        };
        public static final int getFullyDrawnReporter = 1;
        public static final int getLastCustomNonConfigurationInstance = 0;
        public static final int getLifecycle = 1;
        public static final int getMenuInflater = 1;
        public static final int getOnBackPressedDispatcher = 6;
        public static final int getResources = 4;
        public static final int getSavedStateRegistry = 3;
        public static final int getSupportActionBar = 0;
        public static final int getSupportBackgroundTintList = 27;
        public static final int getSupportBackgroundTintMode = 23;
        public static final int getSupportImageTintList = 25;
        public static final int getSupportImageTintMode[] = {
            0x10100d4, 0x7f04005c, 0x7f04005d
        };
        public static final int getSupportParentActivityIntent = 5;
        public static final int getSynchronousResult = 1;
        public static final int getViewModelStore = 5;
        public static final int handleOnBackCancelled = 19;
        public static final int handleOnBackPressed = 0;
        public static final int handleOnBackProgressed = 1;
        public static final int handleOnBackStarted = 119;
        /**
         * At 29, this is the largest value in the lower group of scalars, 0 to 29.
         */
        public static final int hasOverlappingRendering = 29;
        public static final int initDelegate = 5;
        public static final int initViewTreeOwners = 2;
        public static final int initializeViewTreeOwners = 2;
        public static final int invalidateMenu = 4;
        public static final int invalidateOptionsMenu = 6;
        public static final int invoke = 9;
        public static final int isEnabled = 117;
        public static final int lambdanew0androidxactivityComponentActivity = 1;
        public static final int lambdanew1androidxactivityComponentActivity = 7;
        public static final int lambdanew2androidxactivityComponentActivity = 3;
        public static final int onActivityResult[] = {
            0x1010119, 0x7f040576, 0x7f040629, 0x7f04062a
        };
        public static final int onBackPressed = 2;
        public static final int onConfigurationChanged = 0;
        public static final int onContentChanged[] = {
            0x10102ac, 0x10102ad
        };
        public static final int onCreate = 1;
        public static final int onCreateDialog = 20;
        public static final int onCreatePanelMenu = 2;
        public static final int onCreateSupportNavigateUpTaskStack = 7;
        public static final int onDestroy = 1;
        public static final int onKeyDown = 0;
        public static final int onLocalesChanged = 8;
        public static final int onMenuItemSelected = 3;
        public static final int onMenuOpened = 0;
        public static final int onMultiWindowModeChanged[] = {
            0x1010142, 0x7f040623, 0x7f040624, 0x7f040625
        };
        public static final int onNewIntent = 6;
        public static final int onNightModeChanged = 5;
        public static final int onPanelClosed[] = {
            0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
        };
        public static final int onPictureInPictureModeChanged = 4;
        public static final int onPostCreate = 1;
        public static final int onPostResume = 3;
        public static final int onPrepareSupportNavigateUpTaskStack[] = {
            0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
        };
        public static final int onPreparePanel = 2;
        public static final int onRequestPermissionsResult = 3;
        public static final int onRetainCustomNonConfigurationInstance = 1;
        public static final int onRetainNonConfigurationInstance = 1;
        public static final int onSaveInstanceState = 5;
        /**
         * Twenty-three entries: thirteen below 0x7f000000, followed by ten 0x7f04-prefixed ones.
         * Several of the lower values, such as 0x101000e, 0x10100d0 and 0x1010194, also appear in
         * onPrepareSupportNavigateUpTaskStack.
         */
        public static final int onStart[] = {
            0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 0x10101e2,
            0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f040011, 0x7f040025, 0x7f040027, 0x7f040037,
            0x7f040157, 0x7f040281, 0x7f040282, 0x7f0403f0, 0x7f04054b, 0x7f040644
        };
        public static final int onStop = 14;
        public static final int onSupportActionModeFinished = 13;
        public static final int onSupportActionModeStarted = 2;
        public static final int onSupportContentChanged = 4;
        public static final int onSupportNavigateUp = 3;
        public static final int onTitleChanged = 16;
        /**
         * Contains all four 0x7f04 entries of setEmojiCompatEnabled (0x7f040249, 0x7f040254,
         * 0x7f0405ce, 0x7f040605), with other values between them. Each array literal is its own
         * object, so editing one array leaves the others unchanged.
         */
        public static final int onTrimMemory[] = {
            0x1010034, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f0401bc, 0x7f0401bd,
            0x7f0401be, 0x7f0401bf, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401d6, 0x7f040221,
            0x7f040249, 0x7f040254, 0x7f0402c8, 0x7f04031c, 0x7f0405ce, 0x7f040605
        };
        public static final int onWindowStartingSupportActionMode = 15;
        public static final int openOptionsMenu = 9;
        public static final int parseResult = 0;
        public static final int peekAvailableContext = 0;
        public static final int performMenuItemShortcut = 1;
        /**
         * Overlaps heavily with addMenuProvider; for example, 0x7f040053, 0x7f04005a and
         * 0x7f04063b are in both. Equal values in different arrays are separate copies, not a
         * shared list, so a change must be made in each array that holds the value.
         */
        public static final int read[] = {
            0x7f040053, 0x7f04005a, 0x7f04005b, 0x7f040158, 0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f04015c,
            0x7f04015d, 0x7f04018a, 0x7f0401ab, 0x7f0401ac, 0x7f0401d2, 0x7f040266, 0x7f04026e, 0x7f040275,
            0x7f040276, 0x7f04027a, 0x7f04028f, 0x7f0402ab, 0x7f04032f, 0x7f0403e6, 0x7f0404c4, 0x7f0404d8,
            0x7f0404d9, 0x7f040596, 0x7f04059a, 0x7f04062c, 0x7f04063b
        };
        public static final int registerForActivityResult = 4;
        public static final int remove = 118;
        public static final int removeCancellable = 120;
        public static final int removeMenuProvider = 5;
        public static final int removeOnConfigurationChangedListener = 2;
        public static final int removeOnContextAvailableListener = 6;
        public static final int removeOnMultiWindowModeChangedListener = 3;
        public static final int removeOnNewIntentListener = 10;
        public static final int removeOnPictureInPictureModeChangedListener = 7;
        public static final int removeOnTrimMemoryListener = 9;
        public static final int reportFullyDrawn = 11;
        public static final int setActionBarHideOffset = 21;
        public static final int setActionBarVisibilityCallback = 18;
        public static final int setActivityChooserModel = 4;
        public static final int setAdapter[] = {
            0x1010000, 0x10100da, 0x7f04045c, 0x7f04045f, 0x7f04060f
        };
        public static final int setAllCaps = 0;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 6;
        public static final int setAutoSizeTextTypeWithDefaults = 5;
        public static final int setBackgroundDrawable = 11;
        public static final int setBackgroundResource = 21;
        public static final int setButtonDrawable = 8;
        public static final int setCheckMarkDrawable = 12;
        public static final int setCheckable = 7;
        public static final int setChecked = 5;
        public static final int setCompoundDrawables = 11;
        public static final int setCompoundDrawablesRelative = 3;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 1;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 0;
        public static final int setContentHeight = 6;
        public static final int setContentView = 8;
        public static final int setCustomSelectionActionModeCallback = 10;
        public static final int setCustomView = 15;
        public static final int setDefaultActionButtonContentDescription = 3;
        public static final int setDropDownBackgroundResource = 13;
        public static final int setDropDownHorizontalOffset = 0;
        public static final int setDropDownVerticalOffset = 28;
        public static final int setDropDownWidth = 2;
        /**
         * Sixteen entries: twelve below 0x7f000000, followed by four 0x7f04-prefixed ones.
         */
        public static final int setEmojiCompatEnabled[] = {
            0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162,
            0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f040249, 0x7f040254, 0x7f0405ce, 0x7f040605
        };
        public static final int setEnabled = 116;
        public static final int setEnabledChangedCallbackactivity_release = 124;
        public static final int setExpandActivityOverflowButtonContentDescription = 6;
        public static final int setExpandActivityOverflowButtonDrawable = 8;
        public static final int setExpandedActionViewsExclusive = 2;
        public static final int setExpandedFormat = 22;
        public static final int setFilters = 3;
        public static final int setFirstBaselineToTopHeight = 4;
        public static final int setForceShowIcon = 0;
        public static final int setGroupDividerEnabled = 1;
        public static final int setHasDecor = 3;
        public static final int setHasNonEmbeddedTabs = 28;
        public static final int setHideOnContentScrollEnabled = 23;
        public static final int setIcon[] = {
            0x7f04045a, 0x7f040461
        };
        public static final int setImageBitmap = 15;
        public static final int setImageDrawable = 14;
        public static final int setImageLevel = 13;
        public static final int setImageResource = 21;
        public static final int setImageURI = 22;
        public static final int setInitialActivityCount = 10;
        public static final int setItemInvoker = 8;
        public static final int setKeyListener = 1;
        public static final int setLastBaselineToBottomHeight = 1;
        public static final int setLogo = 22;
        public static final int setMenu = 26;
        public static final int setMenuCallbacks = 1;
        public static final int setMenuPrepared = 25;
        public static final int setOnDismissListener = 12;
        public static final int setOnMenuItemClickListener = 0;
        public static final int setOverflowIcon[] = {
            0x1010124, 0x1010125, 0x1010142, 0x7f040552, 0x7f040570, 0x7f0405a3, 0x7f0405a4, 0x7f0405a8,
            0x7f04061b, 0x7f04061c, 0x7f04061d, 0x7f040649, 0x7f040655, 0x7f040656
        };
        public static final int setOverflowReserved = 4;
        public static final int setOverlayMode = 1;
        public static final int setPadding[] = {
            0x1010176, 0x10102c9, 0x7f040458
        };
        public static final int setPopupBackgroundDrawable[] = {
            0x10100d0, 0x10100f2, 0x10100f3
        };
        public static final int setPopupBackgroundResource = 2;
        public static final int setPopupCallback = 0;
        public static final int setPopupTheme = 7;
        public static final int setPresenter = 5;
        public static final int setPrimaryBackground = 5;
        public static final int setProgress = 17;
        public static final int setPrompt = 0;
        public static final int setProvider = 9;
        public static final int setShortcut = 2;
        public static final int setShowingForActionMode[] = {
            0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f0404c4
        };
        public static final int setSplitBackground = 2;
        public static final int setStackedBackground = 14;
        public static final int setSubtitle = 19;
        public static final int setSupportActionBar = 11;
        public static final int setSupportAllCaps = 7;
        public static final int setSupportBackgroundTintList = 2;
        public static final int setSupportBackgroundTintMode = 0;
        public static final int setSupportButtonTintList = 9;
        public static final int setSupportButtonTintMode = 11;
        public static final int setSupportCheckMarkTintList = 10;
        public static final int setSupportCheckMarkTintMode = 17;
        public static final int setSupportCompoundDrawablesTintList = 12;
        public static final int setSupportCompoundDrawablesTintMode = 13;
        public static final int setSupportImageTintList = 18;
        public static final int setSupportImageTintMode = 20;
        public static final int setSupportProgress = 0;
        public static final int setSupportProgressBarIndeterminate = 2;
        public static final int setSupportProgressBarIndeterminateVisibility = 1;
        public static final int setSupportProgressBarVisibility = 10;
        public static final int setTabContainer = 13;
        public static final int setTextAppearance[] = {
            0x10100af, 0x1010140, 0x7f04009d, 0x7f040103, 0x7f040104, 0x7f040158, 0x7f040159, 0x7f04015a,
            0x7f04015b, 0x7f04015c, 0x7f04015d, 0x7f04032f, 0x7f040331, 0x7f040387, 0x7f0403a1, 0x7f0403e3,
            0x7f0403e4, 0x7f0404c4, 0x7f040596, 0x7f040598, 0x7f040599, 0x7f04062c, 0x7f040630, 0x7f040631,
            0x7f040632, 0x7f040633, 0x7f040634, 0x7f040635, 0x7f040638, 0x7f040639
        };
        public static final int setTextClassifier = 16;
        public static final int setTextSize = 4;
        public static final int setTheme = 5;
        /**
         * Twenty-nine entries, seven below 0x7f000000 and twenty-two above. Its first value,
         * 0x1010034, is also the first entry of onPanelClosed and onTrimMemory.
         */
        public static final int setTitle[] = {
            0x1010034, 0x10100da, 0x101011f, 0x101014f, 0x1010150, 0x1010220, 0x1010264, 0x7f04003c,
            0x7f04003d, 0x7f04004b, 0x7f040052, 0x7f04005c, 0x7f0400fb, 0x7f04014d, 0x7f040197, 0x7f040260,
            0x7f040265, 0x7f04026d, 0x7f040283, 0x7f0402cf, 0x7f0404ef, 0x7f0404f0, 0x7f040514, 0x7f040515,
            0x7f040516, 0x7f040595, 0x7f04059e, 0x7f040672, 0x7f040682
        };
        public static final int setTitleOptional = 20;
        public static final int setTransitioning = 12;
        public static final int setUiOptions = 0;
        public static final int setVisibility = 1;
        public static final int setWindowCallback = 3;
        public static final int setWindowTitle = 2;
        public static final int setupDialog = 19;
        public static final int startActivityForResult = 14;
        public static final int startIntentSenderForResult = 18;
        public static final int startSupportActionMode = 6;
        public static final int supportInvalidateOptionsMenu = 8;
        public static final int supportNavigateUpTo = 7;
        public static final int supportRequestWindowFeature = 12;
        public static final int supportShouldUpRecreateTask = 4;
        public static final int viewModels = 10;
        public static final int viewModelsdefault = 2;
        /**
         * One-entry array. Its value 0x10100b3 also appears in the static initializer below, but
         * the two arrays are separate objects.
         */
        public static final int write[] = {
            0x10100b3
        };

        /**
         * Runs once, when Styleable is initialized, after the array fields above have been
         * assigned in declaration order. Reading a literal-initialized scalar such as onCreate
         * does not trigger this, because the compiler inlines constant values; reading an array
         * field or creating an instance does.
         */
        static
        {
            // These arrays are built at class load but never stored
            int[] unusedAttrs = {
                0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
            };
            (new int[1])[0] = 0x7f040581;
        }

        /**
         * Empty public constructor. Styleable has only static members, so an instance holds no
         * state, although creating one does force class initialization.
         */
        public Styleable()
        {
        }
    }


    /**
     * Creates an outer holder with no fields. Creating it does not initialize any nested class;
     * each one initializes independently on its own first use.
     */
    public ResourceIds()
    {
    }

    /**
     * Thirteen distinct values between 2132018315 and 2132018329, with 2132018321 and 2132018323
     * not assigned. Declaration order is alphabetical by name rather than by value, so a member's
     * position in the source says nothing about its numeric order.
     */
    public static final class Styles {
        /**
         * StyleAlpha is ten above StyleBase (2132018325 − 2132018315). Every member here is a
         * compile-time constant, so reading classes hold their own copies of these numbers.
         */
        public static final int StyleAlpha = 2132018325;
        /**
         * Lowest value in this holder. StyleKappa, StyleTheta, StyleEta and StyleNu follow it
         * consecutively, at +1 to +4.
         */
        public static final int StyleBase = 2132018315;
        public static final int StyleBeta = 2132018322;
        /**
         * Highest value in this holder, 14 above StyleBase.
         */
        public static final int StyleDelta = 2132018329;
        public static final int StyleEpsilon = 2132018328;
        public static final int StyleEta = 2132018318;
        public static final int StyleIota = 2132018320;
        public static final int StyleKappa = 2132018316;
        public static final int StyleLambda = 2132018326;
        public static final int StyleMu = 2132018324;
        public static final int StyleNu = 2132018319;
        public static final int StyleTheta = 2132018317;
        public static final int StyleZeta = 2132018327;
    }

    /**
     * FIRST and SECOND equal 0 and 1, the only valid indexes of the two-element VALUES. So
     * VALUES[FIRST] is 2130969229 and VALUES[SECOND] is 2130969871, and an index of 2 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final class Ids {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        /**
         * Unlike FIRST and SECOND, this array is not a compile-time constant. It is created when
         * Ids is initialized, on the first read of VALUES, and every reader sees that same array
         * object, whose elements remain writable even though the field is final.
         */
        public static final int[] VALUES = {2130969229, 2130969871};
    }

    /**
     * Holds a single id that is assigned in a static block rather than in its declaration, which
     * changes how readers obtain it.
     */
    public static final class Primary {
        /**
         * A blank final with no initializer, so it is not a constant variable and the compiler
         * does not copy 2131951622 into reading classes. Each read goes through the field and, the
         * first time, initializes Primary, so a changed value takes effect without recompiling
         * readers.
         */
        public static final int id;

        static {
            // Assigned exactly once, here. The compiler rejects a second assignment, and also a
            // read of id by simple name earlier in this initializer.
            id = 2131951622;
        }
    }

    /**
     * Same pattern as Primary: one blank final id set by a static block, read at run time, with
     * the class initialized on first access.
     */
    public static final class Secondary {
        public static final int id;

        static {
            // 2132019475 is greater than every value in Styles. Secondary shares no state with the
            // other holders, so its initialization depends on nothing else here.
            id = 2132019475;
        }
    }
}
