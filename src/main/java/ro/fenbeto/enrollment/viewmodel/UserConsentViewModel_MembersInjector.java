/*
 * Injects members into UserConsentViewModel. The injector keeps a provider of
 * NoInternetCheckUseCase, and on each injectMembers call it fetches a value and passes it,
 * together with the instance, to the ComposeViewModel members injector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class UserConsentViewModel_MembersInjector implements InstanceInjector<UserConsentViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public UserConsentViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<UserConsentViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new UserConsentViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(UserConsentViewModel instance) {
    // get() is called again on every injection, so whether instances share one use case depends on
    // the supplied provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
