/*
 * Builds FxAddCardViewModel instances for a dependency-injection graph. get() asks the
 * GetFxEligibleCardsUseCase provider for a value to construct the view model, then asks the
 * NoInternetCheckUseCase provider and sets that value as a member through
 * ComposeViewModel_MembersInjector. Both providers are fixed at construction, and each get() call
 * asks them again.
 */
package ro.fenbeto.fx.viewmodel.cards;

import domain.GetFxEligibleCardsUseCase;
import shared.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxAddCardViewModel_Factory implements breakIfDocTypeMissing<FxAddCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFxEligibleCardsUseCase> getFxEligibleCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxAddCardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFxEligibleCardsUseCase> getFxEligibleCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getFxEligibleCardsUseCaseProvider = getFxEligibleCardsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxAddCardViewModel get() {
    // Construction must come first, because the member injection on the next line needs a built
    // instance to write into.
    FxAddCardViewModel instance = newInstance(getFxEligibleCardsUseCaseProvider.get());
    // The no-internet check is set only after the constructor has run, so the constructor cannot
    // see it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without asking either of them for a value.
   */
  public static FxAddCardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFxEligibleCardsUseCase> getFxEligibleCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxAddCardViewModel_Factory(getFxEligibleCardsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Runs the constructor step alone, so a view model built here lacks the no-internet member until
   * something injects it.
   */
  public static FxAddCardViewModel newInstance(
      GetFxEligibleCardsUseCase getFxEligibleCardsUseCase) {
    return new FxAddCardViewModel(getFxEligibleCardsUseCase);
  }
}
