/*
 * Performs member injection for SubscriptionsDetailsViewModel. It keeps one NetworkCheckUseCase
 * provider and, for each instance passed to injectMembers, hands the provider's current value to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import shared.FieldInjector;
import shared.NetworkCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SubscriptionsDetailsViewModel_MembersInjector implements FieldInjector<SubscriptionsDetailsViewModel> {
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public SubscriptionsDetailsViewModel_MembersInjector(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<SubscriptionsDetailsViewModel> create(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SubscriptionsDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SubscriptionsDetailsViewModel instance) {
    // The provider is asked again on every call. Whether instances share one use case therefore
    // depends on that provider, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
