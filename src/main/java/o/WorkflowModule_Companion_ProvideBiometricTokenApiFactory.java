/*
 * Member-injection helper that assigns a view-model map directly into an activity's base view
 * model field.
 */
package o;

import shared.MemberInjector;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public final class WorkflowModule_Companion_ProvideBiometricTokenApiFactory<VD, VM extends MvvmViewModel<VD>, VDB extends BaseDataBinding> implements MemberInjector<MvvmActivity<VD, VM, VDB>> {
    // Injects the base view model into the activity.
    public static <VD, VM extends MvvmViewModel<VD>, VDB extends BaseDataBinding> void injectBaseViewModel(MvvmActivity<VD, VM, VDB> mvvmActivity, HiltViewModelMap hiltViewModelMap) {
        // Plain field write with no check, so passing null leaves the field null.
        mvvmActivity.mBaseViewModel = hiltViewModelMap;
    }
}
