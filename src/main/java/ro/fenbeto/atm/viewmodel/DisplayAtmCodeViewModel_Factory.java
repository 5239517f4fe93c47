/*
 * Builds DisplayAtmCodeViewModel objects from two dependencies: a GetMatrixHceCardUseCase and a
 * GetCallCenterPhoneNumberUseCase. The constructor or create() stores one source for each
 * dependency. get(), which overrides the breakIfDocTypeMissing method, asks both sources for a
 * value and passes the two values to newInstance(). newInstance() calls the view model
 * constructor, and callers that already hold both use cases can call it directly.
 */
package ro.fenbeto.atm.viewmodel;

import domain.GetCallCenterPhoneNumberUseCase;
import common.GetMatrixHceCardUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class DisplayAtmCodeViewModel_Factory implements breakIfDocTypeMissing<DisplayAtmCodeViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterPhoneNumberUseCase> getCallCenterPhoneNumberUseCaseProvider;

  public DisplayAtmCodeViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterPhoneNumberUseCase> getCallCenterPhoneNumberUseCaseProvider) {
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.getCallCenterPhoneNumberUseCaseProvider = getCallCenterPhoneNumberUseCaseProvider;
  }

  @Override
  public DisplayAtmCodeViewModel get() {
    // Asks the sources left to right and keeps nothing between calls, so each call yields a new
    // view model. If the first source throws, the second is never asked.
    return newInstance(getMatrixHceCardUseCaseProvider.get(), getCallCenterPhoneNumberUseCaseProvider.get());
  }

  public static DisplayAtmCodeViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterPhoneNumberUseCase> getCallCenterPhoneNumberUseCaseProvider) {
    return new DisplayAtmCodeViewModel_Factory(getMatrixHceCardUseCaseProvider, getCallCenterPhoneNumberUseCaseProvider);
  }

  public static DisplayAtmCodeViewModel newInstance(
      GetMatrixHceCardUseCase getMatrixHceCardUseCase,
      GetCallCenterPhoneNumberUseCase getCallCenterPhoneNumberUseCase) {
    return new DisplayAtmCodeViewModel(getMatrixHceCardUseCase, getCallCenterPhoneNumberUseCase);
  }
}
