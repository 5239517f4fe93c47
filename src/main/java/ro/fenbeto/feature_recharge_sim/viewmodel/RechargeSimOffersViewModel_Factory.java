/*
 * Builds RechargeSimOffersViewModel instances from three dependency providers: the offers use case
 * and one network check go to the constructor, and a second network check is injected into the
 * finished instance afterwards. Each get call asks every provider again, so whether instances
 * share dependencies depends on the providers.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import shared.DependencyProvider;
import shared.GetRechargeSimOffersUseCase;
import shared.NetworkCheckUseCase;
import shared.DependencyFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RechargeSimOffersViewModel_Factory implements DependencyFactory<RechargeSimOffersViewModel> {
  private final DependencyProvider<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  /**
   * Has the same type as checkForNetworkUseCaseProvider but is kept separate, because it feeds
   * member injection, not the constructor.
   */
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public RechargeSimOffersViewModel_Factory(
      DependencyProvider<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getRechargeSimOffersUseCaseProvider = getRechargeSimOffersUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RechargeSimOffersViewModel get() {
    // Construction must come first, since the injector needs an existing instance to set the
    // no-internet check on.
    RechargeSimOffersViewModel instance = newInstance(getRechargeSimOffersUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static RechargeSimOffersViewModel_Factory create(
      DependencyProvider<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RechargeSimOffersViewModel_Factory(getRechargeSimOffersUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the constructor arguments, so a caller using it directly gets an instance without
   * the injected no-internet check.
   */
  public static RechargeSimOffersViewModel newInstance(GetRechargeSimOffersUseCase getRechargeSimOffersUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new RechargeSimOffersViewModel(getRechargeSimOffersUseCase, checkForNetworkUseCase);
  }
}
