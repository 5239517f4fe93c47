/*
 * Builds DonationDetailsViewModel instances from a single provider kept in a final field. get()
 * reads the provider at call time and hands the value to newInstance, which calls the constructor.
 * create wraps the constructor, and newInstance serves callers that already hold the use case.
 */
package ro.fenbeto.donations.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.IsDonationAllowedUseCase;
import o.breakIfDocTypeMissing;

public final class DonationDetailsViewModel_Factory implements breakIfDocTypeMissing<DonationDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsDonationAllowedUseCase> isDonationAllowedUseCaseProvider;

  public DonationDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<IsDonationAllowedUseCase> isDonationAllowedUseCaseProvider) {
    this.isDonationAllowedUseCaseProvider = isDonationAllowedUseCaseProvider;
  }

  @Override
  public DonationDetailsViewModel get() {
    // Each call asks the provider again and constructs a new view model, so no instance is cached
    // here.
    return newInstance(isDonationAllowedUseCaseProvider.get());
  }

  public static DonationDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<IsDonationAllowedUseCase> isDonationAllowedUseCaseProvider) {
    return new DonationDetailsViewModel_Factory(isDonationAllowedUseCaseProvider);
  }

  public static DonationDetailsViewModel newInstance(
      IsDonationAllowedUseCase isDonationAllowedUseCase) {
    return new DonationDetailsViewModel(isDonationAllowedUseCase);
  }
}
