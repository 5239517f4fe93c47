/*
 * Injects fields into an existing PensionsConfirmationOperationViewModel. The provider given to
 * create() or the constructor is kept, and each injectMembers call fetches a
 * NoInternetCheckUseCase from it and passes it, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.FieldInjector;
import shared.InjectionProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsConfirmationOperationViewModel_MembersInjector implements FieldInjector<PensionsConfirmationOperationViewModel> {
  private final InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsConfirmationOperationViewModel_MembersInjector(
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<PensionsConfirmationOperationViewModel> create(
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsConfirmationOperationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionsConfirmationOperationViewModel instance) {
    // The provider is asked again on every call, so injecting twice makes two lookups; whether the
    // same use case comes back depends on the provider's scoping.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
