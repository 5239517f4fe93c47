/*
 * Flag values that SourceLanguage reads, one argument-free method per flag, so an implementation
 * answers each flag on its own. Every method returns either a String or a long.
 */
package o;

/**
 * The values that {@link SourceLanguage} reads from its flag implementation, one method a flag.
 */
public interface getOrganizationName {
    /**
     * Exactly three methods return String: invoke, viewModelsdefault and
     * ActivityViewModelLazyKtviewModels1. Every other method returns a long, so the type cannot be
     * inferred from a name.
     */
    String invoke();

    String viewModelsdefault();

    long ActivityViewModelLazyKtviewModels4();

    long getDefaultViewModelCreationExtras();

    long addOnTrimMemoryListener();

    long Cancellable();

    long ActivityViewModelLazyKtviewModelsfactoryPromise1();

    long ActivityViewModelLazyKt();

    String ActivityViewModelLazyKtviewModels1();

    long getDefaultViewModelProviderFactory();

    long ActivityViewModelLazyKtviewModels3();

    long createFullyDrawnExecutor();

    long addOnConfigurationChangedListener();

    long addOnPictureInPictureModeChangedListener();

    long read();

    long write();

    long IconCompatParcelizer();

    long addOnNewIntentListener();

    long access001();

    long ComponentActivity();

    long access100();

    long BackEventCompat();

    long getViewModelStore();

    long getActivityResultRegistry();

    long addMenuProvider();

    long addOnContextAvailableListener();

    long RemoteActionCompatParcelizer();

    long ActivityViewModelLazyKtviewModels2();

    long viewModels();

    long ActivityViewModelLazyKtviewModelsfactoryPromise2();

    long addOnMultiWindowModeChangedListener();

    long addContentView();

    long ensureViewModelStore();

    long getLastCustomNonConfigurationInstance();

    long getFullyDrawnReporter();

    long getLifecycle();
}
