/*
 * Assembles a BtHubViewModel from fourteen providers. get() resolves thirteen of them and passes
 * them, in a fixed order, to the view model's constructor through newInstance. It then injects the
 * NoInternetCheckUseCase into the finished object through ComposeViewModel_MembersInjector. The
 * constructor and create() only store providers, and nothing is resolved until get() runs. As a
 * result, each get() call yields a new view model, while its dependencies are whatever the
 * providers return at that moment.
 */
package ro.fenbeto.viewmodel;

import common.CheckCreditCardCurrentStepUseCase;
import common.CheckIsPagoEnabledUseCase;
import common.CheckOverdraftCurrentStepUseCase;
import common.GetAnafDocumentsUrlUseCase;
import common.GetBtHubLayoutUseCase;
import o.GetCreditCardDocumentsUrlUseCase;
import common.GetKiddoCardsFromDbUseCase;
import common.GetOverdraftDocumentsUrlUseCase;
import common.GetPensionFundsUseCase;
import common.GetRcaTermsUseCase;
import common.GetTravelInsuranceCurrentStepUseCase;
import shared.NoInternetCheckUseCase;
import domain.Provider;
import shared.ReportingMetricsUseCase;
import shared.ShouldGetPensionFundsDetailsUseCase;
import domain.Supplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtHubViewModel_Factory implements Supplier<BtHubViewModel> {
  /**
   * Each field holds a provider rather than a value, so resolution is deferred to get() and
   * repeated for every view model built.
   */
  private final Provider<GetBtHubLayoutUseCase> getBtHubLayoutUseCaseProvider;

  private final Provider<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider;

  private final Provider<GetRcaTermsUseCase> getRcaTermsProvider;

  private final Provider<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider;

  private final Provider<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider;

  private final Provider<GetAnafDocumentsUrlUseCase> getAnafDocumentsUrlUseCaseProvider;

  private final Provider<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider;

  private final Provider<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider;

  private final Provider<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider;

  private final Provider<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider;

  private final Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final Provider<GetPensionFundsUseCase> getPensionFundsProvider;

  private final Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider;

  /**
   * This provider is the only one not passed to the BtHubViewModel constructor; get() uses it
   * after construction for member injection.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory cannot fail because of a
   * dependency; failures only appear when get() resolves them.
   */
  public BtHubViewModel_Factory(Provider<GetBtHubLayoutUseCase> getBtHubLayoutUseCaseProvider,
      Provider<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider,
      Provider<GetRcaTermsUseCase> getRcaTermsProvider,
      Provider<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider,
      Provider<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider,
      Provider<GetAnafDocumentsUrlUseCase> getAnafDocumentsUrlUseCaseProvider,
      Provider<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider,
      Provider<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider,
      Provider<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider,
      Provider<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider,
      Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      Provider<GetPensionFundsUseCase> getPensionFundsProvider,
      Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getBtHubLayoutUseCaseProvider = getBtHubLayoutUseCaseProvider;
    this.getKiddoCardsFromDbUseCaseProvider = getKiddoCardsFromDbUseCaseProvider;
    this.getRcaTermsProvider = getRcaTermsProvider;
    this.getTravelInsuranceCurrentStepUseCaseProvider = getTravelInsuranceCurrentStepUseCaseProvider;
    this.checkCreditCardCurrentStepUseCaseProvider = checkCreditCardCurrentStepUseCaseProvider;
    this.getAnafDocumentsUrlUseCaseProvider = getAnafDocumentsUrlUseCaseProvider;
    this.getCreditCardDocumentsUrlUseCaseProvider = getCreditCardDocumentsUrlUseCaseProvider;
    this.checkOverdraftCurrentStepUseCaseProvider = checkOverdraftCurrentStepUseCaseProvider;
    this.getOverdraftDocumentsUrlUseCaseProvider = getOverdraftDocumentsUrlUseCaseProvider;
    this.checkIsPagoEnabledUseCaseProvider = checkIsPagoEnabledUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.getPensionFundsProvider = getPensionFundsProvider;
    this.shouldGetPensionFundsDetailsUseCaseProvider = shouldGetPensionFundsDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtHubViewModel get() {
    // The arguments go in the same order as the newInstance parameters. Every parameter has a
    // distinct type, so a misplaced argument fails to compile rather than wiring the wrong use
    // case.
    BtHubViewModel instance = newInstance(getBtHubLayoutUseCaseProvider.get(), getKiddoCardsFromDbUseCaseProvider.get(), getRcaTermsProvider.get(), getTravelInsuranceCurrentStepUseCaseProvider.get(), checkCreditCardCurrentStepUseCaseProvider.get(), getAnafDocumentsUrlUseCaseProvider.get(), getCreditCardDocumentsUrlUseCaseProvider.get(), checkOverdraftCurrentStepUseCaseProvider.get(), getOverdraftDocumentsUrlUseCaseProvider.get(), checkIsPagoEnabledUseCaseProvider.get(), reportingMetricsUseCaseProvider.get(), getPensionFundsProvider.get(), shouldGetPensionFundsDetailsUseCaseProvider.get());
    // Injection has to follow construction because it needs the finished instance. As a result,
    // the view model's constructor runs before the NoInternetCheckUseCase is set and cannot rely
    // on it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * A static entry point equal to calling the constructor, taking the same fourteen providers in
   * the same order.
   */
  public static BtHubViewModel_Factory create(
      Provider<GetBtHubLayoutUseCase> getBtHubLayoutUseCaseProvider,
      Provider<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider,
      Provider<GetRcaTermsUseCase> getRcaTermsProvider,
      Provider<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider,
      Provider<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider,
      Provider<GetAnafDocumentsUrlUseCase> getAnafDocumentsUrlUseCaseProvider,
      Provider<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider,
      Provider<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider,
      Provider<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider,
      Provider<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider,
      Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      Provider<GetPensionFundsUseCase> getPensionFundsProvider,
      Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtHubViewModel_Factory(getBtHubLayoutUseCaseProvider, getKiddoCardsFromDbUseCaseProvider, getRcaTermsProvider, getTravelInsuranceCurrentStepUseCaseProvider, checkCreditCardCurrentStepUseCaseProvider, getAnafDocumentsUrlUseCaseProvider, getCreditCardDocumentsUrlUseCaseProvider, checkOverdraftCurrentStepUseCaseProvider, getOverdraftDocumentsUrlUseCaseProvider, checkIsPagoEnabledUseCaseProvider, reportingMetricsUseCaseProvider, getPensionFundsProvider, shouldGetPensionFundsDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls the constructor directly and skips member injection. A caller that uses this instead of
   * get() must set the NoInternetCheckUseCase itself, for example through
   * ComposeViewModel_MembersInjector.
   */
  public static BtHubViewModel newInstance(GetBtHubLayoutUseCase getBtHubLayoutUseCase,
      GetKiddoCardsFromDbUseCase getKiddoCardsFromDbUseCase, GetRcaTermsUseCase getRcaTermsUseCase,
      GetTravelInsuranceCurrentStepUseCase getTravelInsuranceCurrentStepUseCase,
      CheckCreditCardCurrentStepUseCase checkCreditCardCurrentStepUseCase,
      GetAnafDocumentsUrlUseCase getAnafDocumentsUrlUseCase,
      GetCreditCardDocumentsUrlUseCase getCreditCardDocumentsUrlUseCase,
      CheckOverdraftCurrentStepUseCase checkOverdraftCurrentStepUseCase,
      GetOverdraftDocumentsUrlUseCase getOverdraftDocumentsUrlUseCase,
      CheckIsPagoEnabledUseCase checkIsPagoEnabledUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase,
      GetPensionFundsUseCase getPensionFundsUseCase,
      ShouldGetPensionFundsDetailsUseCase shouldGetPensionFundsDetailsUseCase) {
    // The order here must match the BtHubViewModel constructor's parameter list; newInstance
    // passes its arguments straight through.
    return new BtHubViewModel(getBtHubLayoutUseCase, getKiddoCardsFromDbUseCase, getRcaTermsUseCase, getTravelInsuranceCurrentStepUseCase, checkCreditCardCurrentStepUseCase, getAnafDocumentsUrlUseCase, getCreditCardDocumentsUrlUseCase, checkOverdraftCurrentStepUseCase, getOverdraftDocumentsUrlUseCase, checkIsPagoEnabledUseCase, reportingMetricsUseCase, getPensionFundsUseCase, shouldGetPensionFundsDetailsUseCase);
  }
}
