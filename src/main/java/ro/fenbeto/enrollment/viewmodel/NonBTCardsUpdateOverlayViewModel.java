package ro.fenbeto.enrollment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import o.CapturePresenterstartLivenessProcessing2;
import o.NonBTCardsUpdateOverlayContract;
import o.NonBTCardsUpdateModel;

public final class NonBTCardsUpdateOverlayViewModel extends DataModelViewModel<NonBTCardsUpdateModel> implements NonBTCardsUpdateOverlayContract {
  public static final int $stable = 0;

  @CapturePresenterstartLivenessProcessing2
  public NonBTCardsUpdateOverlayViewModel() {
    super();
  }
}
