/*
 * Exposes values of a getOrganizationName through static accessors on one shared instance. Each
 * instance builds its getTemporalInterval delegate once, at construction. Every static method
 * calls getOnBackPressedDispatcher to get the delegate's current getOrganizationName, then returns
 * one getter of it. Three accessors return Strings and the rest return longs. A static method's
 * name often differs from the getter it reaches, so pair them by the code, not by name.
 */
package o;

public final class SourceLanguage implements getTemporalInterval {
    /**
     * Every static accessor goes through this instance. Objects made with the public constructor
     * get their own delegate, but no static method reads them.
     */
    private static final SourceLanguage INSTANCE = new SourceLanguage();
    /**
     * The getUpdateInterval is passed through Logserializer.IconCompatParcelizer, cast to
     * getTemporalInterval and handed to Logserializer.read. The result is the source of every
     * value read here.
     */
    private final getTemporalInterval delegate = Logserializer.read((getTemporalInterval) Logserializer.IconCompatParcelizer(new getUpdateInterval()));

    public SourceLanguage() {
    }

    @Override // o.getTemporalInterval
    public final Object RemoteActionCompatParcelizer() {
        return getOnBackPressedDispatcher();
    }

    /**
     * Asks the delegate again on each call; this class caches nothing. A delegate result that is
     * not a getOrganizationName fails the cast with ClassCastException.
     */
    public final getOrganizationName getOnBackPressedDispatcher() {
        return (getOrganizationName) this.delegate.RemoteActionCompatParcelizer();
    }

    /**
     * Reaches the getter invoke. This method, ActivityViewModelLazyKtviewModelsfactoryPromise2 and
     * ActivityViewModelLazyKtviewModelsfactoryPromise1 are the only String results.
     */
    public static String viewModels() {
        return INSTANCE.getOnBackPressedDispatcher().invoke();
    }

    public static String ActivityViewModelLazyKtviewModelsfactoryPromise2() {
        return INSTANCE.getOnBackPressedDispatcher().viewModelsdefault();
    }

    public static long ActivityViewModelLazyKtviewModels3() {
        return INSTANCE.getOnBackPressedDispatcher().ActivityViewModelLazyKtviewModels4();
    }

    public static long getFullyDrawnReporter() {
        return INSTANCE.getOnBackPressedDispatcher().getDefaultViewModelCreationExtras();
    }

    public static long getDefaultViewModelProviderFactory() {
        return INSTANCE.getOnBackPressedDispatcher().addOnTrimMemoryListener();
    }

    public static long addOnContextAvailableListener() {
        return INSTANCE.getOnBackPressedDispatcher().Cancellable();
    }

    public static long ActivityViewModelLazyKtviewModels4() {
        return INSTANCE.getOnBackPressedDispatcher().ActivityViewModelLazyKtviewModelsfactoryPromise1();
    }

    public static long ActivityViewModelLazyKtviewModels2() {
        return INSTANCE.getOnBackPressedDispatcher().ActivityViewModelLazyKt();
    }

    public static String ActivityViewModelLazyKtviewModelsfactoryPromise1() {
        return INSTANCE.getOnBackPressedDispatcher().ActivityViewModelLazyKtviewModels1();
    }

    public static long getLastCustomNonConfigurationInstance() {
        return INSTANCE.getOnBackPressedDispatcher().getDefaultViewModelProviderFactory();
    }

    public static long BackEventCompat() {
        return INSTANCE.getOnBackPressedDispatcher().ActivityViewModelLazyKtviewModels3();
    }

    public static long createFullyDrawnExecutor() {
        return INSTANCE.getOnBackPressedDispatcher().createFullyDrawnExecutor();
    }

    public static long getActivityResultRegistry() {
        return INSTANCE.getOnBackPressedDispatcher().addOnConfigurationChangedListener();
    }

    public static long getLifecycle() {
        return INSTANCE.getOnBackPressedDispatcher().addOnPictureInPictureModeChangedListener();
    }

    /**
     * read, write, addOnNewIntentListener, ComponentActivity, access100 and
     * createFullyDrawnExecutor are the only six accessors that call a getter of their own name.
     */
    public static long read() {
        return INSTANCE.getOnBackPressedDispatcher().read();
    }

    public static long write() {
        return INSTANCE.getOnBackPressedDispatcher().write();
    }

    /**
     * Reads the getter IconCompatParcelizer, not one named invoke.
     */
    public static long invoke() {
        return INSTANCE.getOnBackPressedDispatcher().IconCompatParcelizer();
    }

    public static long addOnNewIntentListener() {
        return INSTANCE.getOnBackPressedDispatcher().addOnNewIntentListener();
    }

    public static long addOnMultiWindowModeChangedListener() {
        return INSTANCE.getOnBackPressedDispatcher().access001();
    }

    public static long ComponentActivity() {
        return INSTANCE.getOnBackPressedDispatcher().ComponentActivity();
    }

    public static long access100() {
        return INSTANCE.getOnBackPressedDispatcher().access100();
    }

    /**
     * The names cross here: access001 reaches BackEventCompat, while
     * addOnMultiWindowModeChangedListener reaches access001.
     */
    public static long access001() {
        return INSTANCE.getOnBackPressedDispatcher().BackEventCompat();
    }

    public static long IconCompatParcelizer() {
        return INSTANCE.getOnBackPressedDispatcher().getViewModelStore();
    }

    public static long ensureViewModelStore() {
        return INSTANCE.getOnBackPressedDispatcher().getActivityResultRegistry();
    }

    public static long addContentView() {
        return INSTANCE.getOnBackPressedDispatcher().addMenuProvider();
    }

    public static long addMenuProvider() {
        return INSTANCE.getOnBackPressedDispatcher().addOnContextAvailableListener();
    }

    /**
     * Calls the getOrganizationName getter named RemoteActionCompatParcelizer, not this class's
     * own method of that name.
     */
    public static long ActivityViewModelLazyKt() {
        return INSTANCE.getOnBackPressedDispatcher().RemoteActionCompatParcelizer();
    }

    public static long viewModelsdefault() {
        return INSTANCE.getOnBackPressedDispatcher().ActivityViewModelLazyKtviewModels2();
    }

    public static long ActivityViewModelLazyKtviewModels1() {
        return INSTANCE.getOnBackPressedDispatcher().viewModels();
    }

    public static long Cancellable() {
        return INSTANCE.getOnBackPressedDispatcher().ActivityViewModelLazyKtviewModelsfactoryPromise2();
    }

    public static long addOnConfigurationChangedListener() {
        return INSTANCE.getOnBackPressedDispatcher().addOnMultiWindowModeChangedListener();
    }

    public static long addOnPictureInPictureModeChangedListener() {
        return INSTANCE.getOnBackPressedDispatcher().addContentView();
    }

    public static long addOnTrimMemoryListener() {
        return INSTANCE.getOnBackPressedDispatcher().ensureViewModelStore();
    }

    public static long getDefaultViewModelCreationExtras() {
        return INSTANCE.getOnBackPressedDispatcher().getLastCustomNonConfigurationInstance();
    }

    public static long getViewModelStore() {
        return INSTANCE.getOnBackPressedDispatcher().getFullyDrawnReporter();
    }

    /**
     * Like every accessor, it goes back to the delegate on each call and reaches the getter
     * getLifecycle.
     */
    public static long initializeViewTreeOwners() {
        return INSTANCE.getOnBackPressedDispatcher().getLifecycle();
    }
}
