/*
 * Injects the NoInternetCheckUseCase field into an existing select-period view model. create only
 * wraps the provider in a new injector. injectMembers asks the provider for a value on each call
 * and hands it to the shared ComposeViewModel_MembersInjector, which does the actual field
 * assignment.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.InstanceInjector;
import o.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPeriodForNegotiatedDepositViewModel_MembersInjector implements InstanceInjector<SelectPeriodForNegotiatedDepositViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SelectPeriodForNegotiatedDepositViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<SelectPeriodForNegotiatedDepositViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SelectPeriodForNegotiatedDepositViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectPeriodForNegotiatedDepositViewModel instance) {
    // get() runs on every injection, so whether instances are shared depends on how the provider
    // is scoped.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
