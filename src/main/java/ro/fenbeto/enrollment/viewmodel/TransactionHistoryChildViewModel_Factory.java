/*
 * Builds TransactionHistoryChildViewModel instances. get takes the four constructor dependencies
 * from their providers and constructs through newInstance. It then sets NoInternetCheckUseCase by
 * member injection through ComposeViewModel_MembersInjector before returning. Construction comes
 * first and member injection second, so that member is set only after the constructor has run.
 * create is a static wrapper around the constructor, and newInstance constructs without any member
 * injection.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.GetChildPaymentTransactionsUseCase;
import shared.GetKiddoButtonsUseCase;
import common.GetSelectedThemesFromDBUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransactionHistoryChildViewModel_Factory implements InstanceFactory<TransactionHistoryChildViewModel> {
  /**
   * The providers are stored rather than resolved up front, so every get call asks each of them
   * again.
   */
  private final InstanceProvider<GetChildPaymentTransactionsUseCase> getChildPaymentTransactionsUseCase1Provider;

  private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

  private final InstanceProvider<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider;

  private final InstanceProvider<GetKiddoButtonsUseCase> getKiddoButtonsUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransactionHistoryChildViewModel_Factory(
      InstanceProvider<GetChildPaymentTransactionsUseCase> getChildPaymentTransactionsUseCase1Provider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider,
      InstanceProvider<GetKiddoButtonsUseCase> getKiddoButtonsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getChildPaymentTransactionsUseCase1Provider = getChildPaymentTransactionsUseCase1Provider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSelectedThemesFromDBUseCaseProvider = getSelectedThemesFromDBUseCaseProvider;
    this.getKiddoButtonsUseCaseProvider = getKiddoButtonsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransactionHistoryChildViewModel get() {
    // Provider values are passed in the constructor's parameter order: payment transactions, saved
    // state, selected themes and then buttons.
    TransactionHistoryChildViewModel newInstance = newInstance(getChildPaymentTransactionsUseCase1Provider.get(), savedStateHandleProvider.get(), getSelectedThemesFromDBUseCaseProvider.get(), getKiddoButtonsUseCaseProvider.get());
    // Injection follows construction, so the constructor cannot rely on this use case being set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, noInternetCheckUseCaseProvider.get());
    return newInstance;
  }

  public static TransactionHistoryChildViewModel_Factory create(
      InstanceProvider<GetChildPaymentTransactionsUseCase> getChildPaymentTransactionsUseCase1Provider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider,
      InstanceProvider<GetKiddoButtonsUseCase> getKiddoButtonsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransactionHistoryChildViewModel_Factory(getChildPaymentTransactionsUseCase1Provider, savedStateHandleProvider, getSelectedThemesFromDBUseCaseProvider, getKiddoButtonsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Creates the view model without setting NoInternetCheckUseCase; a caller using this directly
   * must inject it separately, as get does.
   */
  public static TransactionHistoryChildViewModel newInstance(
      GetChildPaymentTransactionsUseCase getChildPaymentTransactionsUseCase1, SavedStateHandle savedStateHandle,
      GetSelectedThemesFromDBUseCase getSelectedThemesFromDBUseCase, GetKiddoButtonsUseCase getKiddoButtonsUseCase) {
    return new TransactionHistoryChildViewModel(getChildPaymentTransactionsUseCase1, savedStateHandle, getSelectedThemesFromDBUseCase, getKiddoButtonsUseCase);
  }
}
