package common;

public final class ActivityViewModelInjector<VD, VM extends BaseViewModel<VD>, VDB extends BindingBase> implements InstanceInjector<com.telreno.mvvm.activity.DataModelActivity<VD, VM, VDB>> {

    public static <VD, VM extends BaseViewModel<VD>, VDB extends BindingBase> void injectViewModel(
            com.telreno.mvvm.activity.DataModelActivity<VD, VM, VDB> dataModelActivity, VM viewModel) {

        dataModelActivity.mViewModel = viewModel;
    }
}
