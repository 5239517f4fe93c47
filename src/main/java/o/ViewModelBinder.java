package o;

import shared.FieldInjector;

import com.telreno.mvvm.fragment.DataModelPreferencesFragment;

/**
 * Binds view model.
 *
 * @param <VD> the view data type
 * @param <VM> the view model type
 */
public final class ViewModelBinder<VD, VM extends DataViewModel<VD>> implements FieldInjector<DataModelPreferencesFragment<VD, VM>> {
    public static <VD, VM extends DataViewModel<VD>> void bindViewModel(DataModelPreferencesFragment<VD, VM> dataModelPreferencesFragment, VM vm) {
        dataModelPreferencesFragment.mViewModel = vm;
    }
}
