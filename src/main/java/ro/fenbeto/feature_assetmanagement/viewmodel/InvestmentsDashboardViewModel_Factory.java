/*
 * Builds InvestmentsDashboardViewModel instances. get draws one value from each of nine providers,
 * hands them to newInstance in a fixed order, and then sets the no-internet check through
 * ComposeViewModel_MembersInjector. The factory holds ten providers; the last is used only for
 * that member injection and never for the constructor. The constructor and create take the
 * providers in the same order, and newInstance passes its nine arguments to the view model
 * constructor unchanged. Adding a dependency therefore means changing the constructor, create, get
 * and newInstance together.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import common.CheckIsPinSetUseCase;
import shared.DeleteComingSoonBannerUseCase;
import shared.GetBtEligibilityForFundsUseCase;
import shared.GetBtamAnimationUseCase;
import shared.GetChatBotSessionUseCaseCompose;
import shared.GetClientFundsUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NetworkCheckUseCase;
import shared.ReportingMetricsUseCase;
import shared.SetShowDirectInvestDialogCounterUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InvestmentsDashboardViewModel_Factory implements InstanceFactory<InvestmentsDashboardViewModel> {
  /**
   * Passed to the constructor. It has the same type as noInternetCheckUseCaseProvider, so swapping
   * these two anywhere would still compile but would wire the wrong checks.
   */
  private final InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final InstanceProvider<GetBtEligibilityForFundsUseCase> getBtEligibilityForFundsUseCaseProvider;

  private final InstanceProvider<GetBtamAnimationUseCase> getBtamAnimationUseCaseProvider;

  private final InstanceProvider<GetClientFundsUseCase> getClientFundsUseCaseProvider;

  private final InstanceProvider<DeleteComingSoonBannerUseCase> deleteComingSoonBannerUseCaseProvider;

  private final InstanceProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final InstanceProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider;

  private final InstanceProvider<SetShowDirectInvestDialogCounterUseCase> setShowDirectInvestDialogCounterUseCaseProvider;

  private final InstanceProvider<GetChatBotSessionUseCaseCompose> getChatBotSessionUseCaseComposeProvider;

  /**
   * Used only after construction, for member injection.
   */
  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Parameter order matches create. Only the two NetworkCheckUseCase providers share a type, so
   * the compiler catches any other misordering.
   */
  public InvestmentsDashboardViewModel_Factory(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<GetBtEligibilityForFundsUseCase> getBtEligibilityForFundsUseCaseProvider,
      InstanceProvider<GetBtamAnimationUseCase> getBtamAnimationUseCaseProvider,
      InstanceProvider<GetClientFundsUseCase> getClientFundsUseCaseProvider,
      InstanceProvider<DeleteComingSoonBannerUseCase> deleteComingSoonBannerUseCaseProvider,
      InstanceProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      InstanceProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      InstanceProvider<SetShowDirectInvestDialogCounterUseCase> setShowDirectInvestDialogCounterUseCaseProvider,
      InstanceProvider<GetChatBotSessionUseCaseCompose> getChatBotSessionUseCaseComposeProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getBtEligibilityForFundsUseCaseProvider = getBtEligibilityForFundsUseCaseProvider;
    this.getBtamAnimationUseCaseProvider = getBtamAnimationUseCaseProvider;
    this.getClientFundsUseCaseProvider = getClientFundsUseCaseProvider;
    this.deleteComingSoonBannerUseCaseProvider = deleteComingSoonBannerUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.checkIsPinSetUseCaseProvider = checkIsPinSetUseCaseProvider;
    this.setShowDirectInvestDialogCounterUseCaseProvider = setShowDirectInvestDialogCounterUseCaseProvider;
    this.getChatBotSessionUseCaseComposeProvider = getChatBotSessionUseCaseComposeProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public InvestmentsDashboardViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order. A
    // provider that throws stops construction before the later providers are called.
    InvestmentsDashboardViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getBtEligibilityForFundsUseCaseProvider.get(), getBtamAnimationUseCaseProvider.get(), getClientFundsUseCaseProvider.get(), deleteComingSoonBannerUseCaseProvider.get(), reportingMetricsUseCaseProvider.get(), checkIsPinSetUseCaseProvider.get(), setShowDirectInvestDialogCounterUseCaseProvider.get(), getChatBotSessionUseCaseComposeProvider.get());
    // Runs after the constructor returns, so the constructor cannot see this member.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry for building the factory; it does nothing beyond calling the constructor.
   */
  public static InvestmentsDashboardViewModel_Factory create(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<GetBtEligibilityForFundsUseCase> getBtEligibilityForFundsUseCaseProvider,
      InstanceProvider<GetBtamAnimationUseCase> getBtamAnimationUseCaseProvider,
      InstanceProvider<GetClientFundsUseCase> getClientFundsUseCaseProvider,
      InstanceProvider<DeleteComingSoonBannerUseCase> deleteComingSoonBannerUseCaseProvider,
      InstanceProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      InstanceProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      InstanceProvider<SetShowDirectInvestDialogCounterUseCase> setShowDirectInvestDialogCounterUseCaseProvider,
      InstanceProvider<GetChatBotSessionUseCaseCompose> getChatBotSessionUseCaseComposeProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InvestmentsDashboardViewModel_Factory(checkForNetworkUseCaseProvider, getBtEligibilityForFundsUseCaseProvider, getBtamAnimationUseCaseProvider, getClientFundsUseCaseProvider, deleteComingSoonBannerUseCaseProvider, reportingMetricsUseCaseProvider, checkIsPinSetUseCaseProvider, setShowDirectInvestDialogCounterUseCaseProvider, getChatBotSessionUseCaseComposeProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model without the no-internet member; a caller other than get must set
   * that itself if it needs it.
   */
  public static InvestmentsDashboardViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase,
      GetBtEligibilityForFundsUseCase getBtEligibilityForFundsUseCase,
      GetBtamAnimationUseCase getBtamAnimationUseCase, GetClientFundsUseCase getClientFundsUseCase,
      DeleteComingSoonBannerUseCase deleteComingSoonBannerUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase,
      CheckIsPinSetUseCase checkIsPinSetUseCase,
      SetShowDirectInvestDialogCounterUseCase setShowDirectInvestDialogCounterUseCase,
      GetChatBotSessionUseCaseCompose getChatBotSessionUseCaseCompose) {
    return new InvestmentsDashboardViewModel(checkForNetworkUseCase, getBtEligibilityForFundsUseCase, getBtamAnimationUseCase, getClientFundsUseCase, deleteComingSoonBannerUseCase, reportingMetricsUseCase, checkIsPinSetUseCase, setShowDirectInvestDialogCounterUseCase, getChatBotSessionUseCaseCompose);
  }
}
