/*
 * Declares a view model with no members of its own; its behaviour comes from DataModelViewModel
 * over AccountStatementsPdfLoadingData and from UnderConstructionContract.
 */
package ro.fenbeto.commons.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.AccountStatementsPdfLoadingData;
import javax.inject.Inject;
import domain.UnderConstructionContract;

public final class UnderConstructionViewModel extends DataModelViewModel<AccountStatementsPdfLoadingData> implements UnderConstructionContract {
  public static final int $stable = 0;

  @Inject
  public UnderConstructionViewModel() {
  }
}
