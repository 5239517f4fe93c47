/*
 * Builds FxCurrenciesViewModel instances from four providers. get first constructs the view model
 * through newInstance, passing the currencies use case, the saved state handle and one
 * NetworkCheckUseCase. It then injects a second NetworkCheckUseCase through
 * ComposeViewModel_MembersInjector. The two network-check providers are held separately and may
 * supply different objects or the same one. create is a static shortcut for the constructor.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.SavedStateHandle;

import core.GetCurrenciesUseCase;
import shared.NetworkCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxCurrenciesViewModel_Factory implements breakIfDocTypeMissing<FxCurrenciesViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrenciesUseCase> getCurrenciesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider feeds the constructor argument, and noInternetCheckUseCaseProvider feeds member
   * injection. Both have the same type, so swapping them still compiles but changes which object
   * lands where.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FxCurrenciesViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCurrenciesUseCaseProvider = getCurrenciesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxCurrenciesViewModel get() {
    FxCurrenciesViewModel instance = newInstance(getCurrenciesUseCaseProvider.get(), savedStateHandleProvider.get(), checkForNetworkUseCase1Provider.get());
    // Member injection runs after construction, so the view model's constructor cannot rely on
    // this dependency being set yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FxCurrenciesViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxCurrenciesViewModel_Factory(getCurrenciesUseCaseProvider, savedStateHandleProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without member injection, so a caller that uses this directly must
   * inject the network check itself, as get does.
   */
  public static FxCurrenciesViewModel newInstance(GetCurrenciesUseCase getCurrenciesUseCase,
      SavedStateHandle savedStateHandle, NetworkCheckUseCase checkForNetworkUseCase) {
    return new FxCurrenciesViewModel(getCurrenciesUseCase, savedStateHandle, checkForNetworkUseCase);
  }
}
