/*
 * Builds PickSubscriptionCardViewModel from LoadCardsUseCase and UpdateSubscriptionCardUseCase,
 * each obtained through a stored CapturePresenterstartDocumentVideoRecordingTimer6 holder. The
 * holders are read only in get(), which fetches the loader, then the updater, and passes both to
 * newInstance. Each call yields a fresh view model.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.LoadCardsUseCase;
import o.UpdateSubscriptionCardUseCase;
import o.breakIfDocTypeMissing;

public final class PickSubscriptionCardViewModel_Factory implements breakIfDocTypeMissing<PickSubscriptionCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateSubscriptionCardUseCase> updateSubscriptionCardUseCaseProvider;

  public PickSubscriptionCardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateSubscriptionCardUseCase> updateSubscriptionCardUseCaseProvider) {
    this.loadCardsUseCaseProvider = loadCardsUseCaseProvider;
    this.updateSubscriptionCardUseCaseProvider = updateSubscriptionCardUseCaseProvider;
  }

  @Override
  public PickSubscriptionCardViewModel get() {
    // Both holders are queried again on every call, so the new view model receives whatever each
    // holder returns this time.
    return newInstance(loadCardsUseCaseProvider.get(), updateSubscriptionCardUseCaseProvider.get());
  }

  /**
   * Works the same as the public constructor. It returns a new factory each time, holding the two
   * holders unchanged.
   */
  public static PickSubscriptionCardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateSubscriptionCardUseCase> updateSubscriptionCardUseCaseProvider) {
    return new PickSubscriptionCardViewModel_Factory(loadCardsUseCaseProvider, updateSubscriptionCardUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold both use cases. It skips the holders entirely.
   */
  public static PickSubscriptionCardViewModel newInstance(LoadCardsUseCase loadCardsUseCase,
      UpdateSubscriptionCardUseCase updateSubscriptionCardUseCase) {
    return new PickSubscriptionCardViewModel(loadCardsUseCase, updateSubscriptionCardUseCase);
  }
}
