/*
 * Builds AllTransferChildViewModel instances from three providers. get() constructs the view model
 * from a LoadTransactionsUseCase and a SavedStateHandle, then injects a NoInternetCheckUseCase
 * through ComposeViewModel_MembersInjector before returning it. create() only wraps the providers.
 * newInstance() is the bare constructor call without the injection step.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.BindingFactory;
import shared.DependencyProvider;
import shared.LoadTransactionsUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllTransferChildViewModel_Factory implements BindingFactory<AllTransferChildViewModel> {
  private final DependencyProvider<LoadTransactionsUseCase> loadTransactionsUseCaseProvider;

  private final DependencyProvider<SavedStateHandle> savedStateHandleProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AllTransferChildViewModel_Factory(
      DependencyProvider<LoadTransactionsUseCase> loadTransactionsUseCaseProvider,
      DependencyProvider<SavedStateHandle> savedStateHandleProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.loadTransactionsUseCaseProvider = loadTransactionsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AllTransferChildViewModel get() {
    // Every get() queries each provider again, so each call yields a separate view model built
    // from whatever the providers supply at that moment.
    AllTransferChildViewModel instance = newInstance(loadTransactionsUseCaseProvider.get(), savedStateHandleProvider.get());
    // The use case goes into the finished object instead of the constructor, so code that calls
    // newInstance() directly does not get this step.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AllTransferChildViewModel_Factory create(
      DependencyProvider<LoadTransactionsUseCase> loadTransactionsUseCaseProvider,
      DependencyProvider<SavedStateHandle> savedStateHandleProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AllTransferChildViewModel_Factory(loadTransactionsUseCaseProvider, savedStateHandleProvider, noInternetCheckUseCaseProvider);
  }

  public static AllTransferChildViewModel newInstance(LoadTransactionsUseCase loadTransactionsUseCase,
      SavedStateHandle savedStateHandle) {
    return new AllTransferChildViewModel(loadTransactionsUseCase, savedStateHandle);
  }
}
