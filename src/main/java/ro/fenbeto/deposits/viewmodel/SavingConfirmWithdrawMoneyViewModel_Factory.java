/*
 * Builds SavingConfirmWithdrawMoneyViewModel instances from five providers: four values go to the
 * constructor through newInstance, and the fifth is set afterwards through
 * ComposeViewModel_MembersInjector. Each get call asks every provider again, so each call yields a
 * new view model with freshly obtained dependencies. create builds the factory and newInstance
 * builds the view model from values already resolved.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.DeleteSavingAccountUseCase;
import shared.GetPenaltyCommissionUseCase;
import shared.NetworkCheckUseCase;
import shared.SendSavingTransferUseCase;
import core.ValueFactory;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingConfirmWithdrawMoneyViewModel_Factory implements ValueFactory<SavingConfirmWithdrawMoneyViewModel> {
    private final ValueProvider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider;
    private final ValueProvider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider;
    private final ValueProvider<SendSavingTransferUseCase> sendSavingTransferUseCaseProvider;
    /**
     * Two providers share the NetworkCheckUseCase type: this one feeds the constructor, while
     * noInternetCheckUseCaseProvider is used only for field injection, so swapping them swaps
     * their roles.
     */
    private final ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;
    private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

    /**
     * Parameters come in the order send, delete, penalty, network check, no internet, which
     * differs from the field order; create uses the same order, so keep the two in step when
     * adding a dependency.
     */
    public SavingConfirmWithdrawMoneyViewModel_Factory(ValueProvider<SendSavingTransferUseCase> sendSavingTransferUseCaseProvider, ValueProvider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider, ValueProvider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider, ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider, ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        this.sendSavingTransferUseCaseProvider = sendSavingTransferUseCaseProvider;
        this.deleteSavingAccountUseCaseProvider = deleteSavingAccountUseCaseProvider;
        this.getPenaltyCommissionUseCaseProvider = getPenaltyCommissionUseCaseProvider;
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public SavingConfirmWithdrawMoneyViewModel get() {
        // Java evaluates the arguments left to right, so the providers are called in the order
        // send, delete, penalty, network check.
        SavingConfirmWithdrawMoneyViewModel instance = newInstance(this.sendSavingTransferUseCaseProvider.get(), this.deleteSavingAccountUseCaseProvider.get(), this.getPenaltyCommissionUseCaseProvider.get(), this.checkForNetworkUseCaseProvider.get());
        // Injection happens only after the constructor returns, so this use case is not yet set
        // while the constructor runs.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on every call; the providers are stored without being called.
     */
    public static SavingConfirmWithdrawMoneyViewModel_Factory create(ValueProvider<SendSavingTransferUseCase> sendSavingTransferUseCaseProvider, ValueProvider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider, ValueProvider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider, ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider, ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        return new SavingConfirmWithdrawMoneyViewModel_Factory(sendSavingTransferUseCaseProvider, deleteSavingAccountUseCaseProvider, getPenaltyCommissionUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Takes resolved values instead of providers and does no field injection, so a view model
     * built here lacks the no-internet use case unless it is injected separately.
     */
    public static SavingConfirmWithdrawMoneyViewModel newInstance(SendSavingTransferUseCase sendSavingTransferUseCase, DeleteSavingAccountUseCase deleteSavingAccountUseCase, GetPenaltyCommissionUseCase getPenaltyCommissionUseCase, NetworkCheckUseCase checkForNetworkUseCase) {
        return new SavingConfirmWithdrawMoneyViewModel(sendSavingTransferUseCase, deleteSavingAccountUseCase, getPenaltyCommissionUseCase, checkForNetworkUseCase);
    }
}
