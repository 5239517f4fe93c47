package ro.fenbeto.sca.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.ScaIxsafenInfoContract;
import o.ScaIxsafenInfoDataModel;

/**
 * Has no dependencies, so its factory can be a shared instance.
 */
public final class ScaIxsafenInfoViewModel extends DataModelViewModel<ScaIxsafenInfoDataModel> implements
    ScaIxsafenInfoContract {
  /**
   * The constructor is empty on purpose, because all state comes from DataModelViewModel.
   */
  @Inject
  public ScaIxsafenInfoViewModel() {
  }
}
