/*
 * Declares an injectable view model with no arguments and no members of its own, typed over
 * DataModel.
 */
package ro.fenbeto.settings.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import shared.DataModel;
import shared.DataModelContract;
import shared.Inject;

public final class AboutViewModel extends DataModelViewModel<DataModel> implements DataModelContract {
  public static final int $stable = 0;

  @Inject
  public AboutViewModel() {}
}
