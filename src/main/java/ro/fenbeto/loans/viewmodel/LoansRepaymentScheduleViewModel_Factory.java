/*
 * Builds LoansRepaymentScheduleViewModel instances for a BindingFactory: get resolves the two
 * constructor dependencies from their providers, constructs through newInstance, then sets the
 * no-internet use case on the new object through ComposeViewModel_MembersInjector. Construction
 * comes before member injection, so that member is still unset while the constructor runs.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingFactory;
import shared.BindingProvider;
import support.GetRepaymentScheduleUseCase;
import shared.NetworkCheckUseCase;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansRepaymentScheduleViewModel_Factory implements BindingFactory<LoansRepaymentScheduleViewModel> {
  private final BindingProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final BindingProvider<GetRepaymentScheduleUseCase> getRepaymentScheduleUseCaseProvider;

  /**
   * Kept apart from checkForNetworkUseCaseProvider although both supply NetworkCheckUseCase; one
   * feeds the constructor, the other the injected member, and each may yield a different object.
   */
  private final BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansRepaymentScheduleViewModel_Factory(
      BindingProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      BindingProvider<GetRepaymentScheduleUseCase> getRepaymentScheduleUseCaseProvider,
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getRepaymentScheduleUseCaseProvider = getRepaymentScheduleUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansRepaymentScheduleViewModel get() {
    LoansRepaymentScheduleViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getRepaymentScheduleUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static LoansRepaymentScheduleViewModel_Factory create(
      BindingProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      BindingProvider<GetRepaymentScheduleUseCase> getRepaymentScheduleUseCaseProvider,
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansRepaymentScheduleViewModel_Factory(checkForNetworkUseCaseProvider, getRepaymentScheduleUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls the constructor only; a caller using this directly must inject the no-internet use case
   * itself, as get does.
   */
  public static LoansRepaymentScheduleViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase,
      GetRepaymentScheduleUseCase getRepaymentScheduleUseCase) {
    return new LoansRepaymentScheduleViewModel(checkForNetworkUseCase, getRepaymentScheduleUseCase);
  }
}
