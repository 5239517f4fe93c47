/*
 * Builds SalaryPortingConfirmationViewModel in two steps. First it calls the constructor with the
 * HCE manager, the fast prefs data source and the network-check use case. Then it injects the
 * no-internet check use case through the shared ComposeViewModel member injector. Each get call
 * draws new values from all four providers.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.DependencyProvider;
import o.InternalDocSide;
import o.PrefsDataSource;
import o.UseCase;
import o.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingConfirmationViewModel_Factory implements ValueProvider<SalaryPortingConfirmationViewModel> {
  private final DependencyProvider<InternalDocSide> matrixHceManagerProvider;

  private final DependencyProvider<PrefsDataSource> fastPrefsDataSourceProvider;

  private final DependencyProvider<UseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<UseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingConfirmationViewModel_Factory(
      DependencyProvider<InternalDocSide> matrixHceManagerProvider,
      DependencyProvider<PrefsDataSource> fastPrefsDataSourceProvider,
      DependencyProvider<UseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<UseCase> noInternetCheckUseCaseProvider) {
    this.matrixHceManagerProvider = matrixHceManagerProvider;
    this.fastPrefsDataSourceProvider = fastPrefsDataSourceProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SalaryPortingConfirmationViewModel get() {
    // The constructor runs before noInternetCheckUseCase is injected, so that member is not yet
    // set while the constructor executes.
    SalaryPortingConfirmationViewModel instance = newInstance(matrixHceManagerProvider.get(), fastPrefsDataSourceProvider.get(), checkForNetworkUseCaseProvider.get());
    // Member injection happens only in get, and skipping this line would leave the view model
    // without its no-internet check use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without calling them; no dependency is resolved until get.
   */
  public static SalaryPortingConfirmationViewModel_Factory create(
      DependencyProvider<InternalDocSide> matrixHceManagerProvider,
      DependencyProvider<PrefsDataSource> fastPrefsDataSourceProvider,
      DependencyProvider<UseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<UseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingConfirmationViewModel_Factory(matrixHceManagerProvider, fastPrefsDataSourceProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Skips member injection, so a caller that uses it directly must inject the no-internet check
   * use case itself.
   */
  public static SalaryPortingConfirmationViewModel newInstance(InternalDocSide matrixHceManager,
      PrefsDataSource fastPrefsDataSource, UseCase checkForNetworkUseCase) {
    return new SalaryPortingConfirmationViewModel(matrixHceManager, fastPrefsDataSource, checkForNetworkUseCase);
  }
}
