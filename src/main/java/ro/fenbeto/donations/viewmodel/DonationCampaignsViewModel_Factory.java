/*
 * Builds DonationCampaignsViewModel instances from two providers held in final fields. get() asks
 * the fetch-campaigns provider and then the donation-allowed provider for their values at the
 * moment of the call and passes both to newInstance, which calls the view model constructor
 * directly. create only wraps the constructor, and newInstance serves callers that already hold
 * the two use cases rather than providers.
 */
package ro.fenbeto.donations.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.FetchCampaignsUseCase;
import common.IsDonationAllowedUseCase;
import o.breakIfDocTypeMissing;

public final class DonationCampaignsViewModel_Factory implements breakIfDocTypeMissing<DonationCampaignsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchCampaignsUseCase> fetchCampaignsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsDonationAllowedUseCase> isDonationAllowedUseCaseProvider;

  public DonationCampaignsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchCampaignsUseCase> fetchCampaignsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsDonationAllowedUseCase> isDonationAllowedUseCaseProvider) {
    this.fetchCampaignsUseCaseProvider = fetchCampaignsUseCaseProvider;
    this.isDonationAllowedUseCaseProvider = isDonationAllowedUseCaseProvider;
  }

  @Override
  public DonationCampaignsViewModel get() {
    // The providers are queried again on every call, so each get() returns a new view model;
    // whether it shares its use cases with earlier ones depends on what the providers return.
    return newInstance(fetchCampaignsUseCaseProvider.get(), isDonationAllowedUseCaseProvider.get());
  }

  public static DonationCampaignsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchCampaignsUseCase> fetchCampaignsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsDonationAllowedUseCase> isDonationAllowedUseCaseProvider) {
    return new DonationCampaignsViewModel_Factory(fetchCampaignsUseCaseProvider, isDonationAllowedUseCaseProvider);
  }

  public static DonationCampaignsViewModel newInstance(FetchCampaignsUseCase fetchCampaignsUseCase,
      IsDonationAllowedUseCase isDonationAllowedUseCase) {
    return new DonationCampaignsViewModel(fetchCampaignsUseCase, isDonationAllowedUseCase);
  }
}
