/*
 * Builds a FxBuyViewModel from fourteen providers. get() pulls one instance from each of the first
 * thirteen providers and passes them, in a fixed order, to the FxBuyViewModel constructor through
 * newInstance. It then reads the fourteenth provider and hands that instance to
 * ComposeViewModel_MembersInjector, which sets it on the view model after construction. create()
 * and the constructor only store providers, so no use case exists until get() runs. Two providers
 * share the CheckForNetworkUseCase type and are told apart only by where they are used: one goes
 * to the constructor, the other to member injection.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import core.BindingFactory;
import domain.BindingProvider;
import shared.CalcFxUseCase;
import common.CheckBalanceNotEnrolledUseCase;
import shared.CheckDailyLimitExceededUseCase;
import shared.CheckFxExchangeAllowedUseCase;
import domain.CheckForNetworkUseCase;
import domain.GetAccountsListForCurrencyUseCase;
import domain.GetAppProfileIdUseCase;
import domain.GetBalanceUseCase;
import shared.GetFxRatePairFromAllRatesUseCase;
import shared.GetFxRatePairUseCase;
import shared.GetFxRateUseCase;
import o.GetNegotiatedQuoteFlow;
import shared.GetNegotiatedThresholdUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxBuyViewModel_Factory implements BindingFactory<FxBuyViewModel> {
  private final BindingProvider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider;

  private final BindingProvider<GetFxRateUseCase> getFxRateUseCaseProvider;

  private final BindingProvider<GetFxRatePairFromAllRatesUseCase> getFxRatePairFromAllRatesUseCaseProvider;

  private final BindingProvider<CheckDailyLimitExceededUseCase> checkDailyLimitExceededUseCaseProvider;

  private final BindingProvider<GetAccountsListForCurrencyUseCase> getAccountsListForCurrencyUseCaseProvider;

  private final BindingProvider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final BindingProvider<CheckBalanceNotEnrolledUseCase> checkBalanceNotEnrolledUseCaseProvider;

  /**
   * This provider feeds the constructor's CheckForNetworkUseCase argument.
   * noInternetCheckUseCaseProvider has the same type but feeds member injection, so only the
   * position where each is read sets its role.
   */
  private final BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final BindingProvider<CalcFxUseCase> calcFxUseCaseProvider;

  private final BindingProvider<CheckFxExchangeAllowedUseCase> checkFxExchangeAllowedUseCaseProvider;

  private final BindingProvider<GetNegotiatedThresholdUseCase> getNegotiatedThresholdUseCaseProvider;

  /**
   * This holds a GetNegotiatedQuoteFlow even though its name ends in UseCase. It fills the twelfth
   * constructor slot, matching the getNegotiatedQuoteUseCase parameter of newInstance.
   */
  private final BindingProvider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider;

  private final BindingProvider<GetAppProfileIdUseCase> getAppProfileIdUseCaseProvider;

  /**
   * Never passed to the constructor. get() reads it only after the view model exists and hands it
   * to ComposeViewModel_MembersInjector.
   */
  private final BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores references and calls no provider, so building the factory creates no use cases.
   * The parameter order must match create(), which forwards its arguments by position.
   */
  public FxBuyViewModel_Factory(BindingProvider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider,
      BindingProvider<GetFxRateUseCase> getFxRateUseCaseProvider,
      BindingProvider<GetFxRatePairFromAllRatesUseCase> getFxRatePairFromAllRatesUseCaseProvider,
      BindingProvider<CheckDailyLimitExceededUseCase> checkDailyLimitExceededUseCaseProvider,
      BindingProvider<GetAccountsListForCurrencyUseCase> getAccountsListForCurrencyUseCaseProvider,
      BindingProvider<GetBalanceUseCase> getBalanceUseCaseProvider,
      BindingProvider<CheckBalanceNotEnrolledUseCase> checkBalanceNotEnrolledUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<CalcFxUseCase> calcFxUseCaseProvider,
      BindingProvider<CheckFxExchangeAllowedUseCase> checkFxExchangeAllowedUseCaseProvider,
      BindingProvider<GetNegotiatedThresholdUseCase> getNegotiatedThresholdUseCaseProvider,
      BindingProvider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      BindingProvider<GetAppProfileIdUseCase> getAppProfileIdUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getFxRatePairUseCaseProvider = getFxRatePairUseCaseProvider;
    this.getFxRateUseCaseProvider = getFxRateUseCaseProvider;
    this.getFxRatePairFromAllRatesUseCaseProvider = getFxRatePairFromAllRatesUseCaseProvider;
    this.checkDailyLimitExceededUseCaseProvider = checkDailyLimitExceededUseCaseProvider;
    this.getAccountsListForCurrencyUseCaseProvider = getAccountsListForCurrencyUseCaseProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.checkBalanceNotEnrolledUseCaseProvider = checkBalanceNotEnrolledUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.calcFxUseCaseProvider = calcFxUseCaseProvider;
    this.checkFxExchangeAllowedUseCaseProvider = checkFxExchangeAllowedUseCaseProvider;
    this.getNegotiatedThresholdUseCaseProvider = getNegotiatedThresholdUseCaseProvider;
    this.getNegotiatedQuoteUseCaseProvider = getNegotiatedQuoteUseCaseProvider;
    this.getAppProfileIdUseCaseProvider = getAppProfileIdUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxBuyViewModel get() {
    // Calls get() on each constructor provider once per invocation, in declaration order. Whether
    // two view models end up sharing a use case instance therefore depends on how each provider is
    // scoped, not on this factory.
    FxBuyViewModel instance = newInstance(getFxRatePairUseCaseProvider.get(), getFxRateUseCaseProvider.get(), getFxRatePairFromAllRatesUseCaseProvider.get(), checkDailyLimitExceededUseCaseProvider.get(), getAccountsListForCurrencyUseCaseProvider.get(), getBalanceUseCaseProvider.get(), checkBalanceNotEnrolledUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), calcFxUseCaseProvider.get(), checkFxExchangeAllowedUseCaseProvider.get(), getNegotiatedThresholdUseCaseProvider.get(), getNegotiatedQuoteUseCaseProvider.get(), getAppProfileIdUseCaseProvider.get());
    // Runs after the constructor returns, so the no-internet check is not set yet while the
    // FxBuyViewModel constructor executes. Code in that constructor cannot rely on it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor. Both CheckForNetworkUseCase parameters share a type,
   * so swapping them still compiles and would quietly exchange the constructor check with the
   * injected one.
   */
  public static FxBuyViewModel_Factory create(
      BindingProvider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider,
      BindingProvider<GetFxRateUseCase> getFxRateUseCaseProvider,
      BindingProvider<GetFxRatePairFromAllRatesUseCase> getFxRatePairFromAllRatesUseCaseProvider,
      BindingProvider<CheckDailyLimitExceededUseCase> checkDailyLimitExceededUseCaseProvider,
      BindingProvider<GetAccountsListForCurrencyUseCase> getAccountsListForCurrencyUseCaseProvider,
      BindingProvider<GetBalanceUseCase> getBalanceUseCaseProvider,
      BindingProvider<CheckBalanceNotEnrolledUseCase> checkBalanceNotEnrolledUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<CalcFxUseCase> calcFxUseCaseProvider,
      BindingProvider<CheckFxExchangeAllowedUseCase> checkFxExchangeAllowedUseCaseProvider,
      BindingProvider<GetNegotiatedThresholdUseCase> getNegotiatedThresholdUseCaseProvider,
      BindingProvider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      BindingProvider<GetAppProfileIdUseCase> getAppProfileIdUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new FxBuyViewModel_Factory(getFxRatePairUseCaseProvider, getFxRateUseCaseProvider, getFxRatePairFromAllRatesUseCaseProvider, checkDailyLimitExceededUseCaseProvider, getAccountsListForCurrencyUseCaseProvider, getBalanceUseCaseProvider, checkBalanceNotEnrolledUseCaseProvider, checkForNetworkUseCase1Provider, calcFxUseCaseProvider, checkFxExchangeAllowedUseCaseProvider, getNegotiatedThresholdUseCaseProvider, getNegotiatedQuoteUseCaseProvider, getAppProfileIdUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances using constructor arguments only. It does not do
   * the member injection that get() adds afterwards, so a caller using it directly must supply the
   * no-internet check itself if the view model needs it.
   */
  public static FxBuyViewModel newInstance(GetFxRatePairUseCase getFxRatePairUseCase,
      GetFxRateUseCase getFxRateUseCase,
      GetFxRatePairFromAllRatesUseCase getFxRatePairFromAllRatesUseCase,
      CheckDailyLimitExceededUseCase checkDailyLimitExceededUseCase,
      GetAccountsListForCurrencyUseCase getAccountsListForCurrencyUseCase,
      GetBalanceUseCase getBalanceUseCase, CheckBalanceNotEnrolledUseCase checkBalanceNotEnrolledUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, CalcFxUseCase calcFxUseCase,
      CheckFxExchangeAllowedUseCase checkFxExchangeAllowedUseCase,
      GetNegotiatedThresholdUseCase getNegotiatedThresholdUseCase,
      GetNegotiatedQuoteFlow getNegotiatedQuoteUseCase, GetAppProfileIdUseCase getAppProfileIdUseCase) {
    return new FxBuyViewModel(getFxRatePairUseCase, getFxRateUseCase, getFxRatePairFromAllRatesUseCase, checkDailyLimitExceededUseCase, getAccountsListForCurrencyUseCase, getBalanceUseCase, checkBalanceNotEnrolledUseCase, checkForNetworkUseCase, calcFxUseCase, checkFxExchangeAllowedUseCase, getNegotiatedThresholdUseCase, getNegotiatedQuoteUseCase, getAppProfileIdUseCase);
  }
}
