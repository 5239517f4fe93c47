/*
 * Supplies an AddNonBtCardViewModel1 with a NoInternetCheckUseCase after the object has been
 * constructed. The provider passed to create or to the constructor is stored, and each
 * injectMembers call takes a value from it and hands that value to
 * ComposeViewModel_MembersInjector to set on the view model.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AddNonBtCardViewModel1_MembersInjector implements FieldInjector<AddNonBtCardViewModel1> {
    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    @Override // shared.FieldInjector
    public void injectMembers(AddNonBtCardViewModel1 addNonBtCardViewModel1) {
        // The provider is queried on each injection rather than at construction, so the value is
        // resolved when injectMembers runs.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(addNonBtCardViewModel1, this.noInternetCheckUseCaseProvider.get());
    }

    public AddNonBtCardViewModel1_MembersInjector(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static FieldInjector<AddNonBtCardViewModel1> create(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AddNonBtCardViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
    }
}
