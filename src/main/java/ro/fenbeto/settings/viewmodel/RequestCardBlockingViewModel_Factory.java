/*
 * Builds RequestCardBlockingViewModel from a SavedStateHandle provider and a use-case provider,
 * then sets a NoInternetCheckUseCase on the new instance through ComposeViewModel_MembersInjector.
 * Every call to get resolves all three providers again.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import domain.CheckIsReissueCardActiveUseCase1;
import core.DependencyFactory;
import core.DependencyProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RequestCardBlockingViewModel_Factory implements DependencyFactory<RequestCardBlockingViewModel> {
  /**
   * Resolved on each get, so every new view model receives whatever handle this provider returns
   * at that moment.
   */
  private final DependencyProvider<SavedStateHandle> savedStateHandleProvider;

  private final DependencyProvider<CheckIsReissueCardActiveUseCase1> checkIsReissueCardActiveUseCase1Provider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public RequestCardBlockingViewModel_Factory(
      DependencyProvider<SavedStateHandle> savedStateHandleProvider,
      DependencyProvider<CheckIsReissueCardActiveUseCase1> checkIsReissueCardActiveUseCase1Provider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsReissueCardActiveUseCase1Provider = checkIsReissueCardActiveUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RequestCardBlockingViewModel get() {
    // Only the state handle and the use case go to the constructor, in that order.
    RequestCardBlockingViewModel instance = newInstance(savedStateHandleProvider.get(), checkIsReissueCardActiveUseCase1Provider.get());
    // Runs after construction, so the constructor cannot yet rely on NoInternetCheckUseCase. If
    // this line is skipped, the member stays unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static RequestCardBlockingViewModel_Factory create(
      DependencyProvider<SavedStateHandle> savedStateHandleProvider,
      DependencyProvider<CheckIsReissueCardActiveUseCase1> checkIsReissueCardActiveUseCase1Provider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RequestCardBlockingViewModel_Factory(savedStateHandleProvider, checkIsReissueCardActiveUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Skips member injection. Callers using it directly must set NoInternetCheckUseCase themselves.
   */
  public static RequestCardBlockingViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckIsReissueCardActiveUseCase1 checkIsReissueCardActiveUseCase1) {
    return new RequestCardBlockingViewModel(savedStateHandle, checkIsReissueCardActiveUseCase1);
  }
}
