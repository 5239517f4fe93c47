/*
 * Builds PelneViaBuyViewModel instances from eleven providers. get resolves ten of them in
 * constructor order and passes them to newInstance, then sets the eleventh, a
 * NoInternetCheckUseCase, through ComposeViewModel_MembersInjector after construction. Each get
 * call asks every provider again, so whether use cases are new or shared comes from the providers
 * themselves. create wraps the constructor, and newInstance builds a view model without member
 * injection.
 */
package ro.fenbeto.fx.viewmodel.cards;

import shared.CalcFxUseCase;
import o.CardPaymentFlow;
import shared.CheckDailyLimitExceededUseCase;
import shared.CheckFxExchangeAllowedUseCase;
import shared.Factory;
import shared.GetFxRatePairFromAllRatesUseCase;
import shared.GetFxRatePairUseCase;
import shared.GetFxRateUseCase;
import o.GetNegotiatedQuoteFlow;
import shared.GetNegotiatedThresholdUseCase;
import shared.NoInternetCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PelneViaBuyViewModel_Factory implements Factory<PelneViaBuyViewModel> {
  private final Provider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider;

  private final Provider<GetFxRateUseCase> getFxRateUseCaseProvider;

  private final Provider<GetFxRatePairFromAllRatesUseCase> getFxRatePairFromAllRatesUseCaseProvider;

  private final Provider<CheckDailyLimitExceededUseCase> checkDailyLimitExceededUseCaseProvider;

  /**
   * Supplies the CardPaymentFlow that fills the fifth constructor slot.
   */
  private final Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider;

  /**
   * Same type as noInternetCheckUseCaseProvider but kept separate: this one feeds the constructor
   * and the other feeds the injection after construction, so the two may yield different
   * instances.
   */
  private final Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<CalcFxUseCase> calcFxUseCaseProvider;

  private final Provider<CheckFxExchangeAllowedUseCase> checkFxExchangeAllowedUseCaseProvider;

  private final Provider<GetNegotiatedThresholdUseCase> getNegotiatedThresholdUseCaseProvider;

  /**
   * Typed as GetNegotiatedQuoteFlow; its value is the last constructor argument.
   */
  private final Provider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider;

  /**
   * Used only by get once the object exists, and never passed to newInstance.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  public PelneViaBuyViewModel_Factory(
      Provider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider,
      Provider<GetFxRateUseCase> getFxRateUseCaseProvider,
      Provider<GetFxRatePairFromAllRatesUseCase> getFxRatePairFromAllRatesUseCaseProvider,
      Provider<CheckDailyLimitExceededUseCase> checkDailyLimitExceededUseCaseProvider,
      Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CalcFxUseCase> calcFxUseCaseProvider,
      Provider<CheckFxExchangeAllowedUseCase> checkFxExchangeAllowedUseCaseProvider,
      Provider<GetNegotiatedThresholdUseCase> getNegotiatedThresholdUseCaseProvider,
      Provider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getFxRatePairUseCaseProvider = getFxRatePairUseCaseProvider;
    this.getFxRateUseCaseProvider = getFxRateUseCaseProvider;
    this.getFxRatePairFromAllRatesUseCaseProvider = getFxRatePairFromAllRatesUseCaseProvider;
    this.checkDailyLimitExceededUseCaseProvider = checkDailyLimitExceededUseCaseProvider;
    this.requestCardBalanceUseCase1Provider = requestCardBalanceUseCase1Provider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.calcFxUseCaseProvider = calcFxUseCaseProvider;
    this.checkFxExchangeAllowedUseCaseProvider = checkFxExchangeAllowedUseCaseProvider;
    this.getNegotiatedThresholdUseCaseProvider = getNegotiatedThresholdUseCaseProvider;
    this.getNegotiatedQuoteUseCaseProvider = getNegotiatedQuoteUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PelneViaBuyViewModel get() {
    // Providers are called left to right in constructor order, so any side effects of resolving
    // them happen in that order.
    PelneViaBuyViewModel instance = newInstance(getFxRatePairUseCaseProvider.get(), getFxRateUseCaseProvider.get(), getFxRatePairFromAllRatesUseCaseProvider.get(), checkDailyLimitExceededUseCaseProvider.get(), requestCardBalanceUseCase1Provider.get(), checkForNetworkUseCase1Provider.get(), calcFxUseCaseProvider.get(), checkFxExchangeAllowedUseCaseProvider.get(), getNegotiatedThresholdUseCaseProvider.get(), getNegotiatedQuoteUseCaseProvider.get());
    // Runs after the constructor returns, so code in the PelneViaBuyViewModel constructor runs
    // before this use case is set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, taking providers in constructor order. Order matters
   * beyond type checking because two slots take Provider<NoInternetCheckUseCase>, and swapping
   * them would still compile.
   */
  public static PelneViaBuyViewModel_Factory create(
      Provider<GetFxRatePairUseCase> getFxRatePairUseCaseProvider,
      Provider<GetFxRateUseCase> getFxRateUseCaseProvider,
      Provider<GetFxRatePairFromAllRatesUseCase> getFxRatePairFromAllRatesUseCaseProvider,
      Provider<CheckDailyLimitExceededUseCase> checkDailyLimitExceededUseCaseProvider,
      Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CalcFxUseCase> calcFxUseCaseProvider,
      Provider<CheckFxExchangeAllowedUseCase> checkFxExchangeAllowedUseCaseProvider,
      Provider<GetNegotiatedThresholdUseCase> getNegotiatedThresholdUseCaseProvider,
      Provider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PelneViaBuyViewModel_Factory(getFxRatePairUseCaseProvider, getFxRateUseCaseProvider, getFxRatePairFromAllRatesUseCaseProvider, checkDailyLimitExceededUseCaseProvider, requestCardBalanceUseCase1Provider, checkForNetworkUseCase1Provider, calcFxUseCaseProvider, checkFxExchangeAllowedUseCaseProvider, getNegotiatedThresholdUseCaseProvider, getNegotiatedQuoteUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Passes its arguments to the PelneViaBuyViewModel constructor in the same order; a caller using
   * it directly has to set the NoInternetCheckUseCase itself, as get does.
   */
  public static PelneViaBuyViewModel newInstance(GetFxRatePairUseCase getFxRatePairUseCase,
      GetFxRateUseCase getFxRateUseCase,
      GetFxRatePairFromAllRatesUseCase getFxRatePairFromAllRatesUseCase,
      CheckDailyLimitExceededUseCase checkDailyLimitExceededUseCase,
      CardPaymentFlow requestCardBalanceUseCase1, NoInternetCheckUseCase checkForNetworkUseCase1,
      CalcFxUseCase calcFxUseCase,
      CheckFxExchangeAllowedUseCase checkFxExchangeAllowedUseCase,
      GetNegotiatedThresholdUseCase getNegotiatedThresholdUseCase,
      GetNegotiatedQuoteFlow getNegotiatedQuoteUseCase) {
    return new PelneViaBuyViewModel(getFxRatePairUseCase, getFxRateUseCase, getFxRatePairFromAllRatesUseCase, checkDailyLimitExceededUseCase, requestCardBalanceUseCase1, checkForNetworkUseCase1, calcFxUseCase, checkFxExchangeAllowedUseCase, getNegotiatedThresholdUseCase, getNegotiatedQuoteUseCase);
  }
}
