/*
 * Builds FxSelectCardViewModel objects in two steps: get() constructs the view model from the
 * enrolled-cards and eligibility use cases, then sets the no-internet check use case on the
 * finished object. The three providers are fixed at construction, either directly or through
 * create(), and each get() call asks every provider for a value again. newInstance performs only
 * the constructor step, so its result lacks the no-internet check until something injects it.
 */
package ro.fenbeto.fx.viewmodel.cards;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.CardsEligibilityUseCase;
import common.EnrolledCardsUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxSelectCardViewModel_Factory implements breakIfDocTypeMissing<FxSelectCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<EnrolledCardsUseCase> getFxEnrolledCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CardsEligibilityUseCase> getPelneViaEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxSelectCardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<EnrolledCardsUseCase> getFxEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CardsEligibilityUseCase> getPelneViaEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getFxEnrolledCardsUseCaseProvider = getFxEnrolledCardsUseCaseProvider;
    this.getPelneViaEligibilityUseCaseProvider = getPelneViaEligibilityUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxSelectCardViewModel get() {
    // Java evaluates arguments left to right, so the enrolled-cards provider is asked first, then
    // eligibility, and the no-internet provider only afterwards.
    FxSelectCardViewModel instance = newInstance(getFxEnrolledCardsUseCaseProvider.get(), getPelneViaEligibilityUseCaseProvider.get());
    // Injection comes after construction, so the constructor always runs before the no-internet
    // check is set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FxSelectCardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<EnrolledCardsUseCase> getFxEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CardsEligibilityUseCase> getPelneViaEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxSelectCardViewModel_Factory(getFxEnrolledCardsUseCaseProvider, getPelneViaEligibilityUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Performs no member injection, so the returned view model has no no-internet check set by this
   * method.
   */
  public static FxSelectCardViewModel newInstance(EnrolledCardsUseCase getFxEnrolledCardsUseCase,
      CardsEligibilityUseCase getPelneViaEligibilityUseCase) {
    return new FxSelectCardViewModel(getFxEnrolledCardsUseCase, getPelneViaEligibilityUseCase);
  }
}
