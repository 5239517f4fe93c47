/*
 * Builds OverdraftIncreaseLimitIssuingViewModel objects from a stored holder of
 * CheckOverdraftIncreaseLimitContractStatusUseCase. The constructor and create() only keep the
 * holder, and get() pulls a use case from it and passes it to newInstance(). newInstance() calls
 * the view model constructor, so it also works for callers that already have a use case.
 */
package ro.fenbeto.overdraft.viewmodel;

import common.CheckOverdraftIncreaseLimitContractStatusUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class OverdraftIncreaseLimitIssuingViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitIssuingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitContractStatusUseCase> checkOverdraftIncreaseLimitContractStatusUseCaseProvider;

  public OverdraftIncreaseLimitIssuingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitContractStatusUseCase> checkOverdraftIncreaseLimitContractStatusUseCaseProvider) {
    this.checkOverdraftIncreaseLimitContractStatusUseCaseProvider = checkOverdraftIncreaseLimitContractStatusUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitIssuingViewModel get() {
    // A new view model is made on every call, and the holder is asked each time; a null holder
    // fails here with NullPointerException.
    return newInstance(checkOverdraftIncreaseLimitContractStatusUseCaseProvider.get());
  }

  public static OverdraftIncreaseLimitIssuingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitContractStatusUseCase> checkOverdraftIncreaseLimitContractStatusUseCaseProvider) {
    return new OverdraftIncreaseLimitIssuingViewModel_Factory(checkOverdraftIncreaseLimitContractStatusUseCaseProvider);
  }

  public static OverdraftIncreaseLimitIssuingViewModel newInstance(
      CheckOverdraftIncreaseLimitContractStatusUseCase checkOverdraftIncreaseLimitContractStatusUseCase) {
    return new OverdraftIncreaseLimitIssuingViewModel(checkOverdraftIncreaseLimitContractStatusUseCase);
  }
}
