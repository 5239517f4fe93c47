/*
 * Builds BtKidsLimitsSettingsViewModel instances for Dagger. The constructor stores four
 * providers, and each get call pulls the saved state handle and the get and set use cases,
 * constructs the view model through newInstance, and then injects NoInternetCheckUseCase into it
 * as a member. Construction must come first because member injection needs an existing instance.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import shared.GetBtKidsMireLixUseCase;
import shared.NoInternetCheckUseCase;
import domain.Provider;
import domain.SetBtKidsMireLixUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsLimitsSettingsViewModel_Factory implements Factory<BtKidsLimitsSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetBtKidsMireLixUseCase> getBtKidsMireLixProvider;

  private final Provider<SetBtKidsMireLixUseCase> setBtKidsMireLixProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtKidsLimitsSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBtKidsMireLixUseCase> getBtKidsMireLixProvider,
      Provider<SetBtKidsMireLixUseCase> setBtKidsMireLixProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBtKidsMireLixProvider = getBtKidsMireLixProvider;
    this.setBtKidsMireLixProvider = setBtKidsMireLixProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtKidsLimitsSettingsViewModel get() {
    // Each call asks every provider again and creates a new view model, so how dependencies are
    // shared follows each provider's scoping.
    BtKidsLimitsSettingsViewModel instance = newInstance(savedStateHandleProvider.get(), getBtKidsMireLixProvider.get(), setBtKidsMireLixProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtKidsLimitsSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBtKidsMireLixUseCase> getBtKidsMireLixProvider,
      Provider<SetBtKidsMireLixUseCase> setBtKidsMireLixProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsLimitsSettingsViewModel_Factory(savedStateHandleProvider, getBtKidsMireLixProvider, setBtKidsMireLixProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Covers only the constructor arguments; a caller using it directly gets a view model whose
   * NoInternetCheckUseCase member is not set.
   */
  public static BtKidsLimitsSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBtKidsMireLixUseCase getBtKidsMireLixUseCase,
      SetBtKidsMireLixUseCase setBtKidsMireLixUseCase) {
    return new BtKidsLimitsSettingsViewModel(savedStateHandle, getBtKidsMireLixUseCase, setBtKidsMireLixUseCase);
  }
}
