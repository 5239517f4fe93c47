/*
 * Creates options view models in two steps: newInstance passes two use cases to the constructor,
 * then get() injects two more members through the same static injectors the offer members injector
 * uses. This leaves a factory-built instance with all four dependencies. Two providers have the
 * type NetworkCheckUseCase: one feeds the constructor and the other the injected member.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingFactory;
import shared.DependencyProvider;
import common.GetLastStepUseCase;
import common.GetLoanOriginationCalculatorResultUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationOptionsViewModel_Factory implements BindingFactory<LoanOriginationOptionsViewModel> {
  /**
   * Feeds the constructor argument; this is a separate provider from
   * noInternetCheckUseCaseProvider below, even though both have the same type.
   */
  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<GetLoanOriginationCalculatorResultUseCase> getLoanOriginationCalculatorResultUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationOptionsViewModel_Factory(
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<GetLoanOriginationCalculatorResultUseCase> getLoanOriginationCalculatorResultUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getLoanOriginationCalculatorResultUseCaseProvider = getLoanOriginationCalculatorResultUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationOptionsViewModel get() {
    // Construction comes first and injection follows, so both injected members are set by the time
    // get() returns; each provider is queried once per call.
    LoanOriginationOptionsViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getLoanOriginationCalculatorResultUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  /**
   * The arguments must follow the constructor's order. The two NetworkCheckUseCase providers share
   * a type, so swapping them still compiles.
   */
  public static LoanOriginationOptionsViewModel_Factory create(
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<GetLoanOriginationCalculatorResultUseCase> getLoanOriginationCalculatorResultUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationOptionsViewModel_Factory(checkForNetworkUseCaseProvider, getLoanOriginationCalculatorResultUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Builds the view model with only its constructor dependencies; a caller that uses this directly
   * must inject the network-check and last-step use cases itself.
   */
  public static LoanOriginationOptionsViewModel newInstance(NetworkCheckUseCase checkForNetworkUseCase,
      GetLoanOriginationCalculatorResultUseCase getLoanOriginationCalculatorResultUseCase) {
    return new LoanOriginationOptionsViewModel(checkForNetworkUseCase, getLoanOriginationCalculatorResultUseCase);
  }
}
