/*
 * Builds KiddoU14ParentSelectCardViewModel instances in two steps. get fetches the saved state
 * handle, the cards use case and the network check use case from their providers and passes them
 * to newInstance, which calls the constructor. It then fetches the no-internet check use case and
 * sets it on the finished object through ComposeViewModel_MembersInjector. The four providers are
 * stored at construction and read again on every get.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import shared.CheckForNetworkUseCase;
import o.KiddoU14ParentGetCardsUseCase;
import shared.NoInternetCheckUseCase;
import dagger.internal.Factory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoU14ParentSelectCardViewModel_Factory implements Factory<KiddoU14ParentSelectCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KiddoU14ParentGetCardsUseCase> kiddoU14ParentGetCardsUseCaseProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoU14ParentSelectCardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KiddoU14ParentGetCardsUseCase> kiddoU14ParentGetCardsUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kiddoU14ParentGetCardsUseCaseProvider = kiddoU14ParentGetCardsUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoU14ParentSelectCardViewModel get() {
    // Construction has to come first because the no-internet check is set on the existing instance
    // rather than passed to the constructor.
    KiddoU14ParentSelectCardViewModel instance = newInstance(savedStateHandleProvider.get(), kiddoU14ParentGetCardsUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoU14ParentSelectCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KiddoU14ParentGetCardsUseCase> kiddoU14ParentGetCardsUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoU14ParentSelectCardViewModel_Factory(savedStateHandleProvider, kiddoU14ParentGetCardsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Static, so the view model can be built directly from plain values without providers; only get
   * adds the no-internet check use case afterwards.
   */
  public static KiddoU14ParentSelectCardViewModel newInstance(SavedStateHandle savedStateHandle,
      KiddoU14ParentGetCardsUseCase kiddoU14ParentGetCardsUseCase, CheckForNetworkUseCase checkForNetworkUseCase) {
    return new KiddoU14ParentSelectCardViewModel(savedStateHandle, kiddoU14ParentGetCardsUseCase, checkForNetworkUseCase);
  }
}
