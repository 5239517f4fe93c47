/*
 * Builds the card-details view model from ten use cases, each reached through its own
 * DependencyProvider. The constructor only stores the providers, and get() is where each one is
 * asked for an instance. The ten results go straight to newInstance, which passes them in order to
 * the CardMoreInformationViewModel constructor. create() and newInstance() are static shortcuts:
 * the first makes a factory from providers, and the second builds a view model from use cases that
 * are already resolved, with no providers involved.
 */
package ro.fenbeto.settings.viewmodel;

import shared.BindingFactory;
import common.CheckIfCardIs3DsEnrolledUseCase;
import shared.CheckPinAccessUseCase;
import shared.DependencyProvider;
import common.GetCardDataUseCase;
import common.GetCardInformationUseCase;
import shared.GetCardPinUseCase;
import shared.GetPanAndCvvUseCase;
import shared.MarkPinAsCheckedUseCase;
import shared.PanAndCvvCountDownTimerUseCase;
import shared.PinCountDownTimerUseCase;
import shared.RequestTrxForSecureCardDetailsUseCase;

/**
 * The container calls get() through BindingFactory. The factory keeps no reference to any view
 * model it returns, and each call constructs a separate CardMoreInformationViewModel.
 */
public final class CardMoreInformationViewModel_Factory implements BindingFactory<CardMoreInformationViewModel> {
  /**
   * All ten provider fields are final and set only in the constructor. Their order matches the
   * parameter order of the constructor, create(), get() and newInstance(), which keeps the four
   * signatures easy to check against one another.
   */
  private final DependencyProvider<GetCardInformationUseCase> getCardInformationUseCaseProvider;

  private final DependencyProvider<CheckPinAccessUseCase> checkPinAccessUseCaseProvider;

  private final DependencyProvider<MarkPinAsCheckedUseCase> markPinAsCheckedUseCaseProvider;

  private final DependencyProvider<GetCardPinUseCase> getCardPinUseCaseProvider;

  private final DependencyProvider<PinCountDownTimerUseCase> pinCountDownTimerUseCaseProvider;

  private final DependencyProvider<RequestTrxForSecureCardDetailsUseCase> requestTrxForSecureCardDetailsUseCaseProvider;

  private final DependencyProvider<GetPanAndCvvUseCase> getPanAndCvvUseCaseProvider;

  private final DependencyProvider<PanAndCvvCountDownTimerUseCase> panAndCvvCountDownTimerUseCaseProvider;

  private final DependencyProvider<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider;

  private final DependencyProvider<GetCardDataUseCase> getCardDataUseCaseProvider;

  /**
   * Stores each provider without calling it, so creating the factory constructs no use case. A
   * null provider is accepted here and only fails with a NullPointerException when get()
   * dereferences it.
   */
  public CardMoreInformationViewModel_Factory(
      DependencyProvider<GetCardInformationUseCase> getCardInformationUseCaseProvider,
      DependencyProvider<CheckPinAccessUseCase> checkPinAccessUseCaseProvider,
      DependencyProvider<MarkPinAsCheckedUseCase> markPinAsCheckedUseCaseProvider,
      DependencyProvider<GetCardPinUseCase> getCardPinUseCaseProvider,
      DependencyProvider<PinCountDownTimerUseCase> pinCountDownTimerUseCaseProvider,
      DependencyProvider<RequestTrxForSecureCardDetailsUseCase> requestTrxForSecureCardDetailsUseCaseProvider,
      DependencyProvider<GetPanAndCvvUseCase> getPanAndCvvUseCaseProvider,
      DependencyProvider<PanAndCvvCountDownTimerUseCase> panAndCvvCountDownTimerUseCaseProvider,
      DependencyProvider<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider,
      DependencyProvider<GetCardDataUseCase> getCardDataUseCaseProvider) {
    this.getCardInformationUseCaseProvider = getCardInformationUseCaseProvider;
    this.checkPinAccessUseCaseProvider = checkPinAccessUseCaseProvider;
    this.markPinAsCheckedUseCaseProvider = markPinAsCheckedUseCaseProvider;
    this.getCardPinUseCaseProvider = getCardPinUseCaseProvider;
    this.pinCountDownTimerUseCaseProvider = pinCountDownTimerUseCaseProvider;
    this.requestTrxForSecureCardDetailsUseCaseProvider = requestTrxForSecureCardDetailsUseCaseProvider;
    this.getPanAndCvvUseCaseProvider = getPanAndCvvUseCaseProvider;
    this.panAndCvvCountDownTimerUseCaseProvider = panAndCvvCountDownTimerUseCaseProvider;
    this.checkIfCardIs3DsEnrolledUseCaseProvider = checkIfCardIs3DsEnrolledUseCaseProvider;
    this.getCardDataUseCaseProvider = getCardDataUseCaseProvider;
  }

