/*
 * A view model for the identification step over IdentificationData that adds no state or logic.
 * Its empty @Inject constructor lets injection build it.
 */
package ro.fenbeto.credit_card.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.IdentificationData;
import o.IdentificationStep;

public final class CreditCardIdentificationViewModel extends DataModelViewModel<IdentificationData> implements IdentificationStep {
  @Inject
  public CreditCardIdentificationViewModel() {
  }
}
