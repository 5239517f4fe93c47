/*
 * Injects members into an already constructed SavingsAccountConfirmationViewModel. injectMembers()
 * fetches a NoInternetCheckUseCase from the provider given at construction and hands it to the
 * shared ComposeViewModel_MembersInjector helper. The provider is queried on every injection, so
 * whether instances share one use case depends on that provider.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsAccountConfirmationViewModel_MembersInjector implements InstanceInjector<SavingsAccountConfirmationViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsAccountConfirmationViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Each call builds a new injector around the given provider.
   */
  public static InstanceInjector<SavingsAccountConfirmationViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsAccountConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingsAccountConfirmationViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
