/*
 * Identification view model that adds no members of its own: everything comes from
 * DataModelViewModel over OverdraftIncreaseLimitIdentificationDataModel, and its @Inject
 * no-argument constructor lets injection build it.
 */
package ro.fenbeto.overdraft.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.OverdraftIncreaseLimitIdentificationContract;
import domain.OverdraftIncreaseLimitIdentificationDataModel;
import javax.inject.Inject;

public final class OverdraftIncreaseLimitIdentificationViewModel
    extends DataModelViewModel<OverdraftIncreaseLimitIdentificationDataModel>
    implements OverdraftIncreaseLimitIdentificationContract {

  @Inject
  public OverdraftIncreaseLimitIdentificationViewModel() {
    super();
  }
}
