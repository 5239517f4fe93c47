/*
 * Builds ProviderBillsHistoryViewModel from GetProviderBillsUseCase and GetProviderUseCase. Both
 * come from CapturePresenterstartDocumentVideoRecordingTimer6 holders stored by the constructor or
 * by create(). get() asks the bills holder first and the provider holder second, then defers to
 * newInstance, so every get() call creates a separate view model.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetProviderBillsUseCase;
import common.GetProviderUseCase;
import o.breakIfDocTypeMissing;

public final class ProviderBillsHistoryViewModel_Factory implements breakIfDocTypeMissing<ProviderBillsHistoryViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderBillsUseCase> getProviderBillsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider;

  /**
   * No checks are made on the holders. A null one surfaces as a NullPointerException in get().
   */
  public ProviderBillsHistoryViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderBillsUseCase> getProviderBillsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider) {
    this.getProviderBillsUseCaseProvider = getProviderBillsUseCaseProvider;
    this.getProviderUseCaseProvider = getProviderUseCaseProvider;
  }

  @Override
  public ProviderBillsHistoryViewModel get() {
    return newInstance(getProviderBillsUseCaseProvider.get(), getProviderUseCaseProvider.get());
  }

  public static ProviderBillsHistoryViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderBillsUseCase> getProviderBillsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider) {
    return new ProviderBillsHistoryViewModel_Factory(getProviderBillsUseCaseProvider, getProviderUseCaseProvider);
  }

  /**
   * The two parameter types differ, so swapping the arguments is a compile error. Within this
   * factory, this is the only call to the view model constructor.
   */
  public static ProviderBillsHistoryViewModel newInstance(
      GetProviderBillsUseCase getProviderBillsUseCase, GetProviderUseCase getProviderUseCase) {
    return new ProviderBillsHistoryViewModel(getProviderBillsUseCase, getProviderUseCase);
  }
}
