/*
 * Builds list view models in two steps: newInstance constructs one from a GetGarnishmentsUseCase,
 * then get injects the no-internet check use case through ComposeViewModel_MembersInjector. Both
 * providers are held for the factory's lifetime and queried on each get call, so every call builds
 * a new view model. create is a static shortcut to the constructor.
 */
package ro.fenbeto.garnishments.viewmodel;

import shared.GetGarnishmentsUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class GarnishmentsListViewModel_Factory implements ValueFactory<GarnishmentsListViewModel> {
    private final ValueProvider<GetGarnishmentsUseCase> getGarnishmentsUseCaseProvider;
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public GarnishmentsListViewModel_Factory(ValueProvider<GetGarnishmentsUseCase> getGarnishmentsUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getGarnishmentsUseCaseProvider = getGarnishmentsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public GarnishmentsListViewModel get() {
        // Constructor injection has to come first, because member injection needs an existing
        // instance.
        GarnishmentsListViewModel instance = newInstance(this.getGarnishmentsUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static GarnishmentsListViewModel_Factory create(ValueProvider<GetGarnishmentsUseCase> getGarnishmentsUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new GarnishmentsListViewModel_Factory(getGarnishmentsUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Takes the use case directly and does no member injection, so a view model built only this
     * way has no no-internet check use case set by this factory.
     */
    public static GarnishmentsListViewModel newInstance(GetGarnishmentsUseCase getGarnishmentsUseCase) {
        return new GarnishmentsListViewModel(getGarnishmentsUseCase);
    }
}
