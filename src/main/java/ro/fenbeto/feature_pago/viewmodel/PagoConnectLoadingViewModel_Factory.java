/*
 * Builds PagoConnectLoadingViewModel instances from three use case providers, for connecting,
 * polling login and retrying the connection to a provider. The providers are stored at
 * construction and only read in get, which asks each for a value and passes them to newInstance in
 * the view model constructor's order.
 */
package ro.fenbeto.feature_pago.viewmodel;

import shared.BindingFactory;
import common.ConnectToProviderUseCase;
import shared.DependencyProvider;
import shared.PollLoginToProviderUseCase;
import shared.RetryConnectToProviderUseCase;

public final class PagoConnectLoadingViewModel_Factory implements BindingFactory<PagoConnectLoadingViewModel> {
  private final DependencyProvider<ConnectToProviderUseCase> connectToProviderUseCaseProvider;

  private final DependencyProvider<PollLoginToProviderUseCase> pollLoginToProviderUseCaseProvider;

  private final DependencyProvider<RetryConnectToProviderUseCase> retryConnectToProviderUseCaseProvider;

  public PagoConnectLoadingViewModel_Factory(
      DependencyProvider<ConnectToProviderUseCase> connectToProviderUseCaseProvider,
      DependencyProvider<PollLoginToProviderUseCase> pollLoginToProviderUseCaseProvider,
      DependencyProvider<RetryConnectToProviderUseCase> retryConnectToProviderUseCaseProvider) {
    this.connectToProviderUseCaseProvider = connectToProviderUseCaseProvider;
    this.pollLoginToProviderUseCaseProvider = pollLoginToProviderUseCaseProvider;
    this.retryConnectToProviderUseCaseProvider = retryConnectToProviderUseCaseProvider;
  }

  @Override
  public PagoConnectLoadingViewModel get() {
    // A new view model is created on every call, and the factory keeps no reference to earlier
    // results; providers are queried left to right, connect, poll, then retry.
    return newInstance(connectToProviderUseCaseProvider.get(), pollLoginToProviderUseCaseProvider.get(), retryConnectToProviderUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get runs.
   */
  public static PagoConnectLoadingViewModel_Factory create(
      DependencyProvider<ConnectToProviderUseCase> connectToProviderUseCaseProvider,
      DependencyProvider<PollLoginToProviderUseCase> pollLoginToProviderUseCaseProvider,
      DependencyProvider<RetryConnectToProviderUseCase> retryConnectToProviderUseCaseProvider) {
    return new PagoConnectLoadingViewModel_Factory(connectToProviderUseCaseProvider, pollLoginToProviderUseCaseProvider, retryConnectToProviderUseCaseProvider);
  }

  /**
   * Takes already resolved use cases instead of providers, so the view model can be built by hand
   * without the provider layer.
   */
  public static PagoConnectLoadingViewModel newInstance(ConnectToProviderUseCase connectToProviderUseCase,
      PollLoginToProviderUseCase pollLoginToProviderUseCase,
      RetryConnectToProviderUseCase retryConnectToProviderUseCase) {
    return new PagoConnectLoadingViewModel(connectToProviderUseCase, pollLoginToProviderUseCase, retryConnectToProviderUseCase);
  }
}
