/*
 * Injects a fragment's view model. injectMembers asks the provider for an instance on each call
 * and stores it through bindViewModel.
 */
package o;

import common.BaseViewModel;
import shared.FieldInjector;
import shared.InstanceProvider;

import com.telreno.mvvm.fragment.DataModelPreferencesFragment;

/**
 * Binds view model.
 *
 * @param <VD> the view data type
 * @param <VM> the view model type
 */
public final class ViewModelBinder<VD, VM extends BaseViewModel<VD>> implements FieldInjector<DataModelPreferencesFragment<VD, VM>> {
    private final InstanceProvider<VM> mViewModelProvider;

    public ViewModelBinder(InstanceProvider<VM> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    @Override
    public void injectMembers(DataModelPreferencesFragment<VD, VM> instance) {
        bindViewModel(instance, mViewModelProvider.get());
    }

    /**
     * Being static, it works without a binder instance; it overwrites any view model already
     * assigned to mViewModel.
     */
    public static <VD, VM extends BaseViewModel<VD>> void bindViewModel(DataModelPreferencesFragment<VD, VM> dataModelPreferencesFragment, VM vm) {
        dataModelPreferencesFragment.mViewModel = vm;
    }
}
