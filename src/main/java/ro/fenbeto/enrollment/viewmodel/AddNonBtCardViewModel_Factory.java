/*
 * Builds AddNonBtCardViewModel instances from two use-case providers. The constructor and create
 * only store the providers; each get call pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor directly. The URL-retrieval provider comes
 * first and the card-added check second in the constructor, in create and in newInstance alike,
 * while the fields are declared in the reverse order.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.CheckIfCardWasSuccessfullyAddedUseCase;
import shared.DependencyProvider;
import shared.RetrieveAddNonBtCardUrlUseCase;

public final class AddNonBtCardViewModel_Factory implements BindingFactory<AddNonBtCardViewModel> {
    private final DependencyProvider<CheckIfCardWasSuccessfullyAddedUseCase> checkIfCardWasSuccessfullyAddedUseCaseProvider;
    private final DependencyProvider<RetrieveAddNonBtCardUrlUseCase> retrieveAddNonBtCardUrlUseCaseProvider;

    public AddNonBtCardViewModel_Factory(DependencyProvider<RetrieveAddNonBtCardUrlUseCase> retrieveAddNonBtCardUrlUseCaseProvider, DependencyProvider<CheckIfCardWasSuccessfullyAddedUseCase> checkIfCardWasSuccessfullyAddedUseCaseProvider) {
        this.retrieveAddNonBtCardUrlUseCaseProvider = retrieveAddNonBtCardUrlUseCaseProvider;
        this.checkIfCardWasSuccessfullyAddedUseCaseProvider = checkIfCardWasSuccessfullyAddedUseCaseProvider;
    }

    @Override
    public AddNonBtCardViewModel get() {
        // Both providers are read on every call, so each view model gets whatever the providers
        // return at that moment. The argument order must match newInstance, whose two parameters
        // are of different types.
        return newInstance(this.retrieveAddNonBtCardUrlUseCaseProvider.get(), this.checkIfCardWasSuccessfullyAddedUseCaseProvider.get());
    }

    public static AddNonBtCardViewModel_Factory create(DependencyProvider<RetrieveAddNonBtCardUrlUseCase> retrieveAddNonBtCardUrlUseCaseProvider, DependencyProvider<CheckIfCardWasSuccessfullyAddedUseCase> checkIfCardWasSuccessfullyAddedUseCaseProvider) {
        return new AddNonBtCardViewModel_Factory(retrieveAddNonBtCardUrlUseCaseProvider, checkIfCardWasSuccessfullyAddedUseCaseProvider);
    }

    /**
     * newInstance bypasses the providers, so it can build the view model from values that are
     * already resolved.
     */
    public static AddNonBtCardViewModel newInstance(RetrieveAddNonBtCardUrlUseCase retrieveAddNonBtCardUrlUseCase, CheckIfCardWasSuccessfullyAddedUseCase checkIfCardWasSuccessfullyAddedUseCase) {
        return new AddNonBtCardViewModel(retrieveAddNonBtCardUrlUseCase, checkIfCardWasSuccessfullyAddedUseCase);
    }
}
