/*
 * Injects fields into an already built RechargeSimPhoneNoViewModel. It stores a provider for the
 * network-check use case and, on each injectMembers call, gives the value fetched from that
 * provider to the shared ComposeViewModel injector.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import shared.BindingProvider;
import shared.CheckForNetworkUseCase;
import shared.InstanceInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RechargeSimPhoneNoViewModel_MembersInjector implements InstanceInjector<RechargeSimPhoneNoViewModel> {
  private final BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public RechargeSimPhoneNoViewModel_MembersInjector(
      BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<RechargeSimPhoneNoViewModel> create(
      BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new RechargeSimPhoneNoViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(RechargeSimPhoneNoViewModel instance) {
    // The provider is queried again on every call, so each injection receives whatever instance
    // that provider's scope yields.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
