/*
 * Injects a view model into a DataModelActivity by assigning its mViewModel field. injectMembers
 * asks the provider for an instance on each call and hands it to the static injectViewModel, which
 * callers can also use directly with a view model they already hold.
 */
package common;

import app.BindingBase;

public final class ActivityViewModelInjector<VD, VM extends BaseViewModel<VD>, VDB extends BindingBase> implements InstanceInjector<com.telreno.mvvm.activity.DataModelActivity<VD, VM, VDB>> {

    private final javax.inject.Provider<VM> viewModelProvider;

    public ActivityViewModelInjector(javax.inject.Provider<VM> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public void injectMembers(com.telreno.mvvm.activity.DataModelActivity<VD, VM, VDB> dataModelActivity) {
        injectViewModel(dataModelActivity, this.viewModelProvider.get());
    }

    public static <VD, VM extends BaseViewModel<VD>, VDB extends BindingBase> void injectViewModel(
            com.telreno.mvvm.activity.DataModelActivity<VD, VM, VDB> dataModelActivity, VM viewModel) {

        dataModelActivity.mViewModel = viewModel;
    }
}
