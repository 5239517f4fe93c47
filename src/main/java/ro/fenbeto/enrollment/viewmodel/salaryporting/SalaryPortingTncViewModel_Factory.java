/*
 * Builds SalaryPortingTncViewModel from five providers. Four values feed the constructor through
 * newInstance. The NoInternetCheckUseCase is delivered afterwards, through
 * ComposeViewModel_MembersInjector, on the finished instance. create and the public constructor
 * both keep the providers, and nothing is fetched until get is called.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.CheckAddNonBtCardLimitComposeUseCase;
import shared.CreateMatrixHceUseCase;
import common.GetCardsDataUseCase;
import shared.GetSalaryPortingTermsAndConditionsUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueSource;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingTncViewModel_Factory implements ValueFactory<SalaryPortingTncViewModel> {
  /**
   * The five providers are stored as given and only read inside get. Each get call asks each of
   * them for a value.
   */
  private final ValueSource<GetSalaryPortingTermsAndConditionsUseCase> getSalaryPortingTermsAndConditionsUseCaseProvider;

  private final ValueSource<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider;

  private final ValueSource<GetCardsDataUseCase> getCardsDataUseCaseProvider;

  private final ValueSource<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider;

  private final ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingTncViewModel_Factory(
      ValueSource<GetSalaryPortingTermsAndConditionsUseCase> getSalaryPortingTermsAndConditionsUseCaseProvider,
      ValueSource<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider,
      ValueSource<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      ValueSource<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider,
      ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getSalaryPortingTermsAndConditionsUseCaseProvider = getSalaryPortingTermsAndConditionsUseCaseProvider;
    this.createMatrixHceUseCaseProvider = createMatrixHceUseCaseProvider;
    this.getCardsDataUseCaseProvider = getCardsDataUseCaseProvider;
    this.checkAddNonBtCardLimitComposeUseCaseProvider = checkAddNonBtCardLimitComposeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SalaryPortingTncViewModel get() {
    // Each call creates a new view model, because newInstance always invokes the constructor. The
    // provider values are fetched in the order of the constructor's parameters.
    SalaryPortingTncViewModel instance = newInstance(getSalaryPortingTermsAndConditionsUseCaseProvider.get(), createMatrixHceUseCaseProvider.get(), getCardsDataUseCaseProvider.get(), checkAddNonBtCardLimitComposeUseCaseProvider.get());
    // The injection must come after construction, since it needs the finished instance. The
    // no-internet use case is not a constructor parameter.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * create just forwards to the constructor. It takes the same five providers in the same order.
   */
  public static SalaryPortingTncViewModel_Factory create(
      ValueSource<GetSalaryPortingTermsAndConditionsUseCase> getSalaryPortingTermsAndConditionsUseCaseProvider,
      ValueSource<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider,
      ValueSource<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      ValueSource<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider,
      ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingTncViewModel_Factory(getSalaryPortingTermsAndConditionsUseCaseProvider, createMatrixHceUseCaseProvider, getCardsDataUseCaseProvider, checkAddNonBtCardLimitComposeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * newInstance takes only the four constructor dependencies. Callers that use it directly must
   * then hand the NoInternetCheckUseCase to ComposeViewModel_MembersInjector themselves, as get
   * does.
   */
  public static SalaryPortingTncViewModel newInstance(
      GetSalaryPortingTermsAndConditionsUseCase getSalaryPortingTermsAndConditionsUseCase,
      CreateMatrixHceUseCase createMatrixHceUseCase,
      GetCardsDataUseCase getCardsDataUseCase,
      CheckAddNonBtCardLimitComposeUseCase checkAddNonBtCardLimitComposeUseCase) {
    return new SalaryPortingTncViewModel(getSalaryPortingTermsAndConditionsUseCase, createMatrixHceUseCase, getCardsDataUseCase, checkAddNonBtCardLimitComposeUseCase);
  }
}
