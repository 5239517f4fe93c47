/*
 * Injects members into an already constructed AccountPresentmentViewModel. It keeps a provider for
 * NoInternetCheckUseCase, and each injectMembers call fetches a value from it and passes it to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountPresentmentViewModel_MembersInjector implements InstanceInjector<AccountPresentmentViewModel> {
    /**
     * The provider is stored rather than the use case, so each injection asks it again, and
     * whether that yields a new object depends on the provider.
     */
    private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AccountPresentmentViewModel_MembersInjector(InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Plain wrapper around the constructor, typed as the InstanceInjector interface.
     */
    public static InstanceInjector<AccountPresentmentViewModel> create(InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountPresentmentViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(AccountPresentmentViewModel instance) {
        // This is the same setter call AccountRecipientsViewModel_Factory makes after
        // construction.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
