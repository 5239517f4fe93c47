/*
 * Builds SavingConfirmCloseAccountViewModel instances from four stored providers. Three values go
 * to the constructor, and the fourth, a NetworkCheckUseCase, is injected afterward as a member.
 * get therefore must construct first and inject second. create only wraps the constructor.
 */
package ro.fenbeto.deposits.viewmodel;

import domain.CheckForNetworkUseCase;
import shared.DeleteSavingAccountUseCase;
import shared.DependencyFactory;
import shared.DependencyProvider;
import shared.GetPenaltyCommissionUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingConfirmCloseAccountViewModel_Factory implements DependencyFactory<SavingConfirmCloseAccountViewModel> {
  private final DependencyProvider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider;

  private final DependencyProvider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider;

  /**
   * Feeds the constructor with a CheckForNetworkUseCase, a type separate from the
   * NetworkCheckUseCase below that is set by member injection.
   */
  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingConfirmCloseAccountViewModel_Factory(
      DependencyProvider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider,
      DependencyProvider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPenaltyCommissionUseCaseProvider = getPenaltyCommissionUseCaseProvider;
    this.deleteSavingAccountUseCaseProvider = deleteSavingAccountUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingConfirmCloseAccountViewModel get() {
    // Each call asks every provider anew, so the instance gets whatever the providers return at
    // that moment.
    SavingConfirmCloseAccountViewModel instance = newInstance(getPenaltyCommissionUseCaseProvider.get(), deleteSavingAccountUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    // Runs after construction because the field belongs to the inherited base and is not a
    // constructor parameter.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingConfirmCloseAccountViewModel_Factory create(
      DependencyProvider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider,
      DependencyProvider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingConfirmCloseAccountViewModel_Factory(getPenaltyCommissionUseCaseProvider, deleteSavingAccountUseCaseProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls only the constructor, so an instance made here directly lacks the injected network-check
   * member until ComposeViewModel_MembersInjector sets it.
   */
  public static SavingConfirmCloseAccountViewModel newInstance(
      GetPenaltyCommissionUseCase getPenaltyCommissionUseCase,
      DeleteSavingAccountUseCase deleteSavingAccountUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new SavingConfirmCloseAccountViewModel(getPenaltyCommissionUseCase, deleteSavingAccountUseCase, checkForNetworkUseCase);
  }
}
