/*
 * Builds a fixed set of integer tables once and exposes them as public static fields of the nested
 * Styleable class. Every value is written in Styleable's static block, which the JVM runs on first
 * use of that nested class, not on first use of AttrIds. Each kept table lists distinct values in
 * ascending order, so smaller numbers (below 17000000) always come before larger ones (above
 * 2130968000). Many values recur across tables, but each table is its own array object. Nothing
 * here reads input or changes after class initialization.
 */
package o;

/**
 * Declares nothing but the nested Styleable class, and being final it cannot be subclassed.
 */
public final class AttrIds {
    /**
     * Initialized on its own as a static nested class: reading any of its fields first runs the
     * static block below, and only then returns the value.
     */
    public static final class Styleable {

        // --- Fields ---

        public final static int[] remoteActionAttrs;
        public final static int[] writeAttrs;
        public final static int[] activityViewModelLazyAttrs;
        public final static int[] readAttrs;
        public final static int[] iconAttrs;
        public final static int[] viewModelsAttrs;
        public final static int[] viewModelsDefaultAttrs;
        public final static int[] invokeAttrs;
        public final static int[] activityViewModelLazyAttrs2;
        public final static int[] activityViewModelLazyAttrs1;
        public final static int[] activityViewModelFactoryPromiseAttrs2;
        public final static int[] activityViewModelLazyAttrs3;
        public final static int[] backEventCompatAttrs;
        public final static int[] activityViewModelLazyAttrs4;
        public final static int[] activityViewModelFactoryPromiseAttrs1;
        public final static int[] fullyDrawnExecutorAttrs;
        public final static int[] access001Attrs;
        public final static int[] cancellableAttrs;
        public final static int[] componentActivityAttrs;
        public final static int[] access100Attrs;
        public final static int[] menuProviderAttrs;
        public final static int[] contentViewAttrs;
        public final static int[] multiWindowModeListenerAttrs;
        public final static int[] contextAvailableListenerAttrs;
        public final static int[] configurationChangedListenerAttrs;
        public final static int[] activityResultRegistryAttrs;
        public final static int[] ensureViewModelStoreAttrs;
        public final static int[] newIntentListenerAttrs;
        public final static int[] trimMemoryListenerAttrs;
        public final static int[] pictureInPictureListenerAttrs;
        public final static int[] lifecycleAttrs;
        public final static int[] viewModelProviderFactoryAttrs;
        public final static int[] lastNonConfigurationAttrs;
        public final static int[] viewModelCreationExtrasAttrs;
        public final static int[] fullyDrawnReporterAttrs;
        public final static int[] invalidateMenuAttrs;
        public final static int[] backPressedDispatcherAttrs;
        public final static int[] viewTreeOwnersAttrs;
        public final static int[] viewModelStoreAttrs;
        public final static int[] savedStateRegistryAttrs;
        public final static int[] activityResultAttrs;
        public final static int[] componentActivityLambdaAttrs1;
        public final static int[] componentActivityLambdaAttrs2;
        public final static int[] componentActivityLambdaAttrs0;
        public final static int[] backPressedAttrs;
        public final static int[] onCreateAttrs;
        public final static int[] onConfigurationChangedAttrs;
        public final static int[] menuItemSelectedAttrs;
        public final static int[] onMultiWindowModeChangedAttrs;
        public final static int[] createPanelMenuAttrs;
        public final static int[] onNewIntentAttrs;
        public final static int[] permissionsResultAttrs;
        public final static int[] preparePanelAttrs;
        public final static int[] onPictureInPictureModeChangedAttrs;
        public final static int[] panelClosedAttrs;
        public final static int[] retainCustomNonConfigurationAttrs;
        public final static int[] onTrimMemoryAttrs;
        public final static int[] retainNonConfigurationAttrs;
        public final static int[] peekAvailableContextAttrs;

