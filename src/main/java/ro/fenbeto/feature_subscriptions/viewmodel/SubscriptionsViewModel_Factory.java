/*
 * Creates SubscriptionsViewModel instances from four providers: three supply constructor arguments
 * and the fourth supplies a NetworkCheckUseCase injected after construction. get calls each
 * provider once per instance, builds the view model through newInstance, then runs member
 * injection, so each call returns a new object. create and newInstance are static entry points
 * that do not go through the ValueFactory interface.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import shared.NetworkCheckUseCase;
import shared.SubscriptionsDefaultContentUseCase;
import shared.SubscriptionsUseCaseCompose;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SubscriptionsViewModel_Factory implements ValueFactory<SubscriptionsViewModel> {
  /**
   * The two NetworkCheckUseCase providers are kept separate: this one feeds the constructor and
   * noInternetCheckUseCaseProvider feeds the injected member, so they may supply different
   * instances.
   */
  private final ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final ValueProvider<SubscriptionsUseCaseCompose> subscriptionsUseCaseComposeProvider;

  private final ValueProvider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider;

  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public SubscriptionsViewModel_Factory(
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<SubscriptionsUseCaseCompose> subscriptionsUseCaseComposeProvider,
      ValueProvider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.subscriptionsUseCaseComposeProvider = subscriptionsUseCaseComposeProvider;
    this.subscriptionsDefaultContentUseCaseProvider = subscriptionsDefaultContentUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SubscriptionsViewModel get() {
    SubscriptionsViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), subscriptionsUseCaseComposeProvider.get(), subscriptionsDefaultContentUseCaseProvider.get());
    // Injection must come after construction because it needs the instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SubscriptionsViewModel_Factory create(
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<SubscriptionsUseCaseCompose> subscriptionsUseCaseComposeProvider,
      ValueProvider<SubscriptionsDefaultContentUseCase> subscriptionsDefaultContentUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SubscriptionsViewModel_Factory(checkForNetworkUseCaseProvider, subscriptionsUseCaseComposeProvider, subscriptionsDefaultContentUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls the constructor only and performs no member injection.
   */
  public static SubscriptionsViewModel newInstance(NetworkCheckUseCase checkForNetworkUseCase,
      SubscriptionsUseCaseCompose subscriptionsUseCaseCompose,
      SubscriptionsDefaultContentUseCase subscriptionsDefaultContentUseCase) {
    return new SubscriptionsViewModel(checkForNetworkUseCase, subscriptionsUseCaseCompose, subscriptionsDefaultContentUseCase);
  }
}
