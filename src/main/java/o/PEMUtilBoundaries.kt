/*
 * Adapts the class's overrides onto networkBinding. Each override turns one networkBinding call
 * into a Flow of removeStep by passing a lambda to SHA384OldSHA384.RemoteActionCompatParcelizer
 * with an explicit type argument. The class holds no fields of its own and adds no checks or
 * branching. Ordering, threading and error handling are therefore left to that wrapper and to
 * networkBinding.
 */
package o

import kotlinx.coroutines.flow.Flow

// Each call on networkBinding is wrapped through SHA384OldSHA384.RemoteActionCompatParcelizer with its default options.
public class PEMUtilBoundaries @CapturePresenterstartLivenessProcessing2 constructor() : KeccakDigest288(), ExtCRLException {
    /**
     * The lambda is passed, not invoked. Whether networkBinding.handleOnBackCancelled runs, when,
     * and how often per collection is decided by RemoteActionCompatParcelizer.
     */
    override fun read(): Flow<removeStep<WelcomeFragmentpresenter2>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<WelcomeFragmentpresenter2> {
        networkBinding.handleOnBackCancelled()
    }

    override fun ActivityViewModelLazyKt(): Flow<removeStep<WelcomeRenderState>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<WelcomeRenderState> {
        networkBinding.addCancellable()
    }

    /**
     * Uses Unit rather than Void as the type argument. Like the flowUserExit overload, which is
     * the other Unit flow, it forwards the request object unchanged.
     */
    override fun write(request: onAcceptClicked): Flow<removeStep<Unit>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<Unit> {
        networkBinding.RemoteActionCompatParcelizer(request)
    }

    /**
     * Override and delegate names often do not match. For example, read(flowUserExitCanceled)
     * calls networkBinding.IconCompatParcelizer, so trace each method by its parameter type rather
     * than by its name.
     */
    override fun read(request: flowUserExitCanceled): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<Void> {
        networkBinding.IconCompatParcelizer(request)
    }

    override fun ActivityViewModelLazyKtviewModelsfactoryPromise1(): Flow<removeStep<WelcomeFragmentrenderState1>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<WelcomeFragmentrenderState1> {
        networkBinding.ActivityResultContract()
    }

    override fun viewModelsdefault(): Flow<removeStep<drawLeadingMargin>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<drawLeadingMargin> {
        networkBinding.handleOnBackStarted()
    }

    override fun RemoteActionCompatParcelizer(request: getLoadingReason): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<Void> {
        networkBinding.read(request)
    }

    override fun ActivityViewModelLazyKtviewModels2(): Flow<removeStep<UserConsentsResponseItemCompanion>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<UserConsentsResponseItemCompanion> {
        networkBinding.removeCancellable()
    }

    override fun read(request: onRejectClicked): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<Void> {
        networkBinding.read(request)
    }

    /**
     * invoke() and RemoteActionCompatParcelizer() below share the result type
     * List<WelcomeFragmentonViewCreated1> but call different members, OnBackPressedDispatcher and
     * handleOnBackPressed. Swapping the two would still compile.
     */
    override fun invoke(): Flow<removeStep<List<WelcomeFragmentonViewCreated1>>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<List<WelcomeFragmentonViewCreated1>> {
        networkBinding.OnBackPressedDispatcher()
    }

    override fun RemoteActionCompatParcelizer(): Flow<removeStep<List<WelcomeFragmentonViewCreated1>>>
         = SHA384OldSHA384.RemoteActionCompatParcelizer<List<WelcomeFragmentonViewCreated1>> {
        networkBinding.handleOnBackPressed()
    }

    /**
     * first and second are forwarded in the same order. The two-String overload at the end has the
     * same shape but a different result type.
     */
    override fun read(
      first: String,
      second: String): Flow<removeStep<List<WelcomeFragmentExternalSyntheticLambda0>>>
         = SHA384OldSHA384.RemoteActionCompatParcelizer<List<WelcomeFragmentExternalSyntheticLambda0>>
         {
        networkBinding.read(first,
              second)
    }

    override fun IconCompatParcelizer(): Flow<removeStep<WelcomeFragment>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<WelcomeFragment> {
        networkBinding.handleOnBackProgressed()
    }

