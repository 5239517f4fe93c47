package ro.fenbeto.enrollment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import common.GenericUpdateOverlayContract;
import common.GenericUpdateOverlayDataModel;
import o.CapturePresenterstartLivenessProcessing2;

public final class GenericUpdateOverlayViewModel extends DataModelViewModel<GenericUpdateOverlayDataModel> implements GenericUpdateOverlayContract {
    public static final int $stable = 0;

    @CapturePresenterstartLivenessProcessing2
    public GenericUpdateOverlayViewModel() {}
}
