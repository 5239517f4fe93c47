/*
 * Builds LoanOriginationCompleteUpdateDataViewModel from one provider. get() reads the save-step
 * use case at call time and hands it to newInstance, which calls the constructor directly. Unlike
 * the data validation factory, this factory injects no members after construction, so the
 * constructor argument is the only dependency it sets.
 */
package ro.fenbeto.loans.viewmodel;

import core.LoanOriginationSaveStepUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class LoanOriginationCompleteUpdateDataViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationCompleteUpdateDataViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider;

  public LoanOriginationCompleteUpdateDataViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider) {
    this.loanOriginationSaveStepUseCaseProvider = loanOriginationSaveStepUseCaseProvider;
  }

  @Override
  public LoanOriginationCompleteUpdateDataViewModel get() {
    // The provider is read on each get(), so every call creates a separate view model.
    return newInstance(loanOriginationSaveStepUseCaseProvider.get());
  }

  public static LoanOriginationCompleteUpdateDataViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider) {
    return new LoanOriginationCompleteUpdateDataViewModel_Factory(loanOriginationSaveStepUseCaseProvider);
  }

  public static LoanOriginationCompleteUpdateDataViewModel newInstance(
      LoanOriginationSaveStepUseCase loanOriginationSaveStepUseCase) {
    return new LoanOriginationCompleteUpdateDataViewModel(loanOriginationSaveStepUseCase);
  }
}
