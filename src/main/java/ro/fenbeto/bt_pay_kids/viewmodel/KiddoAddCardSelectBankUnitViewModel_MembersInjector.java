/*
 * Injects into an already built KiddoAddCardSelectBankUnitViewModel the NetworkCheckUseCase that
 * its ComposeViewModel base uses, delegating the field assignment to
 * ComposeViewModel_MembersInjector. The provider is kept and read once on each injectMembers call.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import domain.InstanceInjector;
import shared.NetworkCheckUseCase;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoAddCardSelectBankUnitViewModel_MembersInjector implements InstanceInjector<KiddoAddCardSelectBankUnitViewModel> {
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAddCardSelectBankUnitViewModel_MembersInjector(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<KiddoAddCardSelectBankUnitViewModel> create(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAddCardSelectBankUnitViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(KiddoAddCardSelectBankUnitViewModel instance) {
    // The value is taken from the provider at injection time, not when the injector is created.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
