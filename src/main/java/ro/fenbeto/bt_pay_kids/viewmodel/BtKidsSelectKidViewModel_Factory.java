/*
 * Builds a BtKidsSelectKidViewModel on demand: get() passes the SavedStateHandle from one held
 * source to the constructor, then sets the CheckNetworkUseCase from the other source through
 * ComposeViewModel_MembersInjector, so the object it returns has both.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.CheckNetworkUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsSelectKidViewModel_Factory implements breakIfDocTypeMissing<BtKidsSelectKidViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public BtKidsSelectKidViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtKidsSelectKidViewModel get() {
    // Construction has to come first because the injector needs an existing instance, so the
    // network check is only set once the constructor has finished.
    BtKidsSelectKidViewModel instance = newInstance(savedStateHandleProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtKidsSelectKidViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsSelectKidViewModel_Factory(savedStateHandleProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Plain construction with no member injection; a caller that uses this directly has to set the
   * network check itself, as get() does.
   */
  public static BtKidsSelectKidViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BtKidsSelectKidViewModel(savedStateHandle);
  }
}
