/*
 * Builds LoanOriginationInterestTypeViewModel instances for a BindingFactory. get constructs one
 * with the no-arg constructor and then sets the same two use cases that the members injector sets,
 * taking a fresh value from each provider on every call.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingFactory;
import shared.DependencyProvider;
import common.GetLastStepUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationInterestTypeViewModel_Factory implements BindingFactory<LoanOriginationInterestTypeViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationInterestTypeViewModel_Factory(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationInterestTypeViewModel get() {
    // Injection happens after construction, so the constructor must not rely on either use case;
    // every get returns a new instance.
    LoanOriginationInterestTypeViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationInterestTypeViewModel_Factory create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationInterestTypeViewModel_Factory(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Returns an instance with no members injected; a caller using it directly must inject both use
   * cases itself.
   */
  public static LoanOriginationInterestTypeViewModel newInstance() {
    return new LoanOriginationInterestTypeViewModel();
  }
}
