/*
 * Creates SavingChooseAmountViewModel objects from five providers. Four supply constructor
 * arguments, and the fifth supplies a NetworkCheckUseCase that is set on the finished instance.
 * get fetches the constructor dependencies in parameter order, builds through newInstance, then
 * injects the member. The constructor and create only store providers, so nothing is resolved
 * before get.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.BindingProvider;
import shared.NetworkCheckUseCase;
import shared.BindingFactory;
import shared.GetSavingsEligibleProductsUseCase;
import shared.GetSavingsAccountPresentmentUseCase;
import common.GetUserLanguageTagUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingChooseAmountViewModel_Factory implements BindingFactory<SavingChooseAmountViewModel> {
  private final BindingProvider<GetSavingsAccountPresentmentUseCase> getSavingsAccountPresentmentUseCaseProvider;

  private final BindingProvider<GetSavingsEligibleProductsUseCase> getSavingsEligibleProductsUseCaseProvider;

  /**
   * This field has the same type as noInternetCheckUseCaseProvider but feeds the third constructor
   * argument. Mixing up the two still compiles, because both are
   * BindingProvider<NetworkCheckUseCase>.
   */
  private final BindingProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final BindingProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider;

  private final BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * The argument order matches the field order and create's parameters. Swapping the two
   * NetworkCheckUseCase providers here or in create would compile and quietly wire them the other
   * way round.
   */
  public SavingChooseAmountViewModel_Factory(
      BindingProvider<GetSavingsAccountPresentmentUseCase> getSavingsAccountPresentmentUseCaseProvider,
      BindingProvider<GetSavingsEligibleProductsUseCase> getSavingsEligibleProductsUseCaseProvider,
      BindingProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getSavingsAccountPresentmentUseCaseProvider = getSavingsAccountPresentmentUseCaseProvider;
    this.getSavingsEligibleProductsUseCaseProvider = getSavingsEligibleProductsUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getUserLanguageTagUseCaseProvider = getUserLanguageTagUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingChooseAmountViewModel get() {
    // Every get asks each provider again and returns a new view model. If a provider throws, no
    // instance is built and the member provider is never asked.
    SavingChooseAmountViewModel instance = newInstance(getSavingsAccountPresentmentUseCaseProvider.get(), getSavingsEligibleProductsUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), getUserLanguageTagUseCaseProvider.get());
    // Member injection follows construction because it needs the instance. Callers that use
    // newInstance directly skip this step.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingChooseAmountViewModel_Factory create(
      BindingProvider<GetSavingsAccountPresentmentUseCase> getSavingsAccountPresentmentUseCaseProvider,
      BindingProvider<GetSavingsEligibleProductsUseCase> getSavingsEligibleProductsUseCaseProvider,
      BindingProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingChooseAmountViewModel_Factory(getSavingsAccountPresentmentUseCaseProvider, getSavingsEligibleProductsUseCaseProvider, checkForNetworkUseCase1Provider, getUserLanguageTagUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * The arguments pass straight through, so this parameter order must match the view model's
   * constructor. Two NetworkCheckUseCase-typed values would not be caught if misordered, but here
   * only one appears.
   */
  public static SavingChooseAmountViewModel newInstance(GetSavingsAccountPresentmentUseCase getSavingsAccountPresentmentUseCase,
      GetSavingsEligibleProductsUseCase getSavingsEligibleProductsUseCase,
      NetworkCheckUseCase checkForNetworkUseCase1,
      GetUserLanguageTagUseCase getUserLanguageTagUseCase) {
    return new SavingChooseAmountViewModel(getSavingsAccountPresentmentUseCase, getSavingsEligibleProductsUseCase, checkForNetworkUseCase1, getUserLanguageTagUseCase);
  }
}
