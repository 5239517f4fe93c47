/*
 * Builds PinSetupForgotPinInfoViewModel instances: get creates one through the no-argument
 * newInstance, then injects a NoInternetCheckUseCase taken from the stored provider. create wraps
 * a provider in a new factory. newInstance alone returns an instance without that member set.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupForgotPinInfoViewModel_Factory implements InstanceFactory<PinSetupForgotPinInfoViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupForgotPinInfoViewModel_Factory(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PinSetupForgotPinInfoViewModel get() {
    PinSetupForgotPinInfoViewModel instance = newInstance();
    // Injection runs after construction, so the member is still unset while the constructor runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PinSetupForgotPinInfoViewModel_Factory create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupForgotPinInfoViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static PinSetupForgotPinInfoViewModel newInstance() {
    return new PinSetupForgotPinInfoViewModel();
  }
}
