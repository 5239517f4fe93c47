package ro.fenbeto.onfido.viewmodel;

import shared.Factory;
import domain.GetDocumentBiometricDataUseCase;
import domain.GetSelfieScreenInfoStringsUseCase;
import common.NoInternetCheckUseCase;
import common.Provider;
import common.SelfieInitiateDocumentBiometricMatchingUseCase;
import common.SelfieStartIdentityValidationUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Creates OnfidoSelfieViewModel from four constructor dependencies and sets the
 * NoInternetCheckUseCase member separately, after construction.
 */
public final class OnfidoSelfieViewModel_Factory implements Factory<OnfidoSelfieViewModel> {
  private final Provider<SelfieStartIdentityValidationUseCase> startIdentityValidationUseCaseProvider;

  private final Provider<SelfieInitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider;

  private final Provider<GetDocumentBiometricDataUseCase> getDocumentBiometricDataUseCaseProvider;

  private final Provider<GetSelfieScreenInfoStringsUseCase> getSelfieScreenInfoStringsUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OnfidoSelfieViewModel_Factory(
      Provider<SelfieStartIdentityValidationUseCase> startIdentityValidationUseCaseProvider,
      Provider<SelfieInitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider,
      Provider<GetDocumentBiometricDataUseCase> getDocumentBiometricDataUseCaseProvider,
      Provider<GetSelfieScreenInfoStringsUseCase> getSelfieScreenInfoStringsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.startIdentityValidationUseCaseProvider = startIdentityValidationUseCaseProvider;
    this.initiateDocumentBiometricMatchingUseCaseProvider = initiateDocumentBiometricMatchingUseCaseProvider;
    this.getDocumentBiometricDataUseCaseProvider = getDocumentBiometricDataUseCaseProvider;
    this.getSelfieScreenInfoStringsUseCaseProvider = getSelfieScreenInfoStringsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public OnfidoSelfieViewModel get() {
    // The injection below runs only after newInstance returns. Code in the OnfidoSelfieViewModel
    // constructor therefore sees the NoInternetCheckUseCase member still unset.
    OnfidoSelfieViewModel instance = newInstance(startIdentityValidationUseCaseProvider.get(), initiateDocumentBiometricMatchingUseCaseProvider.get(), getDocumentBiometricDataUseCaseProvider.get(), getSelfieScreenInfoStringsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static OnfidoSelfieViewModel_Factory create(
      Provider<SelfieStartIdentityValidationUseCase> startIdentityValidationUseCaseProvider,
      Provider<SelfieInitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider,
      Provider<GetDocumentBiometricDataUseCase> getDocumentBiometricDataUseCaseProvider,
      Provider<GetSelfieScreenInfoStringsUseCase> getSelfieScreenInfoStringsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OnfidoSelfieViewModel_Factory(startIdentityValidationUseCaseProvider, initiateDocumentBiometricMatchingUseCaseProvider, getDocumentBiometricDataUseCaseProvider, getSelfieScreenInfoStringsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * The instance returned here has no NoInternetCheckUseCase member set. A caller using this
   * directly must inject it through ComposeViewModel_MembersInjector, as get() does.
   */
  public static OnfidoSelfieViewModel newInstance(
      SelfieStartIdentityValidationUseCase startIdentityValidationUseCase,
      SelfieInitiateDocumentBiometricMatchingUseCase initiateDocumentBiometricMatchingUseCase,
      GetDocumentBiometricDataUseCase getDocumentBiometricDataUseCase,
      GetSelfieScreenInfoStringsUseCase getSelfieScreenInfoStringsUseCase) {
    return new OnfidoSelfieViewModel(startIdentityValidationUseCase, initiateDocumentBiometricMatchingUseCase, getDocumentBiometricDataUseCase, getSelfieScreenInfoStringsUseCase);
  }
}
