/*
 * Declares a view model with no dependencies of its own, typed over ForeignCountryMarketingOptions
 * and implementing ForeignCountryLanguageSelection. Its empty injectable constructor lets Dagger
 * build it.
 */
package ro.fenbeto.credit_card.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.ForeignCountryLanguageSelection;
import domain.ForeignCountryMarketingOptions;
import javax.inject.Inject;

public final class CreditCardConfirmationViewModel
extends DataModelViewModel<ForeignCountryMarketingOptions>
implements ForeignCountryLanguageSelection {
    public static final int $stable = 0;

    @Inject
    public CreditCardConfirmationViewModel() {
    }
}
