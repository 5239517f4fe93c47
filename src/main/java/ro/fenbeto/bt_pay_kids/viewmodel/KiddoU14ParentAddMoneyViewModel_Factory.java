/*
 * Builds a KiddoU14ParentAddMoneyViewModel in two steps. get() first pulls four dependencies from
 * their sources and passes them to the constructor through newInstance. It then sets the
 * no-internet check use case on the finished instance through ComposeViewModel_MembersInjector.
 * The sources are stored at construction and read again on every get() call.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.BindingFactory;
import shared.CheckForNetworkUseCase;
import shared.GetKiddoU14ChildP2PLimitsUseCase;
import shared.InstanceSource;
import shared.RequestBtKidsCardBalanceUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoU14ParentAddMoneyViewModel_Factory implements BindingFactory<KiddoU14ParentAddMoneyViewModel> {
  private final InstanceSource<SavedStateHandle> savedStateHandleProvider;

  private final InstanceSource<GetKiddoU14ChildP2PLimitsUseCase> getKiddoU14ChildP2PLimitsUseCaseProvider;

  /**
   * One of two separate CheckForNetworkUseCase sources; this one feeds the constructor argument.
   */
  private final InstanceSource<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final InstanceSource<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider;

  /**
   * This source is used only for member injection after construction, not for the constructor.
   */
  private final InstanceSource<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public KiddoU14ParentAddMoneyViewModel_Factory(
      InstanceSource<SavedStateHandle> savedStateHandleProvider,
      InstanceSource<GetKiddoU14ChildP2PLimitsUseCase> getKiddoU14ChildP2PLimitsUseCaseProvider,
      InstanceSource<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      InstanceSource<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider,
      InstanceSource<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getKiddoU14ChildP2PLimitsUseCaseProvider = getKiddoU14ChildP2PLimitsUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.requestBtKidsCardBalanceUseCaseProvider = requestBtKidsCardBalanceUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoU14ParentAddMoneyViewModel get() {
    // The view model must exist before member injection, so construction comes first. Each get()
    // call reads every source once.
    KiddoU14ParentAddMoneyViewModel instance = newInstance(savedStateHandleProvider.get(), getKiddoU14ChildP2PLimitsUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), requestBtKidsCardBalanceUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoU14ParentAddMoneyViewModel_Factory create(
      InstanceSource<SavedStateHandle> savedStateHandleProvider,
      InstanceSource<GetKiddoU14ChildP2PLimitsUseCase> getKiddoU14ChildP2PLimitsUseCaseProvider,
      InstanceSource<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      InstanceSource<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider,
      InstanceSource<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoU14ParentAddMoneyViewModel_Factory(savedStateHandleProvider, getKiddoU14ChildP2PLimitsUseCaseProvider, checkForNetworkUseCase1Provider, requestBtKidsCardBalanceUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * newInstance only calls the constructor; a caller that uses it directly must inject the
   * no-internet check use case itself.
   */
  public static KiddoU14ParentAddMoneyViewModel newInstance(SavedStateHandle savedStateHandle,
      GetKiddoU14ChildP2PLimitsUseCase getKiddoU14ChildP2PLimitsUseCase, CheckForNetworkUseCase checkForNetworkUseCase1, RequestBtKidsCardBalanceUseCase requestBtKidsCardBalanceUseCase) {
    return new KiddoU14ParentAddMoneyViewModel(savedStateHandle, getKiddoU14ChildP2PLimitsUseCase, checkForNetworkUseCase1, requestBtKidsCardBalanceUseCase);
  }
}