    override fun IconCompatParcelizer(request: onRejectClickedlambda3): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<Void> {
        networkBinding.RemoteActionCompatParcelizer(request)
    }

    override fun ActivityViewModelLazyKt(request: UserConsentViewModelCompanion): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<Void> {
        networkBinding.ActivityViewModelLazyKt(request)
    }

    /**
     * value reaches networkBinding untouched. No empty check is done here, and the non-null
     * parameter type is the only constraint.
     */
    override fun write(value: String): Flow<removeStep<renderStatelambda3lambda2>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<renderStatelambda3lambda2> {
        networkBinding.onRetainNonConfigurationInstance(value)
    }

    override fun RemoteActionCompatParcelizer(request: flowUserExit): Flow<removeStep<Unit>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<Unit> {
        networkBinding.write(request)
    }

    override fun ActivityViewModelLazyKtviewModelsfactoryPromise2(): Flow<removeStep<WelcomePresenter>> = SHA384OldSHA384.RemoteActionCompatParcelizer<WelcomePresenter> {
        networkBinding.createIntent()
    }

    /**
     * Has the same result type as write() further down, which calls
     * getEnabledChangedCallbackactivity_release instead of ActivityResult.
     */
    override fun ActivityViewModelLazyKtviewModels1(): Flow<removeStep<WelcomeFragmentCompanion>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer<WelcomeFragmentCompanion> {
        networkBinding.ActivityResult()
    }

    override fun viewModels(): Flow<removeStep<clearText>> = SHA384OldSHA384.RemoteActionCompatParcelizer<clearText> {
        networkBinding.setEnabledChangedCallbackactivity_release()
    }

    /**
     * This pair takes the same request type with crossed names: ActivityViewModelLazyKt calls
     * networkBinding.write, while write calls networkBinding.read.
     */
    override fun ActivityViewModelLazyKt(request: UserExitFlowMenuProvideronMenuItemSelected2): Flow<removeStep<Void>> = SHA384OldSHA384.RemoteActionCompatParcelizer<Void> {
        networkBinding.write(request)
    }

    override fun write(request: UserExitFlowMenuProvideronMenuItemSelected2): Flow<removeStep<Void>> = SHA384OldSHA384.RemoteActionCompatParcelizer<Void> {
        networkBinding.read(request)
    }

    override fun ActivityViewModelLazyKtviewModels4(): Flow<removeStep<isGone>> = SHA384OldSHA384.RemoteActionCompatParcelizer<isGone> {
        networkBinding.getMenuInflater()
    }

    override fun read(value: String): Flow<removeStep<getFontLineHeightFloat>> = SHA384OldSHA384.RemoteActionCompatParcelizer<getFontLineHeightFloat> {
        networkBinding.onSaveInstanceState(value)
    }

    override fun write(): Flow<removeStep<WelcomeFragmentCompanion>> = SHA384OldSHA384.RemoteActionCompatParcelizer<WelcomeFragmentCompanion> {
        networkBinding.getEnabledChangedCallbackactivity_release()
    }

    /**
     * Unlike the other String overloads, this one yields Void. It calls the String overload of
     * OnBackPressedDispatcher, not the no-argument one used by invoke().
     */
    override fun ActivityViewModelLazyKt(value: String): Flow<removeStep<Void>> = SHA384OldSHA384.RemoteActionCompatParcelizer<Void> {
        networkBinding.OnBackPressedDispatcher(
              value)
    }

    override fun BackEventCompat(): Flow<removeStep<findChildWithText>> = SHA384OldSHA384.RemoteActionCompatParcelizer<findChildWithText> {
        networkBinding.ContextAwareHelper()
    }

    /**
     * Two-String counterpart of read(first, second) that yields getPersistedUuid instead of a
     * list.
     */
    override fun RemoteActionCompatParcelizer(first: String, second: String): Flow<removeStep<getPersistedUuid>> = SHA384OldSHA384.RemoteActionCompatParcelizer<getPersistedUuid> {
        networkBinding.RemoteActionCompatParcelizer(first, second)
    }
}
