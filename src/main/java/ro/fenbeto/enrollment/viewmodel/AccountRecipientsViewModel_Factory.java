/*
 * Builds AccountRecipientsViewModel instances from four stored providers. get first builds the
 * view model from three use cases through newInstance, then injects the NoInternetCheckUseCase, so
 * construction always comes before that injection within one call. Every get asks each provider
 * again, and create only stores the providers.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DeleteAccountBeneficiaryUseCase;
import common.GetBeneficiariesAccountsListUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;
import shared.ValidateIbanForeignCurrencyUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountRecipientsViewModel_Factory implements InstanceFactory<AccountRecipientsViewModel> {
    /**
     * The fields are listed alphabetically, but the constructor and create take them in a
     * different order: beneficiaries list, IBAN validation, delete, then no-internet check.
     */
    private final InstanceProvider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider;
    private final InstanceProvider<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider;
    private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final InstanceProvider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider;

    /**
     * Callers must pass providers in this parameter order, because same-typed generics give no
     * compile-time check if two are swapped.
     */
    public AccountRecipientsViewModel_Factory(InstanceProvider<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider, InstanceProvider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider, InstanceProvider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider, InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getBeneficiariesAccountsListUseCaseProvider = getBeneficiariesAccountsListUseCaseProvider;
        this.validateIbanForeignCurrencyUseCaseProvider = validateIbanForeignCurrencyUseCaseProvider;
        this.deleteAccountBeneficiaryUseCaseProvider = deleteAccountBeneficiaryUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public AccountRecipientsViewModel get() {
        // Arguments follow the AccountRecipientsViewModel constructor order: the beneficiaries
        // list, the IBAN validation, then the delete use case.
        AccountRecipientsViewModel instance = newInstance(this.getBeneficiariesAccountsListUseCaseProvider.get(), this.validateIbanForeignCurrencyUseCaseProvider.get(), this.deleteAccountBeneficiaryUseCaseProvider.get());
        // NoInternetCheckUseCase is not a constructor argument, so it is set here, after the
        // instance exists.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    /**
     * Same parameter order as the constructor, not the field order.
     */
    public static AccountRecipientsViewModel_Factory create(InstanceProvider<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider, InstanceProvider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider, InstanceProvider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider, InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountRecipientsViewModel_Factory(getBeneficiariesAccountsListUseCaseProvider, validateIbanForeignCurrencyUseCaseProvider, deleteAccountBeneficiaryUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Builds the view model without the NoInternetCheckUseCase, so a direct caller must inject
     * that use case separately.
     */
    public static AccountRecipientsViewModel newInstance(GetBeneficiariesAccountsListUseCase getBeneficiariesAccountsListUseCase, ValidateIbanForeignCurrencyUseCase validateIbanForeignCurrencyUseCase, DeleteAccountBeneficiaryUseCase deleteAccountBeneficiaryUseCase) {
        return new AccountRecipientsViewModel(getBeneficiariesAccountsListUseCase, validateIbanForeignCurrencyUseCase, deleteAccountBeneficiaryUseCase);
    }
}
