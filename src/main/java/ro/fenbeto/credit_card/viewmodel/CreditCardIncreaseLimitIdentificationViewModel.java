/*
 * Declares a view model over IdentificationDataModel that also implements CmsDetailsCallbacks. It
 * adds no fields or logic of its own, and its @Inject no-argument constructor lets injection
 * create it.
 */
package ro.fenbeto.credit_card.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.CmsDetailsCallbacks;
import domain.IdentificationDataModel;
import javax.inject.Inject;

public final class CreditCardIncreaseLimitIdentificationViewModel extends DataModelViewModel<IdentificationDataModel> implements CmsDetailsCallbacks {
   public static final int $stable = 0;

   @Inject
   public CreditCardIncreaseLimitIdentificationViewModel() {
   }
}
