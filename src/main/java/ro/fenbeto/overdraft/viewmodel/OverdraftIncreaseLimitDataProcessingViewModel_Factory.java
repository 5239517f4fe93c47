/*
 * Builds OverdraftIncreaseLimitDataProcessingViewModel objects from a stored holder of
 * CheckOverdraftIncreaseLimitOfferStatusUseCase. create() wraps a holder in a new factory, and
 * get() asks that holder for a use case and hands it to newInstance(). newInstance() calls the
 * view model constructor directly, so callers that already hold a use case can skip the holder.
 */
package ro.fenbeto.overdraft.viewmodel;

import common.CheckOverdraftIncreaseLimitOfferStatusUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class OverdraftIncreaseLimitDataProcessingViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitDataProcessingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitOfferStatusUseCase> checkOverdraftIncreaseLimitOfferStatusUseCaseProvider;

  public OverdraftIncreaseLimitDataProcessingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitOfferStatusUseCase> checkOverdraftIncreaseLimitOfferStatusUseCaseProvider) {
    this.checkOverdraftIncreaseLimitOfferStatusUseCaseProvider = checkOverdraftIncreaseLimitOfferStatusUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitDataProcessingViewModel get() {
    // Each call builds a new view model and asks the holder again, so whether the use case is
    // shared between view models depends on the holder.
    return newInstance(checkOverdraftIncreaseLimitOfferStatusUseCaseProvider.get());
  }

  public static OverdraftIncreaseLimitDataProcessingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitOfferStatusUseCase> checkOverdraftIncreaseLimitOfferStatusUseCaseProvider) {
    return new OverdraftIncreaseLimitDataProcessingViewModel_Factory(checkOverdraftIncreaseLimitOfferStatusUseCaseProvider);
  }

  public static OverdraftIncreaseLimitDataProcessingViewModel newInstance(
      CheckOverdraftIncreaseLimitOfferStatusUseCase checkOverdraftIncreaseLimitOfferStatusUseCase) {
    return new OverdraftIncreaseLimitDataProcessingViewModel(checkOverdraftIncreaseLimitOfferStatusUseCase);
  }
}