  /**
   * Java evaluates the ten provider calls left to right, so use cases are resolved in field order
   * before the view model exists. If one provider throws, the providers after it are never asked
   * and no view model is built. The providers decide whether separate calls share use-case
   * instances.
   */
  @Override
  public CardMoreInformationViewModel get() {
    return newInstance(getCardInformationUseCaseProvider.get(), checkPinAccessUseCaseProvider.get(), markPinAsCheckedUseCaseProvider.get(), getCardPinUseCaseProvider.get(), pinCountDownTimerUseCaseProvider.get(), requestTrxForSecureCardDetailsUseCaseProvider.get(), getPanAndCvvUseCaseProvider.get(), panAndCvvCountDownTimerUseCaseProvider.get(), checkIfCardIs3DsEnrolledUseCaseProvider.get(), getCardDataUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and adds nothing over the constructor except a static
   * entry point.
   */
  public static CardMoreInformationViewModel_Factory create(
      DependencyProvider<GetCardInformationUseCase> getCardInformationUseCaseProvider,
      DependencyProvider<CheckPinAccessUseCase> checkPinAccessUseCaseProvider,
      DependencyProvider<MarkPinAsCheckedUseCase> markPinAsCheckedUseCaseProvider,
      DependencyProvider<GetCardPinUseCase> getCardPinUseCaseProvider,
      DependencyProvider<PinCountDownTimerUseCase> pinCountDownTimerUseCaseProvider,
      DependencyProvider<RequestTrxForSecureCardDetailsUseCase> requestTrxForSecureCardDetailsUseCaseProvider,
      DependencyProvider<GetPanAndCvvUseCase> getPanAndCvvUseCaseProvider,
      DependencyProvider<PanAndCvvCountDownTimerUseCase> panAndCvvCountDownTimerUseCaseProvider,
      DependencyProvider<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider,
      DependencyProvider<GetCardDataUseCase> getCardDataUseCaseProvider) {
    return new CardMoreInformationViewModel_Factory(getCardInformationUseCaseProvider, checkPinAccessUseCaseProvider, markPinAsCheckedUseCaseProvider, getCardPinUseCaseProvider, pinCountDownTimerUseCaseProvider, requestTrxForSecureCardDetailsUseCaseProvider, getPanAndCvvUseCaseProvider, panAndCvvCountDownTimerUseCaseProvider, checkIfCardIs3DsEnrolledUseCaseProvider, getCardDataUseCaseProvider);
  }

  /**
   * Every parameter has a distinct type, so putting an argument in the wrong slot here or in get()
   * fails to compile rather than silently miswiring the view model.
   */
  public static CardMoreInformationViewModel newInstance(GetCardInformationUseCase getCardInformationUseCase,
      CheckPinAccessUseCase checkPinAccessUseCase, MarkPinAsCheckedUseCase markPinAsCheckedUseCase,
      GetCardPinUseCase getCardPinUseCase, PinCountDownTimerUseCase pinCountDownTimerUseCase,
      RequestTrxForSecureCardDetailsUseCase requestTrxForSecureCardDetailsUseCase,
      GetPanAndCvvUseCase getPanAndCvvUseCase,
      PanAndCvvCountDownTimerUseCase panAndCvvCountDownTimerUseCase,
      CheckIfCardIs3DsEnrolledUseCase checkIfCardIs3DsEnrolledUseCase,
      GetCardDataUseCase getCardDataUseCase) {
    return new CardMoreInformationViewModel(getCardInformationUseCase, checkPinAccessUseCase, markPinAsCheckedUseCase, getCardPinUseCase, pinCountDownTimerUseCase, requestTrxForSecureCardDetailsUseCase, getPanAndCvvUseCase, panAndCvvCountDownTimerUseCase, checkIfCardIs3DsEnrolledUseCase, getCardDataUseCase);
  }
}
