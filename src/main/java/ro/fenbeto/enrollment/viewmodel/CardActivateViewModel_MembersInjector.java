/*
 * Fills in the member dependency of CardActivateViewModel after it is constructed. The injector
 * keeps a ValueProvider of NoInternetCheckUseCase, and each injectMembers call fetches a value
 * from it and hands it, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardActivateViewModel_MembersInjector implements InstanceInjector<CardActivateViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public CardActivateViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static InstanceInjector<CardActivateViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new CardActivateViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(CardActivateViewModel instance) {
        // get is called once per injection, so each instance receives whatever the provider
        // returns at that moment.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
