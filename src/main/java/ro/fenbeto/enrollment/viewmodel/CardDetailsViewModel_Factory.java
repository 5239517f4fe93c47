/*
 * Assembles a CardDetailsViewModel from twelve use-case providers of type
 * CapturePresenterstartDocumentVideoRecordingTimer6. The constructor or create only stores the
 * providers. Each get() call then asks every provider for its value and passes all twelve, in a
 * fixed order, to newInstance, which calls the view model constructor. Apart from the stored
 * providers, nothing is kept between calls, so each get() builds a new view model. newInstance can
 * also be called directly when the use cases are already at hand.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.CheckForNetworkUseCase;
import common.CheckIfCardIs3DsEnrolledUseCase;
import shared.CheckIsIncreaseOVDEnabledUseCase;
import shared.CheckUserLoggedInUseCase;
import app.GetCardDetailsUseCase;
import shared.GetPanAndCvvUseCase;
import common.GetRoundUpAttachedCardsUseCase;
import common.GetRoundUpBalanceUseCase;
import shared.HasBalanceOnRoundupAccountUseCase;
import shared.IsNonBtAccountConnectedUseCase;
import shared.PanAndCvvCountDownTimerUseCase;
import shared.RequestTrxForSecureCardDetailsUseCase;

/**
 * The suppressed warnings cover unchecked and raw generic use and Kotlin-internal access from
 * Java. breakIfDocTypeMissing is implemented through get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardDetailsViewModel_Factory implements breakIfDocTypeMissing<CardDetailsViewModel> {
  // Providers are final and set once in the constructor. get() calls each one again on every
  // invocation, so whatever a provider yields per call passes straight to the view model.
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsNonBtAccountConnectedUseCase> isNonBtAccountConnectedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<PanAndCvvCountDownTimerUseCase> panAndCvvCountDownTimerUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxForSecureCardDetailsUseCase> requestTrxForSecureCardDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPanAndCvvUseCase> getPanAndCvvUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpBalanceUseCase> getRoundUpBalanceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<HasBalanceOnRoundupAccountUseCase> hasBalanceOnRoundupAccountUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider;

  // This is the last of the twelve providers, and its value is the final constructor argument.
  // Adding a dependency means extending the constructor, create, get and newInstance at the same
  // position.
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsIncreaseOVDEnabledUseCase> checkIsIncreaseOVDEnabledUseCaseProvider;

  // Each provider is stored without a null check, so a null provider fails only later, with a
  // NullPointerException, when get() calls it.
  public CardDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsNonBtAccountConnectedUseCase> isNonBtAccountConnectedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PanAndCvvCountDownTimerUseCase> panAndCvvCountDownTimerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxForSecureCardDetailsUseCase> requestTrxForSecureCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPanAndCvvUseCase> getPanAndCvvUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpBalanceUseCase> getRoundUpBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<HasBalanceOnRoundupAccountUseCase> hasBalanceOnRoundupAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsIncreaseOVDEnabledUseCase> checkIsIncreaseOVDEnabledUseCaseProvider) {
    // The assignment order mirrors the parameter order, which get() also follows when it unpacks
    // the providers.
    this.getCardDetailsUseCaseProvider = getCardDetailsUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.isNonBtAccountConnectedUseCaseProvider = isNonBtAccountConnectedUseCaseProvider;
    this.panAndCvvCountDownTimerUseCaseProvider = panAndCvvCountDownTimerUseCaseProvider;
    this.checkIfCardIs3DsEnrolledUseCaseProvider = checkIfCardIs3DsEnrolledUseCaseProvider;
    this.requestTrxForSecureCardDetailsUseCaseProvider = requestTrxForSecureCardDetailsUseCaseProvider;
    this.getPanAndCvvUseCaseProvider = getPanAndCvvUseCaseProvider;
    this.getRoundUpBalanceUseCaseProvider = getRoundUpBalanceUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.hasBalanceOnRoundupAccountUseCaseProvider = hasBalanceOnRoundupAccountUseCaseProvider;
    this.getRoundUpAttachedCardsUseCaseProvider = getRoundUpAttachedCardsUseCaseProvider;
    this.checkIsIncreaseOVDEnabledUseCaseProvider = checkIsIncreaseOVDEnabledUseCaseProvider;
  }

  @Override
  public CardDetailsViewModel get() {
    // Provider values are fetched left to right in argument order, so
    // getCardDetailsUseCaseProvider is asked first and checkIsIncreaseOVDEnabledUseCaseProvider
    // last. If any provider throws, the ones after it are not called and no view model is built.
    return newInstance(getCardDetailsUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), isNonBtAccountConnectedUseCaseProvider.get(), panAndCvvCountDownTimerUseCaseProvider.get(), checkIfCardIs3DsEnrolledUseCaseProvider.get(), requestTrxForSecureCardDetailsUseCaseProvider.get(), getPanAndCvvUseCaseProvider.get(), getRoundUpBalanceUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), hasBalanceOnRoundupAccountUseCaseProvider.get(), getRoundUpAttachedCardsUseCaseProvider.get(), checkIsIncreaseOVDEnabledUseCaseProvider.get());
  }

  // This static entry point does the same as the public constructor and takes the providers in the
  // same order. It returns a new factory on each call, with no caching.
  public static CardDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsNonBtAccountConnectedUseCase> isNonBtAccountConnectedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PanAndCvvCountDownTimerUseCase> panAndCvvCountDownTimerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxForSecureCardDetailsUseCase> requestTrxForSecureCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPanAndCvvUseCase> getPanAndCvvUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpBalanceUseCase> getRoundUpBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<HasBalanceOnRoundupAccountUseCase> hasBalanceOnRoundupAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsIncreaseOVDEnabledUseCase> checkIsIncreaseOVDEnabledUseCaseProvider) {
    // The providers pass through unchanged. Swapping two of them would not compile, because each
    // has a distinct generic type.
    return new CardDetailsViewModel_Factory(getCardDetailsUseCaseProvider, checkUserLoggedInUseCaseProvider, isNonBtAccountConnectedUseCaseProvider, panAndCvvCountDownTimerUseCaseProvider, checkIfCardIs3DsEnrolledUseCaseProvider, requestTrxForSecureCardDetailsUseCaseProvider, getPanAndCvvUseCaseProvider, getRoundUpBalanceUseCaseProvider, checkForNetworkUseCaseProvider, hasBalanceOnRoundupAccountUseCaseProvider, getRoundUpAttachedCardsUseCaseProvider, checkIsIncreaseOVDEnabledUseCaseProvider);
  }

  // Builds the view model directly from ready use-case instances, skipping the providers. get()
  // delegates here, so any change to the view model's constructor signature must be matched both
  // in this method and in get().
  public static CardDetailsViewModel newInstance(GetCardDetailsUseCase getCardDetailsUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      IsNonBtAccountConnectedUseCase isNonBtAccountConnectedUseCase,
      PanAndCvvCountDownTimerUseCase panAndCvvCountDownTimerUseCase,
      CheckIfCardIs3DsEnrolledUseCase checkIfCardIs3DsEnrolledUseCase,
      RequestTrxForSecureCardDetailsUseCase requestTrxForSecureCardDetailsUseCase,
      GetPanAndCvvUseCase getPanAndCvvUseCase,
      GetRoundUpBalanceUseCase getRoundUpBalanceUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      HasBalanceOnRoundupAccountUseCase hasBalanceOnRoundupAccountUseCase,
      GetRoundUpAttachedCardsUseCase getRoundUpAttachedCardsUseCase,
      CheckIsIncreaseOVDEnabledUseCase checkIsIncreaseOVDEnabledUseCase) {
    // Arguments reach the CardDetailsViewModel constructor in the same order as this method's
    // parameters.
    return new CardDetailsViewModel(getCardDetailsUseCase, checkUserLoggedInUseCase, isNonBtAccountConnectedUseCase, panAndCvvCountDownTimerUseCase, checkIfCardIs3DsEnrolledUseCase, requestTrxForSecureCardDetailsUseCase, getPanAndCvvUseCase, getRoundUpBalanceUseCase, checkForNetworkUseCase, hasBalanceOnRoundupAccountUseCase, getRoundUpAttachedCardsUseCase, checkIsIncreaseOVDEnabledUseCase);
  }
}
