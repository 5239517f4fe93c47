/*
 * Builds InvestmentDocumentsViewModel instances for the dependency graph. Each get() pulls a
 * documents use case and a network check from their providers, constructs the view model through
 * newInstance, and then sets the no-internet check on it through ComposeViewModel_MembersInjector
 * before returning it. Two separate providers of the same NetworkCheckUseCase type feed the
 * constructor and the injected member, so they can yield different objects.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.GetInvestmentDocumentsUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InvestmentDocumentsViewModel_Factory implements InstanceFactory<InvestmentDocumentsViewModel> {
  private final InstanceProvider<GetInvestmentDocumentsUseCase> getInvestmentDocumentsUseCaseProvider;

  /**
   * Passed to the constructor. It has the same type as noInternetCheckUseCaseProvider, so swapping
   * the two would still compile but would wire the checks the wrong way round.
   */
  private final InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public InvestmentDocumentsViewModel_Factory(
      InstanceProvider<GetInvestmentDocumentsUseCase> getInvestmentDocumentsUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getInvestmentDocumentsUseCaseProvider = getInvestmentDocumentsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public InvestmentDocumentsViewModel get() {
    // Each call asks every provider anew, so whether instances are shared depends on the providers
    // and not on this factory.
    InvestmentDocumentsViewModel instance = newInstance(getInvestmentDocumentsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Member injection has to come after construction because it needs the built instance; until
    // this line runs, the no-internet check has not been set by this path.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static InvestmentDocumentsViewModel_Factory create(
      InstanceProvider<GetInvestmentDocumentsUseCase> getInvestmentDocumentsUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InvestmentDocumentsViewModel_Factory(getInvestmentDocumentsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without the no-internet member;
   * InvestmentDocumentsViewModel_MembersInjector can set it afterwards.
   */
  public static InvestmentDocumentsViewModel newInstance(GetInvestmentDocumentsUseCase getInvestmentDocumentsUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new InvestmentDocumentsViewModel(getInvestmentDocumentsUseCase, checkForNetworkUseCase);
  }
}
