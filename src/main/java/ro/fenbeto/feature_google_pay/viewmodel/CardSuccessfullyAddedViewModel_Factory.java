/*
 * Supplies CardSuccessfullyAddedViewModel instances for dependency injection from one provider of
 * GetMatrixHceCardUseCase. Each get() call asks that provider for a use case at that moment and
 * passes it to newInstance, which runs the view model constructor. create only wraps a provider in
 * a new factory, and newInstance lets a caller that already holds a use case build the view model
 * directly.
 */
package ro.fenbeto.feature_google_pay.viewmodel;

import common.GetMatrixHceCardUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class CardSuccessfullyAddedViewModel_Factory implements breakIfDocTypeMissing<CardSuccessfullyAddedViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  public CardSuccessfullyAddedViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider) {
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
  }

  @Override
  public CardSuccessfullyAddedViewModel get() {
    return newInstance(getMatrixHceCardUseCaseProvider.get());
  }

  public static CardSuccessfullyAddedViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider) {
    return new CardSuccessfullyAddedViewModel_Factory(getMatrixHceCardUseCaseProvider);
  }

  public static CardSuccessfullyAddedViewModel newInstance(
      GetMatrixHceCardUseCase getMatrixHceCardUseCase) {
    return new CardSuccessfullyAddedViewModel(getMatrixHceCardUseCase);
  }
}
