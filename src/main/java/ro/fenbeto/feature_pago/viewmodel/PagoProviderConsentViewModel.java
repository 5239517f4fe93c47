/*
 * Consent view model that declares no fields or logic beyond a no-argument @Inject constructor, so
 * its behaviour comes from DataModelViewModel over ConsentDataModel.
 */
package ro.fenbeto.feature_pago.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import domain.ConsentContract;
import o.ConsentDataModel;

public final class PagoProviderConsentViewModel extends DataModelViewModel<ConsentDataModel> implements ConsentContract {
   public static final int $stable = 0;

   @Inject
   public PagoProviderConsentViewModel() {}
}
