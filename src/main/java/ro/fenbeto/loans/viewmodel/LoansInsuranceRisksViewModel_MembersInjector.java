/*
 * Injects members into an already constructed LoansInsuranceRisksViewModel. injectMembers takes a
 * NoInternetCheckUseCase from the stored provider and passes it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.loans.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansInsuranceRisksViewModel_MembersInjector implements InstanceInjector<LoansInsuranceRisksViewModel> {
  /**
   * The provider itself is kept, not its value, so a fresh get happens on every injection.
   */
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansInsuranceRisksViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<LoansInsuranceRisksViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansInsuranceRisksViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoansInsuranceRisksViewModel instance) {
    // Whether injected instances share one NoInternetCheckUseCase depends on what the provider's
    // get returns.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
