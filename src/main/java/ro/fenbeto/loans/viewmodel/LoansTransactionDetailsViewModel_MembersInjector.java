/*
 * Fills the members of an already constructed LoansTransactionDetailsViewModel. injectMembers asks
 * the stored provider for a NetworkCheckUseCase at call time and hands it to the shared
 * ComposeViewModel_MembersInjector setter. The constructor and create() build equivalent
 * injectors.
 */
package ro.fenbeto.loans.viewmodel;

import core.DependencyProvider;
import domain.InstanceInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansTransactionDetailsViewModel_MembersInjector implements InstanceInjector<LoansTransactionDetailsViewModel> {
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansTransactionDetailsViewModel_MembersInjector(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<LoansTransactionDetailsViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansTransactionDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoansTransactionDetailsViewModel instance) {
    // Calls get() once per injection, so each instance receives whatever the provider yields at
    // that moment rather than a value captured when the injector was built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
