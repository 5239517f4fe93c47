/*
 * Injects the network-check use case into an existing LoansInsurancesViewModel: injectMembers asks
 * the provider for a value on every call and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingProvider;
import shared.FieldInjector;
import shared.NetworkCheckUseCase;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansInsurancesViewModel_MembersInjector implements FieldInjector<LoansInsurancesViewModel> {
  private final BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansInsurancesViewModel_MembersInjector(
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<LoansInsurancesViewModel> create(
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansInsurancesViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoansInsurancesViewModel instance) {
    // Runs on an already constructed instance; each call fetches the use case from the provider
    // again instead of holding one.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
