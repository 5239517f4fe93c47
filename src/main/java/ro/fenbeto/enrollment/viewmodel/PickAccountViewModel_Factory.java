/*
 * Builds PickAccountViewModel instances from three providers: two use cases go to the constructor,
 * and the NoInternetCheckUseCase is set afterwards through ComposeViewModel_MembersInjector.
 * Providers are only stored until get() is called. Each get() asks every provider again and builds
 * a new view model, so whether use cases are shared depends entirely on what the providers return.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.GetAccountBalanceUseCase;
import common.GetEnrolledAccountsListUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PickAccountViewModel_Factory implements InstanceFactory<PickAccountViewModel> {
  private final InstanceProvider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider;

  private final InstanceProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PickAccountViewModel_Factory(
      InstanceProvider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      InstanceProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PickAccountViewModel get() {
    // Construction must come first because member injection needs the finished instance.
    PickAccountViewModel instance = newInstance(getEnrolledAccountsListUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the providers are stored, not invoked.
   */
  public static PickAccountViewModel_Factory create(
      InstanceProvider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      InstanceProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PickAccountViewModel_Factory(getEnrolledAccountsListUseCaseProvider, getAccountBalanceUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Performs no member injection; get() adds that step after calling this.
   */
  public static PickAccountViewModel newInstance(
      GetEnrolledAccountsListUseCase getEnrolledAccountsListUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase) {
    return new PickAccountViewModel(getEnrolledAccountsListUseCase, getAccountBalanceUseCase);
  }
}
