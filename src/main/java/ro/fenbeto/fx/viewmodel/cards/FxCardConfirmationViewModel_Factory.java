/*
 * Builds FxCardConfirmationViewModel instances for a dependency-injection graph from eleven
 * providers held as fields. get() asks ten of them for values in declaration order and passes
 * those to newInstance, which calls the view model constructor. The NoInternetCheckUseCase
 * provider is asked next, and its value is set as a member through
 * ComposeViewModel_MembersInjector. create builds the factory from the same providers, while
 * newInstance alone yields a view model without that member.
 */
package ro.fenbeto.fx.viewmodel.cards;

import shared.CalcFxUseCase;
import o.CardPaymentFlow;
import domain.CheckFxOutsideLimitExceededUseCase;
import shared.ClearPendingActionsUseCase;
import o.CrlFlowSource;
import shared.FxNegotiatedQuoteDecisionUseCase;
import shared.GetFxRateUseCase;
import common.GetMatrixHceCardUseCase;
import o.GetNegotiatedQuoteFlow;
import shared.NoInternetCheckUseCase;
import domain.PostExchangeProcessUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxCardConfirmationViewModel_Factory implements breakIfDocTypeMissing<FxCardConfirmationViewModel> {
  /**
   * Each field holds a provider rather than a value, so every get() asks it anew. Whether that
   * yields a shared or a new object is up to the provider.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<PostExchangeProcessUseCase> postExchangeProcessUseCaseProvider;

  /**
   * Holds a CardPaymentFlow provider whose value fills the second constructor argument; go by this
   * type, not by the field name.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CardPaymentFlow> requestCardBalanceUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckFxOutsideLimitExceededUseCase> checkFxOutsideLimitExceededUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFxRateUseCase> getFxRateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CalcFxUseCase> calcFxUseCaseProvider;

  /**
   * Holds a CrlFlowSource provider whose value is passed as the sixth constructor argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CrlFlowSource> getFxNegotiatedDetailsUseCaseProvider;

  /**
   * Holds a GetNegotiatedQuoteFlow provider whose value is passed as the seventh constructor
   * argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider;

  /**
   * This provider is not passed to the constructor; its value is used only for member injection
   * after construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxCardConfirmationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<PostExchangeProcessUseCase> postExchangeProcessUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckFxOutsideLimitExceededUseCase> checkFxOutsideLimitExceededUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFxRateUseCase> getFxRateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CalcFxUseCase> calcFxUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CrlFlowSource> getFxNegotiatedDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Only stores the eleven providers; nothing is asked for a value until get() runs.
    this.postExchangeProcessUseCaseProvider = postExchangeProcessUseCaseProvider;
    this.requestCardBalanceUseCase1Provider = requestCardBalanceUseCase1Provider;
    this.checkFxOutsideLimitExceededUseCaseProvider = checkFxOutsideLimitExceededUseCaseProvider;
    this.getFxRateUseCaseProvider = getFxRateUseCaseProvider;
    this.calcFxUseCaseProvider = calcFxUseCaseProvider;
    this.getFxNegotiatedDetailsUseCaseProvider = getFxNegotiatedDetailsUseCaseProvider;
    this.getNegotiatedQuoteUseCaseProvider = getNegotiatedQuoteUseCaseProvider;
    this.fxNegotiatedQuoteDecisionUseCaseProvider = fxNegotiatedQuoteDecisionUseCaseProvider;
    this.getMatrixHceCardUseCase1Provider = getMatrixHceCardUseCase1Provider;
    this.clearPendingActionsUseCaseProvider = clearPendingActionsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxCardConfirmationViewModel get() {
    // Java evaluates these ten provider calls left to right, so the post-exchange provider is
    // asked first and the clear-pending-actions provider last. If any of them throws, the later
    // providers are never asked and no view model is built.
    FxCardConfirmationViewModel instance = newInstance(postExchangeProcessUseCaseProvider.get(), requestCardBalanceUseCase1Provider.get(), checkFxOutsideLimitExceededUseCaseProvider.get(), getFxRateUseCaseProvider.get(), calcFxUseCaseProvider.get(), getFxNegotiatedDetailsUseCaseProvider.get(), getNegotiatedQuoteUseCaseProvider.get(), fxNegotiatedQuoteDecisionUseCaseProvider.get(), getMatrixHceCardUseCase1Provider.get(), clearPendingActionsUseCaseProvider.get());
    // The eleventh provider is asked only after construction succeeds. Its value is set with the
    // same call that FxAddCardViewModel_Factory.get and FxAddCardViewModel_MembersInjector use.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and forwards them
   * unchanged, without asking any of them for a value.
   */
  public static FxCardConfirmationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<PostExchangeProcessUseCase> postExchangeProcessUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckFxOutsideLimitExceededUseCase> checkFxOutsideLimitExceededUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFxRateUseCase> getFxRateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CalcFxUseCase> calcFxUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CrlFlowSource> getFxNegotiatedDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxCardConfirmationViewModel_Factory(postExchangeProcessUseCaseProvider, requestCardBalanceUseCase1Provider, checkFxOutsideLimitExceededUseCaseProvider, getFxRateUseCaseProvider, calcFxUseCaseProvider, getFxNegotiatedDetailsUseCaseProvider, getNegotiatedQuoteUseCaseProvider, fxNegotiatedQuoteDecisionUseCaseProvider, getMatrixHceCardUseCase1Provider, clearPendingActionsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the ten constructor dependencies. The no-internet check is not among them, so an
   * instance built here lacks that member until something injects it.
   */
  public static FxCardConfirmationViewModel newInstance(
      PostExchangeProcessUseCase postExchangeProcessUseCase,
      CardPaymentFlow requestCardBalanceUseCase1,
      CheckFxOutsideLimitExceededUseCase checkFxOutsideLimitExceededUseCase,
      GetFxRateUseCase getFxRateUseCase, CalcFxUseCase calcFxUseCase,
      CrlFlowSource getFxNegotiatedDetailsUseCase,
      GetNegotiatedQuoteFlow getNegotiatedQuoteUseCase,
      FxNegotiatedQuoteDecisionUseCase fxNegotiatedQuoteDecisionUseCase,
      GetMatrixHceCardUseCase getMatrixHceCardUseCase1,
      ClearPendingActionsUseCase clearPendingActionsUseCase) {
    // Arguments are passed in the order received, from postExchangeProcessUseCase first to
    // clearPendingActionsUseCase tenth, matching the positions in get().
    return new FxCardConfirmationViewModel(postExchangeProcessUseCase, requestCardBalanceUseCase1, checkFxOutsideLimitExceededUseCase, getFxRateUseCase, calcFxUseCase, getFxNegotiatedDetailsUseCase, getNegotiatedQuoteUseCase, fxNegotiatedQuoteDecisionUseCase, getMatrixHceCardUseCase1, clearPendingActionsUseCase);
  }
}
