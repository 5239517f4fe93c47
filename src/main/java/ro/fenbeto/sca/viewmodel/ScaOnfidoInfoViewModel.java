package ro.fenbeto.sca.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.ScaOnfidoInfoContract;
import o.ScaOnfidoInfoDataModel;

/**
 * Has no dependencies, so its factory can be a shared instance.
 */
public final class ScaOnfidoInfoViewModel extends DataModelViewModel<ScaOnfidoInfoDataModel> implements
    ScaOnfidoInfoContract {
  /**
   * The constructor is empty on purpose, because all state comes from DataModelViewModel.
   */
  @Inject
  public ScaOnfidoInfoViewModel() {
  }
}
