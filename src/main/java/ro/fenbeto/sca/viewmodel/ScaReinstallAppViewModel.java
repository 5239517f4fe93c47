/*
 * View model tied to ScaReinstallAppDataModel and ScaReinstallAppContract. It adds no fields or
 * methods beyond its injectable constructor with no arguments.
 */
package ro.fenbeto.sca.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.ScaReinstallAppContract;
import o.ScaReinstallAppDataModel;

public final class ScaReinstallAppViewModel extends DataModelViewModel<ScaReinstallAppDataModel> implements
    ScaReinstallAppContract {
  @Inject
  public ScaReinstallAppViewModel() {
  }
}
