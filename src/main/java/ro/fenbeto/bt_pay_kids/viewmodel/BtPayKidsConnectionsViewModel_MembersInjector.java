/*
 * Members injector that holds a provider of NoInternetCheckUseCase. It sets that dependency on an
 * already constructed BtPayKidsConnectionsViewModel by delegating to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsConnectionsViewModel_MembersInjector implements InstanceInjector<BtPayKidsConnectionsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsConnectionsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<BtPayKidsConnectionsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsConnectionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtPayKidsConnectionsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
