/*
 * A node that holds a ClearAndSetSemanticsElement delegate and a selection controller. Most of its
 * calls go straight to the delegate. The constructor builds the delegate from all its arguments
 * and rejects a null controller. update pushes new values into the same delegate, stores the new
 * controller and then passes the node to setAllowReturnTransitionOverlap. The only state it keeps
 * itself is the controller, which fragment-manager callbacks reach when it is non-null.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class setLastMatrixRecalculationAnimationTimeui_release extends performOptionsMenuClosed implements requireHost, performViewCreated, performSaveInstanceState
{
    /**
     * Replaced on every update call. It is null-checked before use because update accepts any
     * controller and does not check it.
     */
    private setCameraDistancePx selectionController;
    private final ClearAndSetSemanticsElement delegate;
    
    @Override
    public void RemoteActionCompatParcelizer(final getFragmentManager manager) {
        final setCameraDistancePx selectionController = this.selectionController;
        if (selectionController != null) {
            selectionController.ActivityViewModelLazyKt(manager);
        }
    }
    @Override
    public void ActivityViewModelLazyKt(final CredentialProviderGetDigitalCredentialControllerhandleResponse5ExternalSyntheticLambda0 lambda) {
        this.delegate.write(lambda);
    }
    @Override
    public getString write(final getSharedElementEnterTransition transition, final getSharedElementSourceNames names, final long n) {
        return this.delegate.ActivityViewModelLazyKt(transition, names, n);
    }
    /**
     * The four int-returning overrides forward under different names: RemoteActionCompatParcelizer
     * goes to viewModels, ActivityViewModelLazyKt to viewModelsdefault, IconCompatParcelizer to
     * ActivityViewModelLazyKtviewModels1, and write to read. Keep this mapping when you edit
     * either side.
     */
    @Override
    public int RemoteActionCompatParcelizer(final getExitTransitionCallback exitCallback, final getEnterTransitionCallback enterCallback, final int n) {
        return this.delegate.viewModels(exitCallback, enterCallback, n);
    }
    @Override
    public int ActivityViewModelLazyKt(final getExitTransitionCallback exitCallback, final getEnterTransitionCallback enterCallback, final int n) {
        return this.delegate.viewModelsdefault(exitCallback, enterCallback, n);
    }
    @Override
    public int IconCompatParcelizer(final getExitTransitionCallback exitCallback, final getEnterTransitionCallback enterCallback, final int n) {
        return this.delegate.ActivityViewModelLazyKtviewModels1(exitCallback, enterCallback, n);
    }
    @Override
    public int write(final getExitTransitionCallback exitCallback, final getEnterTransitionCallback enterCallback, final int n) {
        return this.delegate.read(exitCallback, enterCallback, n);
    }
    
    public final void update(final getLiveDataInternal liveData, final ViewModelProviderNewInstanceFactoryCompanion factory, final List<getLiveDataInternal.write<closeWithRuntimeException>> list, final int n, final int n2, final boolean b, final NavControllerViewModelCompanionFACTORY1.read navFactory, final int n3, final Function1<? super ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl, Unit> function1, final Function1<? super List<beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release>, Unit> function2, final setCameraDistancePx selectionController, final parseOptionalWithRequiredDefaultsAttestationAndExcludeCredentialscredentials_play_services_auth_release options) {
        final ClearAndSetSemanticsElement delegate2 = this.delegate;
        // Java evaluates the four inner delegate calls left to right (options and factory, then
        // liveData, then the layout values, then the callbacks and controller). Only after that
        // does it pass all four results to the outer RemoteActionCompatParcelizer.
        delegate2.RemoteActionCompatParcelizer(delegate2.ActivityViewModelLazyKt(options, factory), this.delegate.RemoteActionCompatParcelizer(liveData), this.delegate.read(factory, list, n, n2, b, navFactory, n3), this.delegate.IconCompatParcelizer(function1, function2, selectionController));
        // The controller is stored only after the delegate has taken the new values. The
        // notification on the next line therefore sees both updated.
        this.selectionController = selectionController;
        setAllowReturnTransitionOverlap.RemoteActionCompatParcelizer((requireHost)this);
    }
    
    private setLastMatrixRecalculationAnimationTimeui_release(final getLiveDataInternal liveData, final ViewModelProviderNewInstanceFactoryCompanion factory, final NavControllerViewModelCompanionFACTORY1.read navFactory, final Function1<? super ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl, Unit> function1, final int n, final boolean b, final int n2, final int n3, final List<getLiveDataInternal.write<closeWithRuntimeException>> list, final Function1<? super List<beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release>, Unit> function2, final setCameraDistancePx selectionController, final parseOptionalWithRequiredDefaultsAttestationAndExcludeCredentialscredentials_play_services_auth_release options) {
        // Assigned before the delegate is built because the next line reads
        // this.selectionController and passes it to the new ClearAndSetSemanticsElement.
        this.selectionController = selectionController;
        // The new element goes through the inherited RemoteActionCompatParcelizer, and the cast
        // assumes that method returns an object of the delegate's type.
        this.delegate = (ClearAndSetSemanticsElement)this.RemoteActionCompatParcelizer((performPause)new ClearAndSetSemanticsElement(liveData, factory, navFactory, function1, n, b, n2, n3, list, function2, this.selectionController, options, (byte)0));
        // The null check runs only after the delegate has been constructed. A null controller
        // therefore still builds a delegate before the exception is thrown.
        if (this.selectionController == null) {
            throw new IllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null".toString());
        }
    }
    
    /**
     * Public entry point that takes raw Function1 and List types and an extra byte that is
     * ignored, then forwards to the private constructor with the arguments reordered.
     */
    public setLastMatrixRecalculationAnimationTimeui_release(final getLiveDataInternal liveData, final ViewModelProviderNewInstanceFactoryCompanion factory, final NavControllerViewModelCompanionFACTORY1.read navFactory, final Function1 function1, final int n, final boolean b, final int n2, final int n3, final List list, final Function1 function2, final setCameraDistancePx selectionController, final parseOptionalWithRequiredDefaultsAttestationAndExcludeCredentialscredentials_play_services_auth_release options, final byte marker) {
        this(liveData, factory, navFactory, function1, n, b, n2, n3, list, function2, selectionController, options);
    }
}
