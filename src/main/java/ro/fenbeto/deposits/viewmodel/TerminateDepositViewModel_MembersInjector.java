/*
 * Injects members into a TerminateDepositViewModel. It keeps a provider of NoInternetCheckUseCase
 * and, on each injectMembers call, asks it for a value. That value is passed to
 * ComposeViewModel_MembersInjector, which sets the inherited field, so this injector has no field
 * logic of its own.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TerminateDepositViewModel_MembersInjector implements InstanceInjector<TerminateDepositViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TerminateDepositViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<TerminateDepositViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TerminateDepositViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TerminateDepositViewModel instance) {
    // The provider is queried on every injection, so each instance gets whatever the provider
    // returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
