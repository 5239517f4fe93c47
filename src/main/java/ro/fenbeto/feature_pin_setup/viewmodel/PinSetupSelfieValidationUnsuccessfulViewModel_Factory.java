/*
 * Builds PinSetupSelfieValidationUnsuccessfulViewModel instances: get creates one through the
 * no-argument newInstance, then injects a NoInternetCheckUseCase taken from the stored provider,
 * so instances from get arrive with that member set.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupSelfieValidationUnsuccessfulViewModel_Factory implements ValueFactory<PinSetupSelfieValidationUnsuccessfulViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupSelfieValidationUnsuccessfulViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PinSetupSelfieValidationUnsuccessfulViewModel get() {
    PinSetupSelfieValidationUnsuccessfulViewModel instance = newInstance();
    // The use case is set only after the constructor has returned, and the provider is queried
    // once per get.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PinSetupSelfieValidationUnsuccessfulViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupSelfieValidationUnsuccessfulViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * newInstance does no injection, so code that calls it directly has to set the use case itself.
   */
  public static PinSetupSelfieValidationUnsuccessfulViewModel newInstance() {
    return new PinSetupSelfieValidationUnsuccessfulViewModel();
  }
}
