/*
 * Creates LoanOriginationSelectOptionsViewModel instances. get() builds one with a
 * NetworkCheckUseCase, then fills two members through the same static injectors a members injector
 * uses. Two providers of NetworkCheckUseCase are kept apart, one for the constructor and one for
 * the injected member, so they can yield different instances.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationSelectOptionsViewModel_Factory implements InstanceFactory<LoanOriginationSelectOptionsViewModel> {
  private final InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationSelectOptionsViewModel_Factory(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationSelectOptionsViewModel get() {
    // The constructor runs before field injection, so the injected members are still unset inside
    // the constructor.
    LoanOriginationSelectOptionsViewModel instance = newInstance(checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationSelectOptionsViewModel_Factory create(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationSelectOptionsViewModel_Factory(checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Builds the object without member injection; get() adds the two members afterwards.
   */
  public static LoanOriginationSelectOptionsViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new LoanOriginationSelectOptionsViewModel(checkForNetworkUseCase);
  }
}
