/*
 * Builds LoansTabViewModel instances for the dependency graph from seven providers. Six of them
 * feed the constructor through newInstance. The seventh supplies a CheckForNetworkUseCase that is
 * injected into the finished object through ComposeViewModel_MembersInjector. get() always
 * constructs first and injects second. The static create() and newInstance() let callers obtain a
 * factory, or build the object from plain values without any providers.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import shared.BindingFactory;
import shared.CheckDisplayLoansUseCase;
import shared.CheckForNetworkUseCase;
import app.CheckForWalletTourUseCase;
import shared.GetLoansUseCase;
import shared.GetNextInstallmentUseCase;
import shared.InstanceProvider;
import shared.ReportingMetricsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansTabViewModel_Factory implements BindingFactory<LoansTabViewModel> {
  private final InstanceProvider<GetLoansUseCase> getLoansUseCaseProvider;

  private final InstanceProvider<GetNextInstallmentUseCase> getNextInstallmentUseCaseProvider;

  private final InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final InstanceProvider<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider;

  private final InstanceProvider<CheckDisplayLoansUseCase> checkDisplayLoansUseCaseProvider;

  private final InstanceProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  /**
   * Has the same type as checkForNetworkUseCaseProvider but stays separate because it serves the
   * post-construction injection rather than the constructor. The two may yield one shared object
   * or distinct ones, depending on their bindings.
   */
  private final InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public LoansTabViewModel_Factory(
      InstanceProvider<GetLoansUseCase> getLoansUseCaseProvider,
      InstanceProvider<GetNextInstallmentUseCase> getNextInstallmentUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      InstanceProvider<CheckDisplayLoansUseCase> checkDisplayLoansUseCaseProvider,
      InstanceProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getLoansUseCaseProvider = getLoansUseCaseProvider;
    this.getNextInstallmentUseCaseProvider = getNextInstallmentUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.checkForWalletTourUseCaseProvider = checkForWalletTourUseCaseProvider;
    this.checkDisplayLoansUseCaseProvider = checkDisplayLoansUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansTabViewModel get() {
    // The providers' get() calls run left to right, once per call to this method, so each new view
    // model receives dependencies resolved at that moment.
    LoansTabViewModel instance = newInstance(getLoansUseCaseProvider.get(), getNextInstallmentUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), checkForWalletTourUseCaseProvider.get(), checkDisplayLoansUseCaseProvider.get(), reportingMetricsUseCaseProvider.get());
    // This must follow construction because it writes into the finished instance. Without it, the
    // no-internet use case is never assigned, even though the constructor received its own network
    // check.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and resolves nothing; resolution waits until get().
   */
  public static LoansTabViewModel_Factory create(
      InstanceProvider<GetLoansUseCase> getLoansUseCaseProvider,
      InstanceProvider<GetNextInstallmentUseCase> getNextInstallmentUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      InstanceProvider<CheckDisplayLoansUseCase> checkDisplayLoansUseCaseProvider,
      InstanceProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new LoansTabViewModel_Factory(getLoansUseCaseProvider, getNextInstallmentUseCaseProvider, checkForNetworkUseCaseProvider, checkForWalletTourUseCaseProvider, checkDisplayLoansUseCaseProvider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Uses no providers and performs no member injection. An object built here lacks the no-internet
   * use case unless the caller injects it, for example through LoansTabViewModel_MembersInjector.
   */
  public static LoansTabViewModel newInstance(GetLoansUseCase getLoansUseCase,
      GetNextInstallmentUseCase getNextInstallmentUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      CheckForWalletTourUseCase checkForWalletTourUseCase, CheckDisplayLoansUseCase checkDisplayLoansUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase) {
    return new LoansTabViewModel(getLoansUseCase, getNextInstallmentUseCase, checkForNetworkUseCase, checkForWalletTourUseCase, checkDisplayLoansUseCase, reportingMetricsUseCase);
  }
}
