/*
 * Injects the network-check member of PinSetupChooseBiometricsViewModel after the object is built.
 * The injector keeps a provider of CheckForNetworkUseCase, and each injectMembers call takes a
 * value from it and hands that value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import common.CheckForNetworkUseCase;
import common.InstanceInjector;
import common.InstanceProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupChooseBiometricsViewModel_MembersInjector implements InstanceInjector<PinSetupChooseBiometricsViewModel> {
  private final InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public PinSetupChooseBiometricsViewModel_MembersInjector(
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PinSetupChooseBiometricsViewModel> create(
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupChooseBiometricsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PinSetupChooseBiometricsViewModel instance) {
    // get() is called on every injection, so each instance receives whatever the provider returns
    // at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
