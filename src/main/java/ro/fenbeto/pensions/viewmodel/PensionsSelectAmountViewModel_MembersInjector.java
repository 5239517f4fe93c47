/*
 * Injects fields into an existing PensionsSelectAmountViewModel. Each injectMembers call fetches a
 * NoInternetCheckUseCase from the provider held since construction and passes it, with the
 * instance, to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.FieldInjector;
import shared.InjectionProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsSelectAmountViewModel_MembersInjector implements FieldInjector<PensionsSelectAmountViewModel> {
  private final InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsSelectAmountViewModel_MembersInjector(
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<PensionsSelectAmountViewModel> create(
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsSelectAmountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionsSelectAmountViewModel instance) {
    // The provider is queried on every call rather than once at construction, so repeated
    // injections can receive different use cases if the provider is unscoped.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
