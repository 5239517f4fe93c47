/*
 * Sets the no-internet check use case on a SubscriptionsCarouselViewModel that has already been
 * constructed, and delegates the write itself to ComposeViewModel_MembersInjector. Each
 * injectMembers call asks the provider for a value again. create() is only a static shortcut to
 * the constructor.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import javax.inject.Provider;
import o.NoInternetCheckUseCase;
import o.MembersInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SubscriptionsCarouselViewModel_MembersInjector implements MembersInjector<SubscriptionsCarouselViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SubscriptionsCarouselViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<SubscriptionsCarouselViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SubscriptionsCarouselViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SubscriptionsCarouselViewModel instance) {
    // Performs the same member step as SubscriptionsCarouselViewModel_Factory.get(), but for
    // instances constructed elsewhere.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
