/*
 * Injects the network-check use case into an already constructed SavingChooseAmountViewModel. At
 * each injectMembers call it takes a value from the stored provider and hands it to
 * ComposeViewModel_MembersInjector, which sets the member the view model inherits.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingChooseAmountViewModel_MembersInjector implements InstanceInjector<SavingChooseAmountViewModel> {
  /**
   * Read only inside injectMembers, so the provider is asked for a value once per injected
   * instance.
   */
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingChooseAmountViewModel_MembersInjector(DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<SavingChooseAmountViewModel> create(DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingChooseAmountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingChooseAmountViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
