/*
 * Fills the injectable fields of an FxSelectCardViewModel after construction. The injector keeps
 * one NoInternetCheckUseCase provider, and each injectMembers call takes a value from it and
 * passes it on to ComposeViewModel_MembersInjector. create is a static shortcut for the
 * constructor.
 */
package ro.fenbeto.fx.viewmodel.cards;

import shared.MemberInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxSelectCardViewModel_MembersInjector implements MemberInjector<FxSelectCardViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public FxSelectCardViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static MemberInjector<FxSelectCardViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new FxSelectCardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(FxSelectCardViewModel fxSelectCardViewModel) {
        // get() is called on every injection, so whether view models share one use case instance
        // depends on the provider.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(fxSelectCardViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
