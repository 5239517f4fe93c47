/*
 * Dagger factory that builds SalaryPortingAuthorizationViewModel from four providers. Each call to
 * get() asks three of the providers for values and passes them to the constructor. It then sets
 * the fourth value, the network-check use case, on the finished instance through
 * ComposeViewModel_MembersInjector. create only wraps the providers and does not call them.
 * newInstance runs the constructor alone and skips the member injection step.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.GetSalaryPortingAuthorizationUseCase;
import shared.CheckNetworkUseCase;
import dagger.internal.Factory;
import shared.GetNonBtCardsRecurrenceStatusUseCase;
import common.MatrixHceManager;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingAuthorizationViewModel_Factory implements Factory<SalaryPortingAuthorizationViewModel> {
  private final Provider<GetSalaryPortingAuthorizationUseCase> getSalaryPortingAuthorizationUseCaseProvider;

  private final Provider<MatrixHceManager> matrixHceManagerProvider;

  private final Provider<GetNonBtCardsRecurrenceStatusUseCase> getNonBtCardsRecurrenceStatusUseCaseProvider;

  /**
   * This provider is not a constructor argument. It only feeds the member injection that get()
   * performs after construction.
   */
  private final Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingAuthorizationViewModel_Factory(
      Provider<GetSalaryPortingAuthorizationUseCase> getSalaryPortingAuthorizationUseCaseProvider,
       Provider<MatrixHceManager> matrixHceManagerProvider,
       Provider<GetNonBtCardsRecurrenceStatusUseCase> getNonBtCardsRecurrenceStatusUseCaseProvider,
       Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getSalaryPortingAuthorizationUseCaseProvider = getSalaryPortingAuthorizationUseCaseProvider;
    this.matrixHceManagerProvider = matrixHceManagerProvider;
    this.getNonBtCardsRecurrenceStatusUseCaseProvider = getNonBtCardsRecurrenceStatusUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SalaryPortingAuthorizationViewModel get() {
    // The view model has to exist before member injection can set anything on it, so construction
    // comes first. Each provider's get() is called once per call to this method.
    SalaryPortingAuthorizationViewModel instance = newInstance(getSalaryPortingAuthorizationUseCaseProvider.get(), matrixHceManagerProvider.get(), getNonBtCardsRecurrenceStatusUseCaseProvider.get())
    ;
    // This is the same step that SalaryPortingAuthorizationViewModel_MembersInjector.injectMembers
    // performs. Without it, an instance from this factory would have no network-check use case set
    // by it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get())
    ;
    return instance;
  }

  /**
   * The providers are stored but not called here. No dependency is obtained until get() runs.
   */
  public static SalaryPortingAuthorizationViewModel_Factory create(
      Provider<GetSalaryPortingAuthorizationUseCase> getSalaryPortingAuthorizationUseCaseProvider,
       Provider<MatrixHceManager> matrixHceManagerProvider,
       Provider<GetNonBtCardsRecurrenceStatusUseCase> getNonBtCardsRecurrenceStatusUseCaseProvider,
       Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingAuthorizationViewModel_Factory(getSalaryPortingAuthorizationUseCaseProvider, matrixHceManagerProvider, getNonBtCardsRecurrenceStatusUseCaseProvider, noInternetCheckUseCaseProvider)
    ;
  }

  /**
   * Builds the view model without member injection. A caller that uses this directly must set the
   * network-check use case itself.
   */
  public static SalaryPortingAuthorizationViewModel newInstance(
      GetSalaryPortingAuthorizationUseCase getSalaryPortingAuthorizationUseCase,
      MatrixHceManager matrixHceManager,
      GetNonBtCardsRecurrenceStatusUseCase getNonBtCardsRecurrenceStatusUseCase) {
    return new SalaryPortingAuthorizationViewModel(getSalaryPortingAuthorizationUseCase, matrixHceManager, getNonBtCardsRecurrenceStatusUseCase)
    ;
  }
}
