/*
 * Fills the member dependency of an already constructed SavingRecurrentConfirmationViewModel: the
 * provider passed to the constructor or to create is stored, and each injectMembers call asks it
 * for a use case and hands that to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyProvider;
import common.InstanceInjector;
import common.UseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingRecurrentConfirmationViewModel_MembersInjector implements InstanceInjector<SavingRecurrentConfirmationViewModel> {
  private final DependencyProvider<UseCase> noInternetCheckUseCaseProvider;

  public SavingRecurrentConfirmationViewModel_MembersInjector(
      DependencyProvider<UseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<SavingRecurrentConfirmationViewModel> create(
      DependencyProvider<UseCase> noInternetCheckUseCaseProvider) {
    return new SavingRecurrentConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingRecurrentConfirmationViewModel instance) {
    // The provider is queried on every call, so the instance receives whatever the provider
    // returns at injection time.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
