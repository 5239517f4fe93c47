/*
 * Injects fields into an already-built LoansInsuranceDetailsViewModel. It keeps a
 * NoInternetCheckUseCase provider and, in injectMembers, hands the provider's value to the shared
 * ComposeViewModel injector.
 */
package ro.fenbeto.loans.viewmodel;

import shared.FieldInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansInsuranceDetailsViewModel_MembersInjector implements FieldInjector<LoansInsuranceDetailsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansInsuranceDetailsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<LoansInsuranceDetailsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansInsuranceDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoansInsuranceDetailsViewModel instance) {
    // The provider is queried on every call, so whether instances share a use case depends on how
    // that provider is scoped.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
