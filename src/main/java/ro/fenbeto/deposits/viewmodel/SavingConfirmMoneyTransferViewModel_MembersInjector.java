/*
 * Injects the network-check use case into an existing SavingConfirmMoneyTransferViewModel by
 * passing it to the shared ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.deposits.viewmodel;

import core.FieldInjector;
import shared.NetworkCheckUseCase;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingConfirmMoneyTransferViewModel_MembersInjector implements FieldInjector<SavingConfirmMoneyTransferViewModel> {
    private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

    public SavingConfirmMoneyTransferViewModel_MembersInjector(ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Returns a new injector on every call; the provider is stored and not called until
     * injectMembers runs.
     */
    public static FieldInjector<SavingConfirmMoneyTransferViewModel> create(ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        return new SavingConfirmMoneyTransferViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    public void injectMembers(SavingConfirmMoneyTransferViewModel instance) {
        // Calls the provider again for every instance injected, so each view model gets whatever
        // the provider returns at that moment.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    }
}
