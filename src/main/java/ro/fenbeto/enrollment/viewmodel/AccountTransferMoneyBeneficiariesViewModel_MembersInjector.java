/*
 * Injects a NoInternetCheckUseCase into an already built beneficiaries view model. The provider is
 * stored at construction. Each injectMembers call fetches a value from it and passes that value
 * with the instance to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.FieldInjector;
import common.NoInternetCheckUseCase;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyBeneficiariesViewModel_MembersInjector implements FieldInjector<AccountTransferMoneyBeneficiariesViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AccountTransferMoneyBeneficiariesViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static FieldInjector<AccountTransferMoneyBeneficiariesViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountTransferMoneyBeneficiariesViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    public void injectMembers(AccountTransferMoneyBeneficiariesViewModel instance) {
        // The provider is asked again on every call, so whether instances share one use case
        // depends on that provider.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
