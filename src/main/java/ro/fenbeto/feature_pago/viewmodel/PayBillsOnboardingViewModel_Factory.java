/*
 * Builds PayBillsOnboardingViewModel from three use cases, GetOnboardingDataUseCase,
 * GetScaStatusUseCase and SaveRegisteredCustomerNumberUseCase, each supplied by a
 * CapturePresenterstartDocumentVideoRecordingTimer6 holder. The holders are stored at
 * construction. get() fetches one use case from each holder, in that order, then hands them to
 * newInstance, which calls the view model constructor. Each get() therefore returns a new view
 * model.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.GetOnboardingDataUseCase;
import core.GetScaStatusUseCase;
import domain.SaveRegisteredCustomerNumberUseCase;
import o.breakIfDocTypeMissing;

public final class PayBillsOnboardingViewModel_Factory implements breakIfDocTypeMissing<PayBillsOnboardingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingDataUseCase> getOnboardingDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberUseCaseProvider;

  /**
   * Holders are kept as given. A null one is detected only when get() calls it, as a
   * NullPointerException.
   */
  public PayBillsOnboardingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingDataUseCase> getOnboardingDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberUseCaseProvider) {
    this.getOnboardingDataUseCaseProvider = getOnboardingDataUseCaseProvider;
    this.getScaStatusUseCaseProvider = getScaStatusUseCaseProvider;
    this.saveRegisteredCustomerNumberUseCaseProvider = saveRegisteredCustomerNumberUseCaseProvider;
  }

  @Override
  public PayBillsOnboardingViewModel get() {
    // Left-to-right argument evaluation queries GetOnboardingDataUseCase first and
    // SaveRegisteredCustomerNumberUseCase last. A failure in any holder stops construction before
    // the view model exists.
    return newInstance(getOnboardingDataUseCaseProvider.get(), getScaStatusUseCaseProvider.get(), saveRegisteredCustomerNumberUseCaseProvider.get());
  }

  public static PayBillsOnboardingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingDataUseCase> getOnboardingDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberUseCaseProvider) {
    return new PayBillsOnboardingViewModel_Factory(getOnboardingDataUseCaseProvider, getScaStatusUseCaseProvider, saveRegisteredCustomerNumberUseCaseProvider);
  }

  /**
   * The three parameter types differ, so a misordered call will not compile. Keep this order in
   * step with the view model constructor.
   */
  public static PayBillsOnboardingViewModel newInstance(
      GetOnboardingDataUseCase getOnboardingDataUseCase, GetScaStatusUseCase getScaStatusUseCase,
      SaveRegisteredCustomerNumberUseCase saveRegisteredCustomerNumberUseCase) {
    return new PayBillsOnboardingViewModel(getOnboardingDataUseCase, getScaStatusUseCase, saveRegisteredCustomerNumberUseCase);
  }
}
