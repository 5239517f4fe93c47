/*
 * Builds a VignetteDashboardViewModel on demand from four dependency providers. get() fetches the
 * list, delete and network-check use cases, constructs the view model through newInstance, and
 * then injects a NetworkCheckUseCase through ComposeViewModel_MembersInjector. The constructor and
 * create() only store the providers, so no dependency is fetched before get() runs, and each get()
 * call builds a new view model.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import domain.CheckForNetworkUseCase;
import shared.DeleteVignetteUseCase;
import shared.DependencyFactory;
import shared.DependencyProvider;
import shared.NetworkCheckUseCase;
import shared.VignetteListUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class VignetteDashboardViewModel_Factory implements DependencyFactory<VignetteDashboardViewModel> {
  private final DependencyProvider<VignetteListUseCase> vignetteListUseCaseProvider;

  private final DependencyProvider<DeleteVignetteUseCase> deleteVignetteUseCaseProvider;

  /**
   * The constructor's network check here is a domain CheckForNetworkUseCase, while the injected
   * member uses shared.NetworkCheckUseCase, so these two providers are not interchangeable.
   */
  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public VignetteDashboardViewModel_Factory(
      DependencyProvider<VignetteListUseCase> vignetteListUseCaseProvider,
      DependencyProvider<DeleteVignetteUseCase> deleteVignetteUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.vignetteListUseCaseProvider = vignetteListUseCaseProvider;
    this.deleteVignetteUseCaseProvider = deleteVignetteUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public VignetteDashboardViewModel get() {
    // Providers are read in argument order (list, delete, network check) before the no-internet
    // provider on the next line, so any side effects of those get() calls happen in that order.
    VignetteDashboardViewModel instance = newInstance(vignetteListUseCaseProvider.get(), deleteVignetteUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static VignetteDashboardViewModel_Factory create(
      DependencyProvider<VignetteListUseCase> vignetteListUseCaseProvider,
      DependencyProvider<DeleteVignetteUseCase> deleteVignetteUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new VignetteDashboardViewModel_Factory(vignetteListUseCaseProvider, deleteVignetteUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Returns a view model without the injected no-internet check, so a direct caller must set it
   * afterwards, as get() does.
   */
  public static VignetteDashboardViewModel newInstance(VignetteListUseCase vignetteListUseCase,
      DeleteVignetteUseCase deleteVignetteUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new VignetteDashboardViewModel(vignetteListUseCase, deleteVignetteUseCase, checkForNetworkUseCase);
  }
}
