/*
 * Builds BiometricsOnboardingViewModel objects from a CheckForOwnedCardsUseCase and a
 * MarkBiometricsAsShownUseCase. The constructor or create() keeps one source for each. get() asks
 * both sources, CheckForOwnedCardsUseCase first and MarkBiometricsAsShownUseCase second, and
 * passes the results to newInstance(), the single place the view model is constructed. Callers
 * that already hold both use cases can call newInstance() directly.
 */
package ro.fenbeto.biometrics.viewmodel;

import domain.CheckForOwnedCardsUseCase;
import domain.MarkBiometricsAsShownUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class BiometricsOnboardingViewModel_Factory implements breakIfDocTypeMissing<BiometricsOnboardingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForOwnedCardsUseCase> checkForOwnedCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkBiometricsAsShownUseCase> markBiometricsAsShownUseCaseProvider;

  public BiometricsOnboardingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForOwnedCardsUseCase> checkForOwnedCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkBiometricsAsShownUseCase> markBiometricsAsShownUseCaseProvider) {
    // Stores both sources without null checks, so a null one throws only when get() calls it.
    this.checkForOwnedCardsUseCaseProvider = checkForOwnedCardsUseCaseProvider;
    this.markBiometricsAsShownUseCaseProvider = markBiometricsAsShownUseCaseProvider;
  }

  @Override
  public BiometricsOnboardingViewModel get() {
    // Nothing is cached: every call draws fresh values and returns a new view model.
    return newInstance(checkForOwnedCardsUseCaseProvider.get(), markBiometricsAsShownUseCaseProvider.get());
  }

  public static BiometricsOnboardingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForOwnedCardsUseCase> checkForOwnedCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkBiometricsAsShownUseCase> markBiometricsAsShownUseCaseProvider) {
    return new BiometricsOnboardingViewModel_Factory(checkForOwnedCardsUseCaseProvider, markBiometricsAsShownUseCaseProvider);
  }

  public static BiometricsOnboardingViewModel newInstance(
      CheckForOwnedCardsUseCase checkForOwnedCardsUseCase,
      MarkBiometricsAsShownUseCase markBiometricsAsShownUseCase) {
    return new BiometricsOnboardingViewModel(checkForOwnedCardsUseCase, markBiometricsAsShownUseCase);
  }
}
