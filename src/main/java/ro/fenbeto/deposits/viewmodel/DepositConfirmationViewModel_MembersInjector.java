/*
 * Applies the NoInternetCheckUseCase injection to an existing DepositConfirmationViewModel, the
 * same step the factory runs after construction.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DepositConfirmationViewModel_MembersInjector implements FieldInjector<DepositConfirmationViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DepositConfirmationViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<DepositConfirmationViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DepositConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  /**
   * Reads the provider on each call, so every instance gets whatever value the provider returns at
   * that moment. That value is then passed to ComposeViewModel_MembersInjector.
   */
  @Override
  public void injectMembers(DepositConfirmationViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
