/*
 * Builds InvestmentsTabViewModel instances for Dagger. The constructor stores twelve providers,
 * and each get() call takes a fresh value from eleven of them and passes them to the view model's
 * constructor. It then takes a value from the twelfth and hands it to
 * ComposeViewModel_MembersInjector to set on the new instance. Dependencies are resolved at each
 * get() call, not when the factory is built. newInstance() performs only the constructor step,
 * without that member injection.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import javax.inject.Provider;
import common.NetworkUseCase;
import o.BtEligibilityUseCase;
import o.BtamAnimationUseCase;
import o.ClientFundsUseCase;
import o.ClientFundsAndPensionsUseCase;
import shared.DeleteComingSoonBannerUseCase;
import shared.ReportingMetricsUseCase;
import common.CheckIsPinSetUseCase;
import shared.SetShowDirectInvestDialogCounterUseCase;
import common.GetPensionFundsUseCase;
import shared.ShouldGetPensionFundsDetailsUseCase;
import dagger.internal.Factory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InvestmentsTabViewModel_Factory implements Factory<InvestmentsTabViewModel> {
  /**
   * There are two NetworkUseCase providers. This one feeds the constructor's first parameter,
   * while noInternetCheckUseCaseProvider feeds the member injection, so the two can yield
   * different instances depending on how they are bound.
   */
  private final Provider<NetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<BtEligibilityUseCase> getBtEligibilityForFundsUseCaseProvider;

  private final Provider<BtamAnimationUseCase> getBtamAnimationUseCaseProvider;

  private final Provider<ClientFundsUseCase> getClientFundsUseCaseProvider;

  private final Provider<ClientFundsAndPensionsUseCase> getClientFundsAndPensionsUseCaseProvider;

  private final Provider<DeleteComingSoonBannerUseCase> deleteComingSoonBannerUseCaseProvider;

  private final Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final Provider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider;

  private final Provider<SetShowDirectInvestDialogCounterUseCase> setShowDirectInvestDialogCounterUseCaseProvider;

  private final Provider<GetPensionFundsUseCase> getPensionFundsProvider;

  private final Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider;

  /**
   * Kept apart from the constructor providers because its value is set on the instance after
   * construction rather than passed in.
   */
  private final Provider<NetworkUseCase> noInternetCheckUseCaseProvider;

  public InvestmentsTabViewModel_Factory(
      Provider<NetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<BtEligibilityUseCase> getBtEligibilityForFundsUseCaseProvider,
      Provider<BtamAnimationUseCase> getBtamAnimationUseCaseProvider,
      Provider<ClientFundsUseCase> getClientFundsUseCaseProvider,
      Provider<ClientFundsAndPensionsUseCase> getClientFundsAndPensionsUseCaseProvider,
      Provider<DeleteComingSoonBannerUseCase> deleteComingSoonBannerUseCaseProvider,
      Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      Provider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      Provider<SetShowDirectInvestDialogCounterUseCase> setShowDirectInvestDialogCounterUseCaseProvider,
      Provider<GetPensionFundsUseCase> getPensionFundsProvider,
      Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider,
      Provider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    // Parameters map to fields by name. Swapping the two NetworkUseCase arguments would still
    // compile but would wire each use case to the other's role.
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getBtEligibilityForFundsUseCaseProvider = getBtEligibilityForFundsUseCaseProvider;
    this.getBtamAnimationUseCaseProvider = getBtamAnimationUseCaseProvider;
    this.getClientFundsUseCaseProvider = getClientFundsUseCaseProvider;
    this.getClientFundsAndPensionsUseCaseProvider = getClientFundsAndPensionsUseCaseProvider;
    this.deleteComingSoonBannerUseCaseProvider = deleteComingSoonBannerUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.checkIsPinSetUseCaseProvider = checkIsPinSetUseCaseProvider;
    this.setShowDirectInvestDialogCounterUseCaseProvider = setShowDirectInvestDialogCounterUseCaseProvider;
    this.getPensionFundsProvider = getPensionFundsProvider;
    this.shouldGetPensionFundsDetailsUseCaseProvider = shouldGetPensionFundsDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public InvestmentsTabViewModel get() {
    // Each provider's get() runs once per call, so the scope of each binding decides whether
    // instances are shared between view models. The argument order must match newInstance's
    // parameter list exactly.
    InvestmentsTabViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getBtEligibilityForFundsUseCaseProvider.get(), getBtamAnimationUseCaseProvider.get(), getClientFundsUseCaseProvider.get(), getClientFundsAndPensionsUseCaseProvider.get(), deleteComingSoonBannerUseCaseProvider.get(), reportingMetricsUseCaseProvider.get(), checkIsPinSetUseCaseProvider.get(), setShowDirectInvestDialogCounterUseCaseProvider.get(), getPensionFundsProvider.get(), shouldGetPensionFundsDetailsUseCaseProvider.get());
    // Injection happens after the constructor returns, so constructor code cannot rely on this use
    // case having been set yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static InvestmentsTabViewModel_Factory create(
      Provider<NetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<BtEligibilityUseCase> getBtEligibilityForFundsUseCaseProvider,
      Provider<BtamAnimationUseCase> getBtamAnimationUseCaseProvider,
      Provider<ClientFundsUseCase> getClientFundsUseCaseProvider,
      Provider<ClientFundsAndPensionsUseCase> getClientFundsAndPensionsUseCaseProvider,
      Provider<DeleteComingSoonBannerUseCase> deleteComingSoonBannerUseCaseProvider,
      Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      Provider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      Provider<SetShowDirectInvestDialogCounterUseCase> setShowDirectInvestDialogCounterUseCaseProvider,
      Provider<GetPensionFundsUseCase> getPensionFundsProvider,
      Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider,
      Provider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    return new InvestmentsTabViewModel_Factory(checkForNetworkUseCaseProvider, getBtEligibilityForFundsUseCaseProvider, getBtamAnimationUseCaseProvider, getClientFundsUseCaseProvider, getClientFundsAndPensionsUseCaseProvider, deleteComingSoonBannerUseCaseProvider, reportingMetricsUseCaseProvider, checkIsPinSetUseCaseProvider, setShowDirectInvestDialogCounterUseCaseProvider, getPensionFundsProvider, shouldGetPensionFundsDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. A caller using this
   * directly gets no ComposeViewModel member injection unless it performs that step itself, as
   * get() does.
   */
  public static InvestmentsTabViewModel newInstance(NetworkUseCase checkForNetworkUseCase,
      BtEligibilityUseCase getBtEligibilityForFundsUseCase, BtamAnimationUseCase getBtamAnimationUseCase,
      ClientFundsUseCase getClientFundsUseCase,
      ClientFundsAndPensionsUseCase getClientFundsAndPensionsUseCase,
      DeleteComingSoonBannerUseCase deleteComingSoonBannerUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase, CheckIsPinSetUseCase checkIsPinSetUseCase,
      SetShowDirectInvestDialogCounterUseCase setShowDirectInvestDialogCounterUseCase,
      GetPensionFundsUseCase getPensionFundsUseCase,
      ShouldGetPensionFundsDetailsUseCase shouldGetPensionFundsDetailsUseCase) {
    // Only eleven arguments go to the constructor; the no-internet check use case is not part of
    // it.
    return new InvestmentsTabViewModel(checkForNetworkUseCase, getBtEligibilityForFundsUseCase, getBtamAnimationUseCase, getClientFundsUseCase, getClientFundsAndPensionsUseCase, deleteComingSoonBannerUseCase, reportingMetricsUseCase, checkIsPinSetUseCase, setShowDirectInvestDialogCounterUseCase, getPensionFundsUseCase, shouldGetPensionFundsDetailsUseCase);
  }
}
