/*
 * Builds AccountP2PTransferMoneyViewModel instances. get() reads a SavedStateHandle from the first
 * provider and passes it to the constructor, then injects NoInternetCheckUseCase from the second
 * provider. Both providers are queried on every get() call, so each call returns a new view model
 * built from their values at that moment. create only wraps the two providers and does no work
 * until get() is called.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class AccountP2PTransferMoneyViewModel_Factory implements breakIfDocTypeMissing<AccountP2PTransferMoneyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountP2PTransferMoneyViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountP2PTransferMoneyViewModel get() {
    // The handle must reach the constructor, while the use case can only be set on the finished
    // object, so this line has to run before the injection below.
    AccountP2PTransferMoneyViewModel instance = newInstance(savedStateHandleProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountP2PTransferMoneyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountP2PTransferMoneyViewModel_Factory(savedStateHandleProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * newInstance only constructs the object; callers that use it directly get no
   * NoInternetCheckUseCase unless they inject it themselves afterwards.
   */
  public static AccountP2PTransferMoneyViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AccountP2PTransferMoneyViewModel(savedStateHandle);
  }
}
