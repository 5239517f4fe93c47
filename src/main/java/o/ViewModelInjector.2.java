package o;

import com.telreno.mvvm.service.LiveStreamService;

public final class ViewModelInjector<VD, VM extends moveToSydeVioOrPermissions<VD>, BD> implements ZoomImageViewZoomVariables<LiveStreamService<VD, VM, BD>> {
    public static <VD, VM extends moveToSydeVioOrPermissions<VD>, BD> void injectMViewModel(LiveStreamService<VD, VM, BD> service, VM mViewModel) {
        service.mViewModel = mViewModel;
    }
}
