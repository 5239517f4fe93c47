/*
 * Builds SubscriptionsCarouselViewModel instances for Dagger in two steps. get() first takes one
 * value from each of the first two providers and passes them to the view model constructor. It
 * then takes the no-internet check use case from the third provider and sets it through
 * ComposeViewModel_MembersInjector, so the view model is fully wired only after both steps have
 * run. create() and newInstance() let callers build the factory or the view model directly,
 * without going through get().
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import javax.inject.Provider;
import shared.SubscriptionsDefaultContentUseCase;
import dagger.internal.Factory;
import o.NoInternetCheckUseCase;
import o.ReadFlowProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SubscriptionsCarouselViewModel_Factory implements Factory<SubscriptionsCarouselViewModel> {
  private final Provider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider;

  /**
   * Supplies the ReadFlowProvider that newInstance passes as the view model's second constructor
   * argument.
   */
  private final Provider<ReadFlowProvider> setWasSubscriptionsInfoCarouselShownUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SubscriptionsCarouselViewModel_Factory(
      Provider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider,
      Provider<ReadFlowProvider> setWasSubscriptionsInfoCarouselShownUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.subscriptionsDefaultContentUseCaseProvider = subscriptionsDefaultContentUseCaseProvider;
    this.setWasSubscriptionsInfoCarouselShownUseCaseProvider = setWasSubscriptionsInfoCarouselShownUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SubscriptionsCarouselViewModel get() {
    // Both providers are asked anew on every call, so whether view models share these dependencies
    // depends on how each provider is scoped.
    SubscriptionsCarouselViewModel instance = newInstance(subscriptionsDefaultContentUseCaseProvider.get(), setWasSubscriptionsInfoCarouselShownUseCaseProvider.get());
    // Runs only after construction, so the constructor cannot rely on this use case; without this
    // line the instance would get no value for it from this factory.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor; the providers must be passed in the same order.
   */
  public static SubscriptionsCarouselViewModel_Factory create(
      Provider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider,
      Provider<ReadFlowProvider> setWasSubscriptionsInfoCarouselShownUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SubscriptionsCarouselViewModel_Factory(subscriptionsDefaultContentUseCaseProvider, setWasSubscriptionsInfoCarouselShownUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from its constructor arguments only; a caller that uses this directly
   * must inject the no-internet check use case afterwards, as get() does.
   */
  public static SubscriptionsCarouselViewModel newInstance(
      SubscriptionsDefaultContentUseCase subscriptionsDefaultContentUseCase,
      ReadFlowProvider setWasSubscriptionsInfoCarouselShownUseCase) {
    return new SubscriptionsCarouselViewModel(subscriptionsDefaultContentUseCase, setWasSubscriptionsInfoCarouselShownUseCase);
  }
}
