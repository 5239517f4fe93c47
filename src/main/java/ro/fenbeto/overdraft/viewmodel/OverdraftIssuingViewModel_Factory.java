/*
 * Builds OverdraftIssuingViewModel from one CheckOverdraftStatusUseCase source: the constructor
 * and create only store the source, and get() asks it for the use case and hands that to
 * newInstance.
 */
package ro.fenbeto.overdraft.viewmodel;

import o.breakIfDocTypeMissing;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckOverdraftStatusUseCase;

public final class OverdraftIssuingViewModel_Factory implements breakIfDocTypeMissing<OverdraftIssuingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftStatusUseCase> checkOverdraftStatusUseCaseProvider;

  public OverdraftIssuingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftStatusUseCase> checkOverdraftStatusUseCaseProvider) {
    this.checkOverdraftStatusUseCaseProvider = checkOverdraftStatusUseCaseProvider;
  }

  @Override
  public OverdraftIssuingViewModel get() {
    // The source is consulted on every call, so each view model gets whatever the source returns
    // at that moment, and each call yields a new view model.
    return newInstance(checkOverdraftStatusUseCaseProvider.get());
  }

  public static OverdraftIssuingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftStatusUseCase> checkOverdraftStatusUseCaseProvider) {
    return new OverdraftIssuingViewModel_Factory(checkOverdraftStatusUseCaseProvider);
  }

  public static OverdraftIssuingViewModel newInstance(
      CheckOverdraftStatusUseCase checkOverdraftStatusUseCase) {
    return new OverdraftIssuingViewModel(checkOverdraftStatusUseCase);
  }
}
