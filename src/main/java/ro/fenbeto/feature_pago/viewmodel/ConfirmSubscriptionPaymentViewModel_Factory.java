/*
 * Builds ConfirmSubscriptionPaymentViewModel objects from four wrapped use cases: cards,
 * subscription enrollment, fund checks and subscription terms. The wrappers are kept from
 * construction on. Each get() unwraps all four and hands them to newInstance, which calls the view
 * model constructor.
 */
package ro.fenbeto.feature_pago.viewmodel;

import common.CheckCardFundsUseCase;
import domain.EnrollSubscriptionUseCase;
import domain.GetSubscriptionsTermsUseCase;
import domain.LoadCardsUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Each get() call creates a new view model. This factory holds no view model between calls.
 */
public final class ConfirmSubscriptionPaymentViewModel_Factory implements breakIfDocTypeMissing<ConfirmSubscriptionPaymentViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<EnrollSubscriptionUseCase> enrollSubscriptionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSubscriptionsTermsUseCase> getSubscriptionsTermsUseCaseProvider;

  public ConfirmSubscriptionPaymentViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<EnrollSubscriptionUseCase> enrollSubscriptionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSubscriptionsTermsUseCase> getSubscriptionsTermsUseCaseProvider) {
    // Stores the wrappers unchanged and without null checks. A null wrapper fails only once get()
    // reads it.
    this.loadCardsUseCaseProvider = loadCardsUseCaseProvider;
    this.enrollSubscriptionUseCaseProvider = enrollSubscriptionUseCaseProvider;
    this.checkCardFundsUseCaseProvider = checkCardFundsUseCaseProvider;
    this.getSubscriptionsTermsUseCaseProvider = getSubscriptionsTermsUseCaseProvider;
  }

  @Override
  public ConfirmSubscriptionPaymentViewModel get() {
    // Arguments are evaluated left to right, so the order is cards, enrollment, funds, then terms.
    // Two calls read each wrapper twice and return two separate view models.
    return newInstance(loadCardsUseCaseProvider.get(), enrollSubscriptionUseCaseProvider.get(), checkCardFundsUseCaseProvider.get(), getSubscriptionsTermsUseCaseProvider.get());
  }

  public static ConfirmSubscriptionPaymentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<EnrollSubscriptionUseCase> enrollSubscriptionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSubscriptionsTermsUseCase> getSubscriptionsTermsUseCaseProvider) {
    // Static counterpart of the constructor, with the same four parameters in the same order.
    return new ConfirmSubscriptionPaymentViewModel_Factory(loadCardsUseCaseProvider, enrollSubscriptionUseCaseProvider, checkCardFundsUseCaseProvider, getSubscriptionsTermsUseCaseProvider);
  }

  public static ConfirmSubscriptionPaymentViewModel newInstance(
      LoadCardsUseCase loadCardsUseCase, EnrollSubscriptionUseCase enrollSubscriptionUseCase,
      CheckCardFundsUseCase checkCardFundsUseCase,
      GetSubscriptionsTermsUseCase getSubscriptionsTermsUseCase) {
    // Builds the view model from ready use cases without going through the wrappers. The four
    // distinct types make a swapped argument a compile error.
    return new ConfirmSubscriptionPaymentViewModel(loadCardsUseCase, enrollSubscriptionUseCase, checkCardFundsUseCase, getSubscriptionsTermsUseCase);
  }
}