        static {
            // Some attribute arrays are built here but never kept
            int[] discarded;
            (new int[1])[0] = 16842931;
            (new int[1])[0] = 16843071;
            discarded = new int[]{2130969077, 2130969239};
            discarded = new int[]{16842960, 16843161};
            discarded = new int[]{16843161, 16843849, 16843850, 16843851};
            // Nine values: three small ones first, then six large ones. Because order is by value,
            // a caller that reads by index depends on it, and inserting a value in the middle
            // shifts every later index by one.
            remoteActionAttrs = new int[]{16842964, 16843919, 16844096, 2130969042, 2130969078, 2130969368,
                    2130969369, 2130969370, 2130969995};
            discarded = new int[]{2130969986, 2130969987, 2130969991, 2130969992};
            // Three consecutive values, 2130969364 to 2130969366, at indexes 0 to 2.
            writeAttrs = new int[]{2130969364, 2130969365, 2130969366};
            discarded = new int[]{16843033, 2130969974, 2130970153, 2130970154};
            discarded = new int[]{16843074, 2130970147, 2130970148, 2130970149};
            // 27 values, all large. Index cannot be computed from value alone: 2130968674 sits at
            // index 6 but 2130968676 at index 7, because 2130968675 is absent.
            activityViewModelLazyAttrs = new int[]{2130968648, 2130968660, 2130968670, 2130968671, 2130968672, 2130968673,
                    2130968674, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682,
                    2130968683, 2130968684, 2130968685, 2130968686, 2130969207, 2130969208, 2130969287, 2130969480,
                    2130969484, 2130969583, 2130969585, 2130970234, 2130970235};
            // 16843065 at index 0, then nine large values, ten in all.
            readAttrs = new int[]{16843065, 2130969195, 2130969232, 2130969237, 2130969512, 2130969930, 2130969932,
                    2130970186, 2130970189, 2130970196};
            // 17 values; 2130969104 to 2130969110 form an unbroken run at indexes 3 to 9.
            iconAttrs = new int[]{2130968620, 2130968668, 2130969042, 2130969104, 2130969105, 2130969106,
                    2130969107, 2130969108, 2130969109, 2130969110, 2130969199, 2130969506, 2130969573, 2130969691,
                    2130969693, 2130969694, 2130969856};
            // Ends with the pair 2130969896, 2130969904, which also appears in many other tables
            // here; viewModelCreationExtrasAttrs holds only that pair.
            viewModelsAttrs = new int[]{16843072, 2130968910, 2130969253, 2130969896, 2130969904};
            // 24 values. Its first five, 16843039, 16843040, 16843840, 2130968668 and 2130968693,
            // also open createPanelMenuAttrs, and it contains every value of
            // multiWindowModeListenerAttrs except 2130969696.
            viewModelsDefaultAttrs = new int[]{16843039, 16843040, 16843840, 2130968668, 2130968693, 2130968694, 2130968695,
                    2130968696, 2130968697, 2130968699, 2130968700, 2130968701, 2130968702, 2130969182, 2130969423,
                    2130969424, 2130969425, 2130969691, 2130969693, 2130969694, 2130969698, 2130969896, 2130969904,
                    2130969929};
            (new int[1])[0] = 2130968629;
            discarded = new int[]{2130969841, 2130969927};
            // 13 values. Its last five, 2130968926, 2130968927, 2130968929, 2130968930 and
            // 2130968932, all recur in onMultiWindowModeChangedAttrs, which also fills the gaps
            // with 2130968928 and 2130968931.
            invokeAttrs = new int[]{16843071, 16843072, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756,
                    2130968757, 2130968926, 2130968927, 2130968929, 2130968930, 2130968932};
            // Eleven consecutive values, so the value at index i is 2130968759 plus i; for example
            // index 4 holds 2130968763.
            activityViewModelLazyAttrs2 = new int[]{2130968759, 2130968760, 2130968761, 2130968762, 2130968763,
                    2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769};
            discarded = new int[]{16843016, 2130968773, 2130968774, 2130968775};
            // 42 values, seven small then 35 large; 2130968827 to 2130968833 is an unbroken run of
            // seven.
            activityViewModelLazyAttrs1 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
                    16843237, 2130968779, 2130968780, 2130968784, 2130968785, 2130968788, 2130968789, 2130968790,
                    2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968803,
                    2130968804, 2130968805, 2130968807, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831,
                    2130968832, 2130968833, 2130969062, 2130969196, 2130969211, 2130969216, 2130969860, 2130969896,
                    2130969904, 2130969935, 2130970107, 2130970122};
            // Seven values; 2130969892 and 2130969950 also appear in ensureViewModelStoreAttrs.
            activityViewModelFactoryPromiseAttrs2 = new int[]{2130968778, 2130968799, 2130968800, 2130968801,
                    2130969892, 2130969948, 2130969950};
            activityViewModelLazyAttrs3 = new int[]{2130969233, 2130969235, 2130969236};
            // 2130968824 and 2130968825 fall between these two values, yet they sit in
            // activityViewModelLazyAttrs4 and viewTreeOwnersAttrs instead.
            backEventCompatAttrs = new int[]{2130968823, 2130968826};
            // Its middle value, 2130969458, is also the sole value of
            // componentActivityLambdaAttrs2.
            activityViewModelLazyAttrs4 = new int[]{2130968824, 2130969458, 2130969893};
            // 24 values; 2130969080 to 2130969087 is an unbroken run of eight, starting at index
            // 4.
            activityViewModelFactoryPromiseAttrs1 = new int[]{2130968838, 2130968839, 2130968840, 2130968933,
                    2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
                    2130969102, 2130969174, 2130969483, 2130969873, 2130969875, 2130969996, 2130970156, 2130970158,
                    2130970159, 2130970166, 2130970170, 2130970173};
            fullyDrawnExecutorAttrs = new int[]{2130969302, 2130969303};
            discarded = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969283};
            discarded = new int[]{16843015, 2130968732, 2130968742, 2130968743};
            discarded = new int[]{2130968918, 2130969784};
            discarded = new int[]{2130969282, 2130969994};
            (new int[1])[0] = 2130969042;
            // Seven values; 2130969196 and 2130969935 also appear together in
            // componentActivityAttrs and activityViewModelLazyAttrs1.
            access001Attrs = new int[]{2130968837, 2130969042, 2130969095, 2130969096, 2130969196, 2130969935, 2130969940};
            cancellableAttrs = new int[]{2130968691, 2130968692};
            // 17 values. Its first element, 16842766, also opens ensureViewModelStoreAttrs,
            // onNewIntentAttrs and onTrimMemoryAttrs.
            componentActivityAttrs = new int[]{16842766, 2130968668, 2130968669, 2130968707, 2130969042, 2130969062,
                    2130969111, 2130969112, 2130969196, 2130969209, 2130969482, 2130969814, 2130969860, 2130969896,
                    2130969904, 2130969935, 2130970225};
            // Holds only 2130968691, which is also index 0 of cancellableAttrs. The two are
            // separate arrays, so a write into one does not reach the other.
            access100Attrs = new int[]{2130968691};
            menuProviderAttrs = new int[]{2130969270, 2130969373};
            contentViewAttrs = new int[]{16843017, 16843264, 2130969176};
            discarded = new int[]{16842755, 16842960, 16842961};
            discarded = new int[]{16842755, 16842961};
            discarded = new int[]{16843173, 16844052};
            multiWindowModeListenerAttrs = new int[]{2130969423, 2130969424, 2130969425, 2130969691, 2130969693,
                    2130969694, 2130969696, 2130969698};
            discarded = new int[]{16842931, 16842996, 16842997, 16843137};
            // Its last value, 2130970195, is also the last of onNewIntentAttrs.
            contextAvailableListenerAttrs = new int[]{2130969230, 2130969234, 2130970195};
            discarded = new int[]{16843436, 16843437};
            discarded = new int[]{2130968661, 2130968662, 2130968663, 2130968664, 2130968668};
            // Seven values; 2130969943 to 2130969946 run unbroken, and 16843296 also sits in
            // onConfigurationChangedAttrs.
            configurationChangedListenerAttrs = new int[]{16843296, 16843916, 2130969032, 2130969943, 2130969944,
                    2130969945, 2130969946};
            // 22 values; the run 16843191 to 16843194 at indexes 1 to 4 also opens
            // trimMemoryListenerAttrs at indexes 0 to 3.
            activityResultRegistryAttrs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
                    2130968668, 2130968669, 2130968943, 2130969042, 2130969210, 2130969212, 2130969213, 2130969214,
                    2130969217, 2130969218, 2130969860, 2130969896, 2130969904, 2130969998, 2130969999, 2130970172};
            ensureViewModelStoreAttrs = new int[]{16842766, 2130968777, 2130969892, 2130969950};
            // Eleven values, with two unbroken runs: 2130968976 to 2130968979 and 2130970265 to
            // 2130970267.
            newIntentListenerAttrs = new int[]{16843277, 2130968668, 2130968976, 2130968977, 2130968978, 2130968979,
                    2130969580, 2130969843, 2130970265, 2130970266, 2130970267};
            trimMemoryListenerAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130969251, 2130969263,
                    2130969264, 2130969271, 2130969272, 2130969277};
            pictureInPictureListenerAttrs = new int[]{16843237, 2130968754, 2130968779, 2130968781,
                    2130968782, 2130968783, 2130968784, 2130969860, 2130969896, 2130969904, 2130969988, 2130969998,
                    2130969999};
            lifecycleAttrs = new int[]{16843015, 2130968732, 2130968734, 2130968736, 2130968737, 2130968742, 2130968770,
                    2130968786, 2130969066, 2130969073, 2130970227};
            discarded = new int[]{2130969989, 2130969990};
            // Its second and third values, 2130969007 and 2130969008, also appear in
            // componentActivityLambdaAttrs1.
            viewModelProviderFactoryAttrs = new int[]{2130969005, 2130969007, 2130969008, 2130969010, 2130969289};
            // Both values also sit in lifecycleAttrs, 2130968742 at index 5 and 2130970227 at
            // index 10.
            lastNonConfigurationAttrs = new int[]{2130968742, 2130970227};
            viewModelCreationExtrasAttrs = new int[]{2130969896, 2130969904};
            // Seven values in two unbroken runs, 2130970132 to 2130970135 and 2130970190 to
            // 2130970192.
            fullyDrawnReporterAttrs = new int[]{2130970132, 2130970133, 2130970134, 2130970135, 2130970190, 2130970191,
                    2130970192};
            invalidateMenuAttrs = new int[]{16843958, 16844159, 2130969372};
            // Shares its last two values, 16844159 and 2130969372, with invalidateMenuAttrs. Only
            // index 0 differs: 16842804 here against 16843958 there.
            backPressedDispatcherAttrs = new int[]{16842804, 16844159, 2130969372};
            viewTreeOwnersAttrs = new int[]{2130968668, 2130968825, 2130969281};
            viewModelStoreAttrs = new int[]{2130969392, 2130969394, 2130969573, 2130970007, 2130970157};
            discarded = new int[]{2130969587, 2130969590};
            discarded = new int[]{2130968980, 2130969297};
            discarded = new int[]{2130970059, 2130970060, 2130970061};
            savedStateRegistryAttrs = new int[]{16843093, 16843097, 16843173, 2130969422, 2130969896};
            // 16 values, with unbroken runs 2130969260 to 2130969262 and 2130969274 to 2130969277.
            activityResultAttrs = new int[]{2130968616, 2130968668, 2130969042, 2130969249, 2130969250, 2130969255,
                    2130969256, 2130969260, 2130969261, 2130969262, 2130969274, 2130969275, 2130969276, 2130969277,
                    2130969286, 2130969505};
            // 36 values; 2130969262 to 2130969269 is its longest unbroken run, eight values.
            componentActivityLambdaAttrs1 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968710,
                    2130969007, 2130969008, 2130969030, 2130969042, 2130969189, 2130969250, 2130969252, 2130969254,
                    2130969255, 2130969256, 2130969257, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
                    2130969267, 2130969268, 2130969269, 2130969273, 2130969275, 2130969277, 2130969278, 2130969505,
                    2130969896, 2130969904, 2130970001, 2130970002, 2130970003, 2130970004, 2130970181};
            discarded = new int[]{2130968822, 2130970057};
            discarded = new int[]{16843126, 16843465, 2130969688};
            (new int[1])[0] = 2130969985;
            discarded = new int[]{16842972, 16843551, 2130969338, 2130969563, 2130970241};
            componentActivityLambdaAttrs2 = new int[]{2130969458};
            discarded = new int[]{2130969513, 2130970233};
            discarded = new int[]{2130969690, 2130969697};
            // Single-element table: index 0 is the only valid index, and reading index 1 throws
            // ArrayIndexOutOfBoundsException.
            componentActivityLambdaAttrs0 = new int[]{2130969242};
            backPressedAttrs = new int[]{2130968698};
            onCreateAttrs = new int[]{16842804, 16843087, 16843088, 2130968668, 2130968981, 2130968984, 2130969042,
                    2130969175, 2130969197, 2130969573, 2130969998, 2130969999, 2130970155};
            // 29 values, the first seven small.
            onConfigurationChangedAttrs = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                    2130968636, 2130968637, 2130968651, 2130968658, 2130968668, 2130968827, 2130968909, 2130968983,
                    2130969184, 2130969189, 2130969197, 2130969219, 2130969295, 2130969839, 2130969840, 2130969876,
                    2130969877, 2130969878, 2130970005, 2130970014, 2130970226, 2130970242};
            // Ten values spanning 2130968938 to 2130968948, with only 2130968943 left out, so
            // index 5 holds 2130968944. The missing value appears in activityResultRegistryAttrs
            // instead.
            menuItemSelectedAttrs = new int[]{2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944,
                    2130968945, 2130968946, 2130968947, 2130968948};
            onMultiWindowModeChangedAttrs = new int[]{2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931,
                    2130968932, 2130969896, 2130969904, 2130969998, 2130969999};
            createPanelMenuAttrs = new int[]{16843039, 16843040, 16843840, 2130968668, 2130968693, 2130968937, 2130969896,
                    2130969904};
            // 30 values, five small then 25 large, mostly in short unbroken runs such as
            // 2130970142 to 2130970146.
            onNewIntentAttrs = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969187, 2130969188,
                    2130969284, 2130969285, 2130969514, 2130970129, 2130970130, 2130970131, 2130970136, 2130970137,
                    2130970138, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970150, 2130970151,
                    2130970152, 2130970186, 2130970187, 2130970188, 2130970193, 2130970194, 2130970195};
            discarded = new int[]{2130969953, 2130969954, 2130969955};
            permissionsResultAttrs = new int[]{16843039, 2130968614, 2130968640, 2130968665, 2130968668, 2130968669,
                    2130969042, 2130969478, 2130969896, 2130969904};
            discarded = new int[]{16842930, 16843126, 16843131, 16843362, 2130969796};
            discarded = new int[]{16842960, 2130968917};
            (new int[1])[0] = 16843161;
            (new int[1])[0] = 2130968985;
            (new int[1])[0] = 2130970227;
            // Three values, all small.
            preparePanelAttrs = new int[]{16842754, 16842994, 16843087};
            // 27 values. 2130970027 to 2130970048 run unbroken over indexes 0 to 21, so value
            // minus 2130970027 gives the index only up to 21. After that 2130970049 and 2130970052
            // are skipped, and 2130970050 sits at index 22.
            onPictureInPictureModeChangedAttrs = new int[]{2130970027, 2130970028, 2130970029, 2130970030, 2130970031,
                    2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039,
                    2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047,
                    2130970048, 2130970050, 2130970051, 2130970053, 2130970054, 2130970055};
            // 16 values, twelve small and four large.
            panelClosedAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130969161, 2130969172, 2130970062, 2130970117};
            retainCustomNonConfigurationAttrs = new int[]{2130970112};
            // 74 values, the largest table here, seven small followed by 67 large.
            onTrimMemoryAttrs = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968715,
                    2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723,
                    2130968724, 2130968725, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955,
                    2130968961, 2130968962, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
                    2130969058, 2130969059, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072,
                    2130969074, 2130969075, 2130969079, 2130969191, 2130969192, 2130969193, 2130969194, 2130969201,
                    2130969202, 2130969203, 2130969204, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767,
                    2130969781, 2130969782, 2130969783, 2130969810, 2130969811, 2130969812, 2130969896, 2130969904,
                    2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130970011,
                    2130970012, 2130970013};
            retainNonConfigurationAttrs = new int[]{16842804, 2130969060, 2130969061};
            // Nine values, seven small then 2130968668 and 2130969934.
            peekAvailableContextAttrs = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
                    2130968668, 2130969934};
            discarded = new int[]{2130968917, 2130969852, 2130969853, 2130969854, 2130969855};
            discarded = new int[]{16842752, 16842970, 2130969692, 2130969695, 2130970127};
            discarded = new int[]{16842964, 2130968668, 2130968669};
            (new int[1])[0] = 16842948;
            discarded = new int[]{16842960, 16842994, 16842995};
        }
    }
}
