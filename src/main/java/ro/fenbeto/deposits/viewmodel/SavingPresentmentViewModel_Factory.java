/*
 * Builds SavingPresentmentViewModel from five providers. Four feed the constructor through
 * newInstance, and the fifth supplies a CheckForNetworkUseCase that is injected as a member
 * afterwards. get pulls from every provider on each call. create builds the factory from the same
 * five providers.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.DependencyProvider;
import shared.GetDepositsPresentmentUseCase;
import shared.GetNegotiatedDepositEligibilityUseCase;
import shared.GetSavingEligibleProductsUseCase;
import shared.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingPresentmentViewModel_Factory implements ValueFactory<SavingPresentmentViewModel> {
  private final DependencyProvider<GetSavingEligibleProductsUseCase> getSavingEligibleProductsUseCaseProvider;

  private final DependencyProvider<GetDepositsPresentmentUseCase> getDepositsPresentmentUseCaseProvider;

  private final DependencyProvider<GetNegotiatedDepositEligibilityUseCase> getNegotiatedDepositEligibilityUseCaseProvider;

  /**
   * This provider and the next have the same type but are kept separate. One feeds the constructor
   * and the other the member injection, and they may supply the same object or different ones.
   */
  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public SavingPresentmentViewModel_Factory(
      DependencyProvider<GetSavingEligibleProductsUseCase> getSavingEligibleProductsUseCaseProvider,
      DependencyProvider<GetDepositsPresentmentUseCase> getDepositsPresentmentUseCaseProvider,
      DependencyProvider<GetNegotiatedDepositEligibilityUseCase> getNegotiatedDepositEligibilityUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getSavingEligibleProductsUseCaseProvider = getSavingEligibleProductsUseCaseProvider;
    this.getDepositsPresentmentUseCaseProvider = getDepositsPresentmentUseCaseProvider;
    this.getNegotiatedDepositEligibilityUseCaseProvider = getNegotiatedDepositEligibilityUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingPresentmentViewModel get() {
    // The view model has to exist before its member can be injected, so construction comes first
    // and injection follows.
    SavingPresentmentViewModel instance = newInstance(getSavingEligibleProductsUseCaseProvider.get(), getDepositsPresentmentUseCaseProvider.get(), getNegotiatedDepositEligibilityUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingPresentmentViewModel_Factory create(
      DependencyProvider<GetSavingEligibleProductsUseCase> getSavingEligibleProductsUseCaseProvider,
      DependencyProvider<GetDepositsPresentmentUseCase> getDepositsPresentmentUseCaseProvider,
      DependencyProvider<GetNegotiatedDepositEligibilityUseCase> getNegotiatedDepositEligibilityUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SavingPresentmentViewModel_Factory(getSavingEligibleProductsUseCaseProvider, getDepositsPresentmentUseCaseProvider, getNegotiatedDepositEligibilityUseCaseProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only runs the constructor. The noInternetCheckUseCase member injection happens in get, so
   * anyone calling this directly must do that injection themselves.
   */
  public static SavingPresentmentViewModel newInstance(GetSavingEligibleProductsUseCase getSavingEligibleProductsUseCase,
      GetDepositsPresentmentUseCase getDepositsPresentmentUseCase, GetNegotiatedDepositEligibilityUseCase getNegotiatedDepositEligibilityUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase1) {
    return new SavingPresentmentViewModel(getSavingEligibleProductsUseCase, getDepositsPresentmentUseCase, getNegotiatedDepositEligibilityUseCase, checkForNetworkUseCase1);
  }
}
