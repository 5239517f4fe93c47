/*
 * Injects the no-internet check use case into an already built payments view model. The provider
 * is stored at construction, and each injectMembers call fetches a fresh value from it. The actual
 * write is delegated to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.garnishments.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class GarnishmentPaymentsViewModel_MembersInjector implements InstanceInjector<GarnishmentPaymentsViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public GarnishmentPaymentsViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCase) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCase;
    }

    public static InstanceInjector<GarnishmentPaymentsViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCase) {
        return new GarnishmentPaymentsViewModel_MembersInjector(noInternetCheckUseCase);
    }

    public void injectMembers(GarnishmentPaymentsViewModel instance) {
        // The provider is queried here rather than at construction, so every injected instance
        // gets whatever the provider returns at that moment.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
