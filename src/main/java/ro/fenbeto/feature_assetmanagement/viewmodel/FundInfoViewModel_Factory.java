/*
 * Builds FundInfoViewModel instances on demand: get asks its first two providers for the use cases
 * the constructor needs, then injects the third provider's value into the new instance through
 * ComposeViewModel_MembersInjector. newInstance performs only the constructor step, without that
 * member injection, and create is a static shorthand for the constructor.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.DependencyProvider;
import common.FundInfoUseCase;
import shared.CheckNetworkUseCase;
import o.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundInfoViewModel_Factory implements ValueProvider<FundInfoViewModel> {
  private final DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<FundInfoUseCase> getFundInfoUseCaseProvider;

  /**
   * Kept apart from checkForNetworkUseCaseProvider although both have the same type, so the
   * constructor argument and the injected member can come from different providers.
   */
  private final DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public FundInfoViewModel_Factory(
      DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<FundInfoUseCase> getFundInfoUseCaseProvider,
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getFundInfoUseCaseProvider = getFundInfoUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FundInfoViewModel get() {
    FundInfoViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getFundInfoUseCaseProvider.get());
    // Member injection has to follow construction because it works on the finished instance;
    // instances made through newInstance alone do not get this member from the factory.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FundInfoViewModel_Factory create(
      DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<FundInfoUseCase> getFundInfoUseCaseProvider,
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new FundInfoViewModel_Factory(checkForNetworkUseCaseProvider, getFundInfoUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static FundInfoViewModel newInstance(CheckNetworkUseCase checkForNetworkUseCase,
      FundInfoUseCase getFundInfoUseCase) {
    return new FundInfoViewModel(checkForNetworkUseCase, getFundInfoUseCase);
  }
}
