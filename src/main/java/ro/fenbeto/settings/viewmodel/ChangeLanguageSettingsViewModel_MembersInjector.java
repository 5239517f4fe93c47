/*
 * Performs only the field-injection step for the language-settings view model. Each injectMembers
 * call resolves the no-internet check provider again and hands the result to
 * ComposeViewModel_MembersInjector, matching the second stage of the factory's get(). create()
 * returns a new injector each time.
 */
package ro.fenbeto.settings.viewmodel;

import shared.DependencyInjector;
import shared.DependencyProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ChangeLanguageSettingsViewModel_MembersInjector implements DependencyInjector<ChangeLanguageSettingsViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ChangeLanguageSettingsViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static DependencyInjector<ChangeLanguageSettingsViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ChangeLanguageSettingsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageSettingsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
