/*
 * Creates LoanOriginationUpdateUserInfoViewModel instances. get first builds the view model
 * through the constructor with a CheckForNetworkUseCase, then injects two more fields through the
 * superclass member injectors. Each get call asks every provider again, so the instances are only
 * shared if the providers themselves return shared objects. create and newInstance offer static
 * entry points that do not need a factory instance.
 */
package ro.fenbeto.loans.viewmodel;

import domain.CheckForNetworkUseCase;
import shared.BindingFactory;
import shared.DependencyProvider;
import shared.LastStepUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationUpdateUserInfoViewModel_Factory implements BindingFactory<LoanOriginationUpdateUserInfoViewModel> {
  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<LastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationUpdateUserInfoViewModel_Factory(
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<LastStepUseCase> getLastStepUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationUpdateUserInfoViewModel get() {
    // Construction has to come first, because the two injections that follow write into the new
    // instance.
    LoanOriginationUpdateUserInfoViewModel instance = newInstance(checkForNetworkUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationUpdateUserInfoViewModel_Factory create(
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<LastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationUpdateUserInfoViewModel_Factory(checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * newInstance only calls the constructor; callers that use it directly must inject the
   * network-check and last-step use cases themselves, as get does.
   */
  public static LoanOriginationUpdateUserInfoViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new LoanOriginationUpdateUserInfoViewModel(checkForNetworkUseCase);
  }
}
