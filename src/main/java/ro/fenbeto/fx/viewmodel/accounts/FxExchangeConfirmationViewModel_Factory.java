/*
 * Builds FxExchangeConfirmationViewModel instances for the injection graph from fourteen
 * providers. The constructor only stores the providers. get() takes one value from each of the
 * first thirteen and passes them to newInstance in parameter order. It then uses the fourteenth to
 * fill the inherited no-internet check field through ComposeViewModel_MembersInjector before
 * returning. create() is a static route to the constructor, and newInstance() builds the view
 * model from already resolved dependencies with no field injection, so callers that use it
 * directly are left to set that field themselves.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import javax.inject.Provider;
import shared.FxNegotiatedQuoteDecisionUseCase;
import domain.PostExchangeProcessUseCase;
import o.GetBalanceNotEnrolledUseCase;
import o.GetBalanceEnrolledUseCase;
import o.NetworkCheckUseCase;
import shared.ClearPendingActionsUseCase;
import common.DismissPushNotificationUseCase;
import common.GetAccountByNumberUseCase;
import o.CheckFxOutsideLimitExceededUseCase;
import o.CrlFlowSource;
import o.GetNegotiatedQuoteFlow;
import shared.CalcFxUseCase;
import shared.GetFxRatePairUseCase;
import shared.Supplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Each get() call runs newInstance, which uses new, so every call yields a separate view model;
 * whether the dependencies inside are shared depends on the providers' own scoping.
 */
public final class FxExchangeConfirmationViewModel_Factory implements Supplier<FxExchangeConfirmationViewModel> {
  private final Provider<PostExchangeProcessUseCase> postExchangeProcessUseCaseProvider;

  private final Provider<GetBalanceEnrolledUseCase> getBalanceEnrolledUseCaseProvider;

  private final Provider<GetBalanceNotEnrolledUseCase> getBalanceNotEnrolledUseCaseProvider;

  private final Provider<CheckFxOutsideLimitExceededUseCase> checkFxOutsideLimitExceededUseCaseProvider;

  /**
   * Supplies the constructor's network-check argument. noInternetCheckUseCaseProvider has the same
   * type but only fills the field after construction.
   */
  private final Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider;

  private final Provider<CalcFxUseCase> calcFxUseCaseProvider;

  /**
   * The field name and its type differ: this provider yields a CrlFlowSource, passed in the
   * getFxNegotiatedDetailsUseCase slot of newInstance.
   */
  private final Provider<CrlFlowSource> getFxNegotiatedDetailsUseCaseProvider;

  private final Provider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider;

  private final Provider<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider;

  private final Provider<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider;

  private final Provider<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider;

  private final Provider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider;

