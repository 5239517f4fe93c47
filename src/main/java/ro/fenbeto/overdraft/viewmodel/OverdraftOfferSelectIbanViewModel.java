/*
 * A view model with no dependencies of its own: its empty @Inject constructor lets
 * javax.inject-based injection create it with nothing to supply.
 */
package ro.fenbeto.overdraft.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.SelectIbanContract;
import o.OverdraftOfferSelectIbanModel;

public final class OverdraftOfferSelectIbanViewModel extends DataModelViewModel<OverdraftOfferSelectIbanModel> implements SelectIbanContract {

    public static final int $stable = 0;

    @Inject
    public OverdraftOfferSelectIbanViewModel() {
    }
}
