/*
 * Builds OverdraftIncreaseLimitDataUpdateSuccessViewModel objects from two stored holders, one for
 * the current-step use case and one for the id-compare use case. create() and the constructor only
 * keep the holders, so nothing is fetched until get() is called. get() pulls one value from each
 * holder and passes the pair to newInstance(), which is the plain constructor call.
 */
package ro.fenbeto.overdraft.viewmodel;

import domain.OverdraftIncreaseLimitCompareIdDataUseCase;
import domain.OverdraftIncreaseLimitGetCurrentStepUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class OverdraftIncreaseLimitDataUpdateSuccessViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitDataUpdateSuccessViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitGetCurrentStepUseCase> overdraftIncreaseLimitGetCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitCompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider;

  /**
   * No null check is made here, so a null holder only fails with NullPointerException once get()
   * dereferences it.
   */
  public OverdraftIncreaseLimitDataUpdateSuccessViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitGetCurrentStepUseCase> overdraftIncreaseLimitGetCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitCompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider) {
    this.overdraftIncreaseLimitGetCurrentStepUseCaseProvider = overdraftIncreaseLimitGetCurrentStepUseCaseProvider;
    this.overdraftIncreaseLimitCompareIdDataUseCaseProvider = overdraftIncreaseLimitCompareIdDataUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitDataUpdateSuccessViewModel get() {
    // Java evaluates arguments left to right, so the current-step holder is asked before the
    // compare-id holder, and the argument order must match the view model constructor's parameter
    // order.
    return newInstance(overdraftIncreaseLimitGetCurrentStepUseCaseProvider.get(), overdraftIncreaseLimitCompareIdDataUseCaseProvider.get());
  }

  public static OverdraftIncreaseLimitDataUpdateSuccessViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitGetCurrentStepUseCase> overdraftIncreaseLimitGetCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitCompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider) {
    return new OverdraftIncreaseLimitDataUpdateSuccessViewModel_Factory(overdraftIncreaseLimitGetCurrentStepUseCaseProvider, overdraftIncreaseLimitCompareIdDataUseCaseProvider);
  }

  /**
   * newInstance needs no factory object, so it also serves code that already has the two use cases
   * in hand.
   */
  public static OverdraftIncreaseLimitDataUpdateSuccessViewModel newInstance(
      OverdraftIncreaseLimitGetCurrentStepUseCase overdraftIncreaseLimitGetCurrentStepUseCase,
      OverdraftIncreaseLimitCompareIdDataUseCase overdraftIncreaseLimitCompareIdDataUseCase) {
    return new OverdraftIncreaseLimitDataUpdateSuccessViewModel(overdraftIncreaseLimitGetCurrentStepUseCase, overdraftIncreaseLimitCompareIdDataUseCase);
  }
}
