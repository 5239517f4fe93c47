/*
 * Builds OtpConfirmationViewModel instances from four providers. get resolves three of them into
 * constructor arguments through newInstance, then resolves the fourth and injects it after
 * construction through ComposeViewModel_MembersInjector. Each call to get therefore yields a new
 * view model that has received all four dependencies.
 */
package ro.fenbeto.commons.viewmodel;

import shared.CheckNetworkUseCase;
import o.SydeVioFlow;
import dagger.internal.Factory;
import javax.inject.Provider;
import o.RequestOtpUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OtpConfirmationViewModel_Factory implements Factory<OtpConfirmationViewModel> {
  private final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  private final Provider<SydeVioFlow> validateOtpUseCaseProvider;

  private final Provider<CheckNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Same type as checkForNetworkUseCaseProvider but kept apart: that one feeds the constructor,
   * and this one feeds the member-injection step in get.
   */
  private final Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public OtpConfirmationViewModel_Factory(Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<SydeVioFlow> validateOtpUseCaseProvider,
      Provider<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public OtpConfirmationViewModel get() {
    OtpConfirmationViewModel instance = newInstance(requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Member injection has to follow construction because it needs the instance; without this line
    // the view model never receives this dependency.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static OtpConfirmationViewModel_Factory create(
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<SydeVioFlow> validateOtpUseCaseProvider,
      Provider<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new OtpConfirmationViewModel_Factory(requestOtpUseCaseProvider, validateOtpUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only calls the constructor and performs no member injection, so a caller using it directly
   * must run the injection step itself.
   */
  public static OtpConfirmationViewModel newInstance(RequestOtpUseCase requestOtpUseCase,
      SydeVioFlow validateOtpUseCase, CheckNetworkUseCase checkNetworkUseCase) {
    return new OtpConfirmationViewModel(requestOtpUseCase, validateOtpUseCase, checkNetworkUseCase);
  }
}
