/*
 * Fills in the members of a SettingsViewModel1 that its constructor does not set. It holds one
 * NoInternetCheckUseCase provider and hands the value to ComposeViewModel_MembersInjector each
 * time injectMembers runs.
 */
package ro.fenbeto.settings.viewmodel;

import domain.MembersInjector;
import shared.NoInternetCheckUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SettingsViewModel1_MembersInjector implements MembersInjector<SettingsViewModel1> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsViewModel1_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<SettingsViewModel1> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SettingsViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel1 instance) {
    // The provider is asked again on every injection, so whether two view models share one use
    // case depends on the provider, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
