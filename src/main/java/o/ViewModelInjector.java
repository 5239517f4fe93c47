package o;

import shared.FieldInjector;

import com.telreno.mvvm.service.LiveStreamService;

/**
 * Static injector that sets a {@link DataViewModel}
 * into a {@link com.telreno.mvvm.fragment.DataModelFragment} instance field.
 *
 * @param <VD>   the data type of the ViewModel
 * @param <VM>   the ViewModel type bound to the Fragment
 * @param <VDB>  the binding type of the Fragment's view
 *
 * @see FieldInjector
 */
public final class ViewModelInjector<VD, VM extends DataViewModel<VD>, VDB extends BindingBase> implements FieldInjector<com.telreno.mvvm.fragment.DataModelFragment<VD, VM, VDB>> {

    public static <VD, VM extends DataViewModel<VD>, VDB extends BindingBase> void inject(com.telreno.mvvm.fragment.DataModelFragment<VD, VM, VDB> fragment, VM mViewModel) {
        // Assigns the field directly and replaces any earlier value. Null is not checked.
        fragment.mViewModel = mViewModel;
    }

    public static <VD, VM extends moveToSydeVioOrPermissions<VD>, BD> void injectMViewModel(LiveStreamService<VD, VM, BD> service, VM mViewModel) {
        service.mViewModel = mViewModel;
    }
}
