/*
 * Builds ConfirmationWithSuccessViewModel instances from four stored provider objects. The
 * constructor and create() only keep the providers, so nothing is resolved until get() runs. Each
 * get() call reads all four providers, then builds the view model in two steps. It first
 * constructs it from the saved state and the two use cases, then sets the NoInternetCheckUseCase
 * member through ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.commons.service.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ResetEnrolledAccountsTimerUseCase;
import domain.UpdatePinStatisticUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ConfirmationWithSuccessViewModel_Factory implements breakIfDocTypeMissing<ConfirmationWithSuccessViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetEnrolledAccountsTimerUseCase> resetEnrolledAccountsTimerUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ConfirmationWithSuccessViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetEnrolledAccountsTimerUseCase> resetEnrolledAccountsTimerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resetEnrolledAccountsTimerUseCaseProvider = resetEnrolledAccountsTimerUseCaseProvider;
    this.updatePinStatisticUseCaseProvider = updatePinStatisticUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ConfirmationWithSuccessViewModel get() {
    // Three provider values go to the constructor; the no-internet use case is not among them, so
    // the constructor cannot see it yet.
    ConfirmationWithSuccessViewModel instance = newInstance(savedStateHandleProvider.get(), resetEnrolledAccountsTimerUseCaseProvider.get(), updatePinStatisticUseCaseProvider.get());
    // The member is set only after construction returns. Code running inside the
    // ConfirmationWithSuccessViewModel constructor therefore cannot rely on it being present.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not read.
   */
  public static ConfirmationWithSuccessViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetEnrolledAccountsTimerUseCase> resetEnrolledAccountsTimerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ConfirmationWithSuccessViewModel_Factory(savedStateHandleProvider, resetEnrolledAccountsTimerUseCaseProvider, updatePinStatisticUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes resolved values rather than providers and performs no member injection. A caller using
   * it directly must set NoInternetCheckUseCase itself, as get() does on the next line after
   * calling it.
   */
  public static ConfirmationWithSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      ResetEnrolledAccountsTimerUseCase resetEnrolledAccountsTimerUseCase,
      UpdatePinStatisticUseCase updatePinStatisticUseCase) {
    return new ConfirmationWithSuccessViewModel(savedStateHandle, resetEnrolledAccountsTimerUseCase, updatePinStatisticUseCase);
  }
}
