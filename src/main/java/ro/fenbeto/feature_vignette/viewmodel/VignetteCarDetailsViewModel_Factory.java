/*
 * Builds a VignetteCarDetailsViewModel on demand from three dependency providers. get() fetches
 * the nomenclature use case and a network-check use case, passes them to the constructor through
 * newInstance, and then sets a second network-check use case on the new object through
 * ComposeViewModel_MembersInjector. Construction therefore always comes before member injection.
 * The constructor and create() only store the providers, so nothing is fetched until get() runs,
 * and each get() call builds a new view model.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import shared.DependencyFactory;
import shared.DependencyProvider;
import shared.GetVignetteNomenclatureUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class VignetteCarDetailsViewModel_Factory implements DependencyFactory<VignetteCarDetailsViewModel> {
  private final DependencyProvider<GetVignetteNomenclatureUseCase> getVignetteNomenclatureUseCaseProvider;

  /**
   * This provider and noInternetCheckUseCaseProvider share the type NetworkCheckUseCase. The
   * constructor argument comes from this one and the injected member from the other, so swapping
   * them silently changes which instance fills each role.
   */
  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public VignetteCarDetailsViewModel_Factory(
      DependencyProvider<GetVignetteNomenclatureUseCase> getVignetteNomenclatureUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getVignetteNomenclatureUseCaseProvider = getVignetteNomenclatureUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public VignetteCarDetailsViewModel get() {
    VignetteCarDetailsViewModel instance = newInstance(getVignetteNomenclatureUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static VignetteCarDetailsViewModel_Factory create(
      DependencyProvider<GetVignetteNomenclatureUseCase> getVignetteNomenclatureUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new VignetteCarDetailsViewModel_Factory(getVignetteNomenclatureUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without the injected no-internet check, so a direct caller must inject
   * it afterwards, as get() does.
   */
  public static VignetteCarDetailsViewModel newInstance(GetVignetteNomenclatureUseCase getVignetteNomenclatureUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new VignetteCarDetailsViewModel(getVignetteNomenclatureUseCase, checkForNetworkUseCase);
  }
}
