/*
 * Builds BtKidsBlockCardDefinitivelyViewModel instances from three providers. The saved-state
 * handle and the block-card use case go into the constructor through newInstance. The
 * no-internet-check use case is handed over afterwards through ComposeViewModel_MembersInjector.
 * Each get call asks every provider for a value again, so whether instances share dependencies
 * depends on those providers.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import o.BtKidsBlockCardUseCase;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsBlockCardDefinitivelyViewModel_Factory implements breakIfDocTypeMissing<BtKidsBlockCardDefinitivelyViewModel> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<BtKidsBlockCardUseCase> btKidsBlockCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtKidsBlockCardDefinitivelyViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BtKidsBlockCardUseCase> btKidsBlockCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.btKidsBlockCardUseCaseProvider = btKidsBlockCardUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtKidsBlockCardDefinitivelyViewModel get() {
    // Construction must come before the injection on the next line, because the injector needs an
    // existing instance to receive the use case.
    BtKidsBlockCardDefinitivelyViewModel instance = newInstance(savedStateHandleProvider.get(), btKidsBlockCardUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtKidsBlockCardDefinitivelyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BtKidsBlockCardUseCase> btKidsBlockCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsBlockCardDefinitivelyViewModel_Factory(savedStateHandleProvider, btKidsBlockCardUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This only wires the two constructor arguments. A caller that uses it directly gets an instance
   * without the no-internet-check use case unless it injects that separately, as get does.
   */
  public static BtKidsBlockCardDefinitivelyViewModel newInstance(SavedStateHandle savedStateHandle,
      BtKidsBlockCardUseCase btKidsBlockCardUseCase) {
    return new BtKidsBlockCardDefinitivelyViewModel(savedStateHandle, btKidsBlockCardUseCase);
  }
}
