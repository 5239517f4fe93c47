/*
 * Injects the dependencies of the credit-insurance validate-access view model. It keeps a provider
 * of NoInternetCheckUseCase and, when injectMembers runs, takes a value from it and passes it with
 * the view model to the base ComposeViewModel injector, which fills the inherited field.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceValidateAccessViewModel_MembersInjector implements InstanceInjector<CreditInsuranceValidateAccessViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public CreditInsuranceValidateAccessViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static InstanceInjector<CreditInsuranceValidateAccessViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new CreditInsuranceValidateAccessViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    public void injectMembers(CreditInsuranceValidateAccessViewModel creditInsuranceValidateAccessViewModel) {
        // get is called on each injection, so the provider's own scoping decides whether view
        // models share one use-case instance.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(creditInsuranceValidateAccessViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
