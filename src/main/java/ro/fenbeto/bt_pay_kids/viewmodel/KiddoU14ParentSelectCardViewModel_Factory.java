package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import o.UseCase;
import core.GetCardsUseCase;
import dagger.internal.Factory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoU14ParentSelectCardViewModel_Factory implements Factory<KiddoU14ParentSelectCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCardsUseCase> kiddoU14ParentGetCardsUseCaseProvider;

  private final Provider<UseCase> checkForNetworkUseCase1Provider;

  private final Provider<UseCase> noInternetCheckUseCaseProvider;

  public KiddoU14ParentSelectCardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCardsUseCase> kiddoU14ParentGetCardsUseCaseProvider,
      Provider<UseCase> checkForNetworkUseCase1Provider,
      Provider<UseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kiddoU14ParentGetCardsUseCaseProvider = kiddoU14ParentGetCardsUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoU14ParentSelectCardViewModel get() {
    KiddoU14ParentSelectCardViewModel instance = newInstance(savedStateHandleProvider.get(), kiddoU14ParentGetCardsUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoU14ParentSelectCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCardsUseCase> kiddoU14ParentGetCardsUseCaseProvider,
      Provider<UseCase> checkForNetworkUseCaseProvider,
      Provider<UseCase> noInternetCheckUseCaseProvider) {
    return new KiddoU14ParentSelectCardViewModel_Factory(savedStateHandleProvider, kiddoU14ParentGetCardsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static KiddoU14ParentSelectCardViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCardsUseCase kiddoU14ParentGetCardsUseCase, UseCase checkForNetworkUseCase) {
    return new KiddoU14ParentSelectCardViewModel(savedStateHandle, kiddoU14ParentGetCardsUseCase, checkForNetworkUseCase);
  }
}
