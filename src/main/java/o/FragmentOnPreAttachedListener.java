/*
 * Declares a broad listener contract made almost entirely of abstract accessors and overloaded
 * callbacks keyed on a setAllowEnterTransitionOverlap target. The static helpers are shortcuts
 * that call back into the given listener's own abstract overloads with one flag fixed. The default
 * method hands the listener itself to isStateSaved.write. A nested singleton provides the
 * DEFAULT_TRANSITION constant, and a nested single-method interface is the type accepted by one
 * registration overload.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FragmentOnPreAttachedListener {
    /**
     * Calls the four-flag ActivityViewModelLazyKt overload with its first flag fixed to false, and
     * passes the other two flags through unchanged.
     */
    static void RemoteActionCompatParcelizer(FragmentOnPreAttachedListener listener,
            setAllowEnterTransitionOverlap target, boolean second, boolean third) {
        listener.ActivityViewModelLazyKt(target, false, second, third);
    }

    /**
     * Calls the three-argument read overload with the middle flag fixed to false.
     */
    static void ActivityViewModelLazyKt(FragmentOnPreAttachedListener listener, setAllowEnterTransitionOverlap target,
            boolean second) {
        listener.read(target, false, second);
    }

    /**
     * Calls the single-flag read overload with true.
     */
    static void IconCompatParcelizer(FragmentOnPreAttachedListener listener) {
        listener.read(true);
    }

    /**
     * Calls IconCompatParcelizer(target, boolean) with the flag fixed to false.
     */
    static void RemoteActionCompatParcelizer(FragmentOnPreAttachedListener listener,
            setAllowEnterTransitionOverlap target) {
        listener.IconCompatParcelizer(target, false);
    }

    /**
     * The result is built by isStateSaved.write from this listener, so implementations get it
     * without overriding.
     */
    default isResumed.ActivityViewModelLazyKt ActivityViewModelLazyKtviewModels4() {
        return isStateSaved.write(this);
    }

    restoreFromSnapshot ActivityViewModelLazyKt();

    void ActivityViewModelLazyKt(setAllowEnterTransitionOverlap target);

    void ActivityViewModelLazyKt(setAllowEnterTransitionOverlap target, boolean first, boolean second, boolean third);

    accessgetJSON_KEY_CLIENT_EXTENSION_RESULTScp ActivityViewModelLazyKtviewModels1();

    NavControllerViewModelCompanionFACTORY1.read ActivityViewModelLazyKtviewModels2();

    onInflate ActivityViewModelLazyKtviewModels3();

    CredentialProviderGetSignInIntentControllerhandleResponse5 ActivityViewModelLazyKtviewModelsfactoryPromise1();

    onOpen ActivityViewModelLazyKtviewModelsfactoryPromise2();

    CredentialProviderGetSignInIntentControllerhandleResponse5ExternalSyntheticLambda0 BackEventCompat();

    boolean Cancellable();

    init ComponentActivity();

    /**
     * Bound to the single IconCompatParcelizer instance, whose read always returns false.
     */
    IconCompatParcelizer DEFAULT_TRANSITION = IconCompatParcelizer.instance;

    long IconCompatParcelizer(long value);

    CredentialProviderCreatePublicKeyCredentialControllerExternalSyntheticLambda0 IconCompatParcelizer();

    void IconCompatParcelizer(setAllowEnterTransitionOverlap target, long value);

    void IconCompatParcelizer(setAllowEnterTransitionOverlap target, boolean first);

    CredentialProviderCreatePasswordControllerresultReceiver1onReceiveResult1 RemoteActionCompatParcelizer();

    /**
     * Takes the nested single-method interface, so a lambda can be passed here.
     */
    void RemoteActionCompatParcelizer(final ActivityViewModelLazyKt listener);

    void RemoteActionCompatParcelizer(setAllowEnterTransitionOverlap target);

    setAllowEnterTransitionOverlap access001();

    setAnimations access100();

    setLayoutManager addContentView();

    onActivitySaveInstanceState addMenuProvider();

    ApiVersionException addOnConfigurationChangedListener();

    AbstractSavedStateViewModelFactoryCompanion addOnContextAvailableListener();

    SetTargetFragmentUsageViolation addOnMultiWindowModeChangedListener();

    void addOnNewIntentListener();

    createFragmentContainer createFullyDrawnExecutor();

    void getActivityResultRegistry();

    handleResponselambda0 invoke();

    long read(final long value);

    FragmentAnimationInfo read(final Function1<? super getJSON_KEY_RESPONSEcredentials_play_services_auth_release, Unit> block,
            final Function0<Unit> callback);

    startIntentSenderFromFragment read();

    void read(final Function0<Unit> callback);

    void read(setAllowEnterTransitionOverlap target);

    void read(setAllowEnterTransitionOverlap target, boolean first, boolean second);

    void read(boolean value);

    boolean requestFocus();

    void setShowLayoutBounds(boolean show);

    getQueryExecutor viewModels();

    NavControllerViewModel.ActivityViewModelLazyKt viewModelsdefault();

    CoroutineContext write();

    /**
     * A singleton: the constructor is private and the only instance is created in the static
     * initializer, so DEFAULT_TRANSITION and instance are the same object.
     */
    public static final class IconCompatParcelizer {
        static final IconCompatParcelizer instance;

        static {
            instance = new IconCompatParcelizer();
        }

        private IconCompatParcelizer() {
            super();
        }

        /**
         * Constant answer with no state behind it.
         */
        public final boolean read() {
            return false;
        }
    }

    /**
     * This interface has one abstract method, so it can be implemented by a lambda or a method
     * reference.
     */
    interface ActivityViewModelLazyKt {
        void C_();
    }
}