  /**
   * Read only by get(), after the view model exists, to set the inherited field; it never reaches
   * the constructor.
   */
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * No provider is called here, so nothing is resolved until get() runs; parameter order matches
   * create().
   */
  public FxExchangeConfirmationViewModel_Factory(
      Provider<PostExchangeProcessUseCase> postExchangeProcessUseCaseProvider,
      Provider<GetBalanceEnrolledUseCase> getBalanceEnrolledUseCaseProvider,
      Provider<GetBalanceNotEnrolledUseCase> getBalanceNotEnrolledUseCaseProvider,
      Provider<CheckFxOutsideLimitExceededUseCase> checkFxOutsideLimitExceededUseCaseProvider,
      Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider,
      Provider<CalcFxUseCase> calcFxUseCaseProvider,
      Provider<CrlFlowSource> getFxNegotiatedDetailsUseCaseProvider,
      Provider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      Provider<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider,
      Provider<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider,
      Provider<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider,
      Provider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.postExchangeProcessUseCaseProvider = postExchangeProcessUseCaseProvider;
    this.getBalanceEnrolledUseCaseProvider = getBalanceEnrolledUseCaseProvider;
    this.getBalanceNotEnrolledUseCaseProvider = getBalanceNotEnrolledUseCaseProvider;
    this.checkFxOutsideLimitExceededUseCaseProvider = checkFxOutsideLimitExceededUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getFxRatePairUseCaseProvider = getFxRatePairUseCaseProvider;
    this.calcFxUseCaseProvider = calcFxUseCaseProvider;
    this.getFxNegotiatedDetailsUseCaseProvider = getFxNegotiatedDetailsUseCaseProvider;
    this.getNegotiatedQuoteUseCaseProvider = getNegotiatedQuoteUseCaseProvider;
    this.fxNegotiatedQuoteDecisionUseCaseProvider = fxNegotiatedQuoteDecisionUseCaseProvider;
    this.getAccountByNumberUseCaseProvider = getAccountByNumberUseCaseProvider;
    this.clearPendingActionsUseCaseProvider = clearPendingActionsUseCaseProvider;
    this.dismissPushNotificationUseCaseProvider = dismissPushNotificationUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxExchangeConfirmationViewModel get() {
    // The order of the .get() calls must follow newInstance's parameter order. Most swaps fail to
    // compile because the types differ, but the two NetworkCheckUseCase providers share a type, so
    // exchanging them would compile and quietly swap their roles.
    FxExchangeConfirmationViewModel instance = newInstance(postExchangeProcessUseCaseProvider.get(), getBalanceEnrolledUseCaseProvider.get(), getBalanceNotEnrolledUseCaseProvider.get(), checkFxOutsideLimitExceededUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), getFxRatePairUseCaseProvider.get(), calcFxUseCaseProvider.get(), getFxNegotiatedDetailsUseCaseProvider.get(), getNegotiatedQuoteUseCaseProvider.get(), fxNegotiatedQuoteDecisionUseCaseProvider.get(), getAccountByNumberUseCaseProvider.get(), clearPendingActionsUseCaseProvider.get(), dismissPushNotificationUseCaseProvider.get());
    // Field injection runs after construction, so the constructor body cannot see this value yet;
    // it is set before the instance leaves get().
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Passes its arguments straight to the constructor in the same order and does no null checks.
   */
  public static FxExchangeConfirmationViewModel_Factory create(
      Provider<PostExchangeProcessUseCase> postExchangeProcessUseCaseProvider,
      Provider<GetBalanceEnrolledUseCase> getBalanceEnrolledUseCaseProvider,
      Provider<GetBalanceNotEnrolledUseCase> getBalanceNotEnrolledUseCaseProvider,
      Provider<CheckFxOutsideLimitExceededUseCase> checkFxOutsideLimitExceededUseCaseProvider,
      Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider,
      Provider<CalcFxUseCase> calcFxUseCaseProvider,
      Provider<CrlFlowSource> getFxNegotiatedDetailsUseCaseProvider,
      Provider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      Provider<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider,
      Provider<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider,
      Provider<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider,
      Provider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxExchangeConfirmationViewModel_Factory(postExchangeProcessUseCaseProvider, getBalanceEnrolledUseCaseProvider, getBalanceNotEnrolledUseCaseProvider, checkFxOutsideLimitExceededUseCaseProvider, checkForNetworkUseCase1Provider, getFxRatePairUseCaseProvider, calcFxUseCaseProvider, getFxNegotiatedDetailsUseCaseProvider, getNegotiatedQuoteUseCaseProvider, fxNegotiatedQuoteDecisionUseCaseProvider, getAccountByNumberUseCaseProvider, clearPendingActionsUseCaseProvider, dismissPushNotificationUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes the thirteen constructor dependencies already resolved; the no-internet check field
   * stays unset on the returned instance.
   */
  public static FxExchangeConfirmationViewModel newInstance(
      PostExchangeProcessUseCase postExchangeProcessUseCase,
      GetBalanceEnrolledUseCase getBalanceEnrolledUseCase,
      GetBalanceNotEnrolledUseCase getBalanceNotEnrolledUseCase,
      CheckFxOutsideLimitExceededUseCase checkFxOutsideLimitExceededUseCase,
      NetworkCheckUseCase checkForNetworkUseCase, GetFxRatePairUseCase getFxRatePairUseCase,
      CalcFxUseCase calcFxUseCase, CrlFlowSource getFxNegotiatedDetailsUseCase,
      GetNegotiatedQuoteFlow getNegotiatedQuoteUseCase,
      FxNegotiatedQuoteDecisionUseCase fxNegotiatedQuoteDecisionUseCase,
      GetAccountByNumberUseCase getAccountByNumberUseCase,
      ClearPendingActionsUseCase clearPendingActionsUseCase,
      DismissPushNotificationUseCase dismissPushNotificationUseCase) {
    return new FxExchangeConfirmationViewModel(postExchangeProcessUseCase, getBalanceEnrolledUseCase, getBalanceNotEnrolledUseCase, checkFxOutsideLimitExceededUseCase, checkForNetworkUseCase, getFxRatePairUseCase, calcFxUseCase, getFxNegotiatedDetailsUseCase, getNegotiatedQuoteUseCase, fxNegotiatedQuoteDecisionUseCase, getAccountByNumberUseCase, clearPendingActionsUseCase, dismissPushNotificationUseCase);
  }
}
