/*
 * Builds SavingSelectAccountViewModel instances from four stored providers. get first constructs
 * the view model through newInstance with the two account use cases and the network-check use
 * case. It then sets the no-internet-check use case through ComposeViewModel_MembersInjector, so
 * each instance from get has both constructor and member dependencies filled. create only wraps
 * the constructor, and newInstance constructs without any member injection.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyProvider;
import shared.GetAccountsByCurrencyUseCase;
import domain.GetEnrolledAccountsByCurrencyUseCase;
import common.InstanceFactory;
import common.UseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingSelectAccountViewModel_Factory implements InstanceFactory<SavingSelectAccountViewModel> {
  private final DependencyProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider;

  private final DependencyProvider<GetEnrolledAccountsByCurrencyUseCase> getEnrolledAccountsByCurrencyUseCaseProvider;

  /**
   * This field and the next share the UseCase type, so only argument order in the constructor and
   * create decides which use case goes to construction and which to member injection.
   */
  private final DependencyProvider<UseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<UseCase> noInternetCheckUseCaseProvider;

  public SavingSelectAccountViewModel_Factory(
      DependencyProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      DependencyProvider<GetEnrolledAccountsByCurrencyUseCase> getEnrolledAccountsByCurrencyUseCaseProvider,
      DependencyProvider<UseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<UseCase> noInternetCheckUseCaseProvider) {
    this.getAccountsByCurrencyUseCaseProvider = getAccountsByCurrencyUseCaseProvider;
    this.getEnrolledAccountsByCurrencyUseCaseProvider = getEnrolledAccountsByCurrencyUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingSelectAccountViewModel get() {
    // This factory keeps no built instance, so each get call constructs a new view model from
    // whatever the providers return.
    SavingSelectAccountViewModel instance = newInstance(getAccountsByCurrencyUseCaseProvider.get(), getEnrolledAccountsByCurrencyUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    // Member injection must follow construction, because this use case is not among the
    // constructor arguments.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingSelectAccountViewModel_Factory create(
      DependencyProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      DependencyProvider<GetEnrolledAccountsByCurrencyUseCase> getEnrolledAccountsByCurrencyUseCaseProvider,
      DependencyProvider<UseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<UseCase> noInternetCheckUseCaseProvider) {
    return new SavingSelectAccountViewModel_Factory(getAccountsByCurrencyUseCaseProvider, getEnrolledAccountsByCurrencyUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Callers of newInstance get a view model without the no-internet-check use case set; only get
   * adds it.
   */
  public static SavingSelectAccountViewModel newInstance(
      GetAccountsByCurrencyUseCase getAccountsByCurrencyUseCase,
      GetEnrolledAccountsByCurrencyUseCase getEnrolledAccountsByCurrencyUseCase,
      UseCase checkForNetworkUseCase) {
    return new SavingSelectAccountViewModel(getAccountsByCurrencyUseCase, getEnrolledAccountsByCurrencyUseCase, checkForNetworkUseCase);
  }
}
