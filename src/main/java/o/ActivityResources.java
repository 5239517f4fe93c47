/*
 * Holds integer constants and attribute-id arrays grouped in one nested holder, with no behaviour
 * beyond static initialisation.
 */
package o;

public final class ActivityResources {
    /**
     * The small ints run from 0 to 11 (0x0b on initializeViewTreeOwners) and repeat across names:
     * 0 is shared by five constants and 1 by five others. A value alone therefore cannot tell two
     * names apart, and anything keyed on these ints must also know which name it was given. Values
     * are written in hex, so 0x0000000a is 10, not 0x10.
     */
    public static final class Ids {
        public static final int Cancellable = 0x00000000;
        public static final int ViewModelOwner = 0x00000003;
        public static final int ViewModelStoreOwner = 0x00000002;
        public static final int BackEventCompat = 0x00000004;
        public static final int ViewModelFactoryPromiseDefault = 0x00000005;
        public static final int ViewModelFactoryPromise = 0x00000003;
        public static final int read = 0x00000000;
        public static final int viewModelsdefault = 0x00000000;
        public static final int write = 0x00000001;
        public static final int ViewModelFactory = 0x00000001;
        public static final int ViewModelStore = 0x00000006;
        public static final int ComponentActivity = 0x00000009;
        public static final int accessIndex100 = 0x00000007;
        public static final int IconCompat = 0x00000002;
        public static final int accessIndex001 = 0x00000008;
        public static final int addOnPictureInPictureModeChangedListener = 0x00000000;
        public static final int getOnBackPressedDispatcher = 0x00000000;
        public static final int createFullyDrawnExecutor = 0x00000001;
        public static final int addOnTrimMemoryListener = 0x00000001;
        public static final int getLifecycle = 0x00000001;
        public static final int lambdaNewComponentActivity2 = 0x00000002;
        public static final int addContentView = 0x00000002;
        public static final int addOnContextAvailableListener = 0x00000003;
        public static final int getLastCustomNonConfigurationInstance = 0x00000004;
        public static final int viewModels = 0x00000004;
        public static final int addMenuProvider = 0x00000004;
        public static final int invalidateMenu = 0x00000005;
        public static final int addOnConfigurationChangedListener = 0x00000005;
        public static final int lambdaNewComponentActivity1 = 0x00000006;
        public static final int addOnMultiWindowModeChangedListener = 0x00000006;
        public static final int getDefaultViewModelProviderFactory = 0x00000007;
        public static final int addOnNewIntentListener = 0x00000007;
        public static final int getSavedStateRegistry = 0x00000008;
        public static final int getViewModelStore = 0x00000009;
        public static final int getFullyDrawnReporter = 0x0000000a;
        public static final int getDefaultViewModelCreationExtras = 0x00000003;
        public static final int initializeViewTreeOwners = 0x0000000b;
        /**
         * Each array is an ordered list, so a position in it stays meaningful only while its order
         * and length are left alone. Lengths here are 5, 8, 10, 12 and 2. The same first id,
         * 16843173, also opens activityResultAttrs. The arrays are public static final, which
         * fixes the reference but not the elements, so any caller can overwrite entries for every
         * other reader.
         */
        public static final int[] activityAttrs = {16843173, 16843551, 16844359, 2130968630, 2130969283};
        public static final int[] viewModelAttrs = {2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170};
        public static final int[] contentAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969160, 2130969171, 2130969172, 2130969173, 2130970212};
        public static final int[] viewModelStoreAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] activityResultAttrs = {16843173, 16844052};

        static {
            // Attribute table that is built but never stored.
            int[] attrs = {2130969841, 2130969927};
        }
    }
}
