/*
 * Sets the NoInternetCheckUseCase member of a PinSetupCreatePinViewModel: the injector keeps a
 * provider of that use case, and each injectMembers call asks the provider for a value and hands
 * it to ComposeViewModel_MembersInjector. create is a static shortcut for the constructor.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupCreatePinViewModel_MembersInjector implements InstanceInjector<PinSetupCreatePinViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupCreatePinViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PinSetupCreatePinViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupCreatePinViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PinSetupCreatePinViewModel instance) {
    // The provider is queried on every call, so each instance gets whatever the provider returns
    // at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
