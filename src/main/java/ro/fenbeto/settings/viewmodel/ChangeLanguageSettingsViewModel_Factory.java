/*
 * Creates the language-settings view model in two stages. The first is constructor injection of
 * the saved state handle and the language-setting use case. The second is field injection of a
 * no-internet check, applied through ComposeViewModel_MembersInjector. get() is the only path here
 * that performs both stages; newInstance alone returns an object whose no-internet check has not
 * yet been set.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.BindingFactory;
import shared.DependencyProvider;
import shared.NoInternetCheckUseCase;
import shared.SetUserLanguageUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ChangeLanguageSettingsViewModel_Factory implements BindingFactory<ChangeLanguageSettingsViewModel> {
  private final DependencyProvider<SavedStateHandle> savedStateHandleProvider;

  private final DependencyProvider<SetUserLanguageUseCase> setUserLanguageUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ChangeLanguageSettingsViewModel_Factory(
      DependencyProvider<SavedStateHandle> savedStateHandleProvider,
      DependencyProvider<SetUserLanguageUseCase> setUserLanguageUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.setUserLanguageUseCaseProvider = setUserLanguageUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ChangeLanguageSettingsViewModel get() {
    // The instance must exist before member injection has a target. As a result,
    // noInternetCheckUseCaseProvider is resolved only after the other two providers have been
    // resolved and the constructor has run.
    ChangeLanguageSettingsViewModel instance = newInstance(savedStateHandleProvider.get(), setUserLanguageUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static ChangeLanguageSettingsViewModel_Factory create(
      DependencyProvider<SavedStateHandle> savedStateHandleProvider,
      DependencyProvider<SetUserLanguageUseCase> setUserLanguageUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ChangeLanguageSettingsViewModel_Factory(savedStateHandleProvider, setUserLanguageUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static ChangeLanguageSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      SetUserLanguageUseCase setUserLanguageUseCase) {
    return new ChangeLanguageSettingsViewModel(savedStateHandle, setUserLanguageUseCase);
  }
}
