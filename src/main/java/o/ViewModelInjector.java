package o;

import common.BaseViewModel;
import androidx.databinding.ViewDataBinding;
import core.StreamViewModel;
import shared.FieldInjector;
import shared.InstanceProvider;

import com.telreno.mvvm.service.LiveStreamService;

/**
 * Static injector that sets a {@link BaseViewModel}
 * into a {@link com.telreno.mvvm.fragment.DataModelFragment} instance field.
 *
 * @param <VD>   the data type of the ViewModel
 * @param <VM>   the ViewModel type bound to the Fragment
 * @param <VDB>  the binding type of the Fragment's view
 *
 * @see FieldInjector
 */
public final class ViewModelInjector<VD, VM extends BaseViewModel<VD>, VDB extends ViewDataBinding> implements FieldInjector<com.telreno.mvvm.fragment.DataModelFragment<VD, VM, VDB>> {
    private final InstanceProvider<VM> mViewModelProvider;

    public ViewModelInjector(InstanceProvider<VM> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    @Override
    public void injectMembers(com.telreno.mvvm.fragment.DataModelFragment<VD, VM, VDB> instance) {
        inject(instance, mViewModelProvider.get());
    }

    public static <VD, VM extends BaseViewModel<VD>, VDB extends ViewDataBinding> void inject(com.telreno.mvvm.fragment.DataModelFragment<VD, VM, VDB> fragment, VM mViewModel) {
        // Assigns the field directly and replaces any earlier value. Null is not checked.
        fragment.mViewModel = mViewModel;
    }

    public static <VD, VM extends StreamViewModel<VD>, BD> void injectMViewModel(LiveStreamService<VD, VM, BD> service, VM mViewModel) {
        service.mViewModel = mViewModel;
    }
}
