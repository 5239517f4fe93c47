/*
 * Builds SubscriptionsDetailsViewModel instances for Dagger from seven providers. get() fetches
 * six of them in a fixed order and passes them through newInstance to the view model constructor.
 * It then fetches the seventh and sets it through ComposeViewModel_MembersInjector. Two of the
 * providers yield NoInternetCheckUseCase: the first goes into the constructor and the last is
 * member-injected, so the view model can hold two separate instances if the provider creates one
 * per call. create() and newInstance() let callers build the factory or the view model without
 * going through get().
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import javax.inject.Provider;
import o.ResumeSubscriptionUseCaseCompose;
import shared.SubscriptionsDefaultContentUseCase;
import o.DsaFlowSource;
import o.SuspendedSubscriptionUseCaseCompose;
import o.NoInternetCheckUseCase;
import domain.CheckIsSubscriptionButtonActiveUseCase;
import dagger.internal.Factory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SubscriptionsDetailsViewModel_Factory implements Factory<SubscriptionsDetailsViewModel> {
  /**
   * Supplies the first constructor argument. It is kept apart from noInternetCheckUseCaseProvider
   * even though both yield NoInternetCheckUseCase, so the two can be bound differently.
   */
  private final Provider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider;

  private final Provider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider;

  private final Provider<ResumeSubscriptionUseCaseCompose> resumeSubscriptionUseCaseComposeProvider;

  private final Provider<SuspendedSubscriptionUseCaseCompose> suspendedSubscriptionUseCaseComposeProvider;

  private final Provider<CheckIsSubscriptionButtonActiveUseCase> checkIsSubscriptionButtonActiveUseCaseProvider;

  /**
   * Supplies a DsaFlowSource, which is passed as the sixth and last constructor argument.
   */
  private final Provider<DsaFlowSource> checkIsSubscriptionMastercardButtonActiveUseCaseProvider;

  /**
   * Used only after construction, for the member injection in get().
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * The two NoInternetCheckUseCase parameters share a type, so swapping them at a call site would
   * still compile while wiring the wrong provider to each role.
   */
  public SubscriptionsDetailsViewModel_Factory(
      Provider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
      Provider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider,
      Provider<ResumeSubscriptionUseCaseCompose> resumeSubscriptionUseCaseComposeProvider,
      Provider<SuspendedSubscriptionUseCaseCompose> suspendedSubscriptionUseCaseComposeProvider,
      Provider<CheckIsSubscriptionButtonActiveUseCase> checkIsSubscriptionButtonActiveUseCaseProvider,
      Provider<DsaFlowSource> checkIsSubscriptionMastercardButtonActiveUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.subscriptionsDefaultContentUseCaseProvider = subscriptionsDefaultContentUseCaseProvider;
    this.resumeSubscriptionUseCaseComposeProvider = resumeSubscriptionUseCaseComposeProvider;
    this.suspendedSubscriptionUseCaseComposeProvider = suspendedSubscriptionUseCaseComposeProvider;
    this.checkIsSubscriptionButtonActiveUseCaseProvider = checkIsSubscriptionButtonActiveUseCaseProvider;
    this.checkIsSubscriptionMastercardButtonActiveUseCaseProvider = checkIsSubscriptionMastercardButtonActiveUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SubscriptionsDetailsViewModel get() {
    // Argument order must match the SubscriptionsDetailsViewModel constructor exactly. The
    // providers are called left to right, so any side effects of their get() calls happen in this
    // order.
    SubscriptionsDetailsViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), subscriptionsDefaultContentUseCaseProvider.get(), resumeSubscriptionUseCaseComposeProvider.get(), suspendedSubscriptionUseCaseComposeProvider.get(), checkIsSubscriptionButtonActiveUseCaseProvider.get(), checkIsSubscriptionMastercardButtonActiveUseCaseProvider.get());
    // Runs after the constructor returns, so nothing in the constructor can see this member yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor; providers must be passed in the constructor's order, which
   * matters most for the two that share a type.
   */
  public static SubscriptionsDetailsViewModel_Factory create(
      Provider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
      Provider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider,
      Provider<ResumeSubscriptionUseCaseCompose> resumeSubscriptionUseCaseComposeProvider,
      Provider<SuspendedSubscriptionUseCaseCompose> suspendedSubscriptionUseCaseComposeProvider,
      Provider<CheckIsSubscriptionButtonActiveUseCase> checkIsSubscriptionButtonActiveUseCaseProvider,
      Provider<DsaFlowSource> checkIsSubscriptionMastercardButtonActiveUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SubscriptionsDetailsViewModel_Factory(checkForNetworkUseCaseProvider, subscriptionsDefaultContentUseCaseProvider, resumeSubscriptionUseCaseComposeProvider, suspendedSubscriptionUseCaseComposeProvider, checkIsSubscriptionButtonActiveUseCaseProvider, checkIsSubscriptionMastercardButtonActiveUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from its constructor arguments only; the member-injected use case is
   * left for the caller to set, as get() does right after.
   */
  public static SubscriptionsDetailsViewModel newInstance(
      NoInternetCheckUseCase checkForNetworkUseCase,
      SubscriptionsDefaultContentUseCase subscriptionsDefaultContentUseCase,
      ResumeSubscriptionUseCaseCompose resumeSubscriptionUseCaseCompose,
      SuspendedSubscriptionUseCaseCompose suspendedSubscriptionUseCaseCompose,
      CheckIsSubscriptionButtonActiveUseCase checkIsSubscriptionButtonActiveUseCase,
      DsaFlowSource checkIsSubscriptionMastercardButtonActiveUseCase) {
    return new SubscriptionsDetailsViewModel(checkForNetworkUseCase, subscriptionsDefaultContentUseCase, resumeSubscriptionUseCaseCompose, suspendedSubscriptionUseCaseCompose, checkIsSubscriptionButtonActiveUseCase, checkIsSubscriptionMastercardButtonActiveUseCase);
  }
}
