/*
 * Fills in members of an already constructed ShowAllCardsViewModel: injectMembers asks the stored
 * provider for a NoInternetCheckUseCase and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ShowAllCardsViewModel_MembersInjector implements InstanceInjector<ShowAllCardsViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public ShowAllCardsViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider2) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider2;
    }

    public static InstanceInjector<ShowAllCardsViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider2) {
        return new ShowAllCardsViewModel_MembersInjector(noInternetCheckUseCaseProvider2);
    }

    /**
     * The provider is queried on every call, so whether instances share one use case is decided by
     * the provider, not here.
     */
    public void injectMembers(ShowAllCardsViewModel instance) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
