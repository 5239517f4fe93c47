/*
 * Builds ConfirmNfcPayViewModel instances for a dependency-injection graph. The factory keeps two
 * provider objects, and each get() pulls a GetDefaultPaymentCardUseCase and a ResetAuthUseCase
 * from them and hands both to newInstance. The static create wraps providers into a factory, while
 * newInstance builds the view model straight from use cases the caller already has.
 */
package ro.fenbeto.pay.payment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.GetDefaultPaymentCardUseCase;
import o.ResetAuthUseCase;
import o.breakIfDocTypeMissing;

public final class ConfirmNfcPayViewModel_Factory implements breakIfDocTypeMissing<ConfirmNfcPayViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDefaultPaymentCardUseCase> getDefaultPaymentCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetAuthUseCase> resetAuthUseCaseProvider;

  public ConfirmNfcPayViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDefaultPaymentCardUseCase> getDefaultPaymentCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetAuthUseCase> resetAuthUseCaseProvider) {
    this.getDefaultPaymentCardUseCaseProvider = getDefaultPaymentCardUseCaseProvider;
    this.resetAuthUseCaseProvider = resetAuthUseCaseProvider;
  }

  @Override
  public ConfirmNfcPayViewModel get() {
    // Providers are queried on every call, not at construction, so the use cases are resolved only
    // when a view model is requested and each call gets whatever its provider returns then.
    return newInstance(getDefaultPaymentCardUseCaseProvider.get(), resetAuthUseCaseProvider.get());
  }

  public static ConfirmNfcPayViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDefaultPaymentCardUseCase> getDefaultPaymentCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetAuthUseCase> resetAuthUseCaseProvider) {
    return new ConfirmNfcPayViewModel_Factory(getDefaultPaymentCardUseCaseProvider, resetAuthUseCaseProvider);
  }

  public static ConfirmNfcPayViewModel newInstance(
      GetDefaultPaymentCardUseCase getDefaultPaymentCardUseCase,
      ResetAuthUseCase resetAuthUseCase) {
    return new ConfirmNfcPayViewModel(getDefaultPaymentCardUseCase, resetAuthUseCase);
  }
}
