/*
 * Builds PickCardViewModel1 instances for the dependency graph from three providers. get() reads
 * the card-transfer use case and the SavedStateHandle and passes them to the constructor. It then
 * sets the NoInternetCheckUseCase member through ComposeViewModel_MembersInjector, so that member
 * is present only after construction. Every get() call asks each provider again and returns a new
 * instance.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import core.BindingFactory;
import core.DependencyProvider;
import shared.GetInterCardsTransferCardsUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PickCardViewModel1_Factory implements BindingFactory<PickCardViewModel1> {
  private final DependencyProvider<GetInterCardsTransferCardsUseCase> getInterCardsTransferCardsUseCaseProvider;

  private final DependencyProvider<SavedStateHandle> savedStateHandleProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PickCardViewModel1_Factory(
      DependencyProvider<GetInterCardsTransferCardsUseCase> getInterCardsTransferCardsUseCaseProvider,
      DependencyProvider<SavedStateHandle> savedStateHandleProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getInterCardsTransferCardsUseCaseProvider = getInterCardsTransferCardsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PickCardViewModel1 get() {
    // The constructor arguments come first because the member injection on the next line needs an
    // existing instance.
    PickCardViewModel1 instance = newInstance(getInterCardsTransferCardsUseCaseProvider.get(), savedStateHandleProvider.get());
    // This is the same call that PickCardViewModel1_MembersInjector.injectMembers makes, so an
    // instance returned here needs no separate member injection.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers, and none of them is read until get() runs.
   */
  public static PickCardViewModel1_Factory create(
      DependencyProvider<GetInterCardsTransferCardsUseCase> getInterCardsTransferCardsUseCaseProvider,
      DependencyProvider<SavedStateHandle> savedStateHandleProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PickCardViewModel1_Factory(getInterCardsTransferCardsUseCaseProvider, savedStateHandleProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the object without the member injection that get() adds, so the NoInternetCheckUseCase
   * member is not set by this method.
   */
  public static PickCardViewModel1 newInstance(GetInterCardsTransferCardsUseCase getInterCardsTransferCardsUseCase,
      SavedStateHandle savedStateHandle) {
    return new PickCardViewModel1(getInterCardsTransferCardsUseCase, savedStateHandle);
  }
}
