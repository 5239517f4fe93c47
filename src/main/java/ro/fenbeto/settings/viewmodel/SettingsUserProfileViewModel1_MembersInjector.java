/*
 * Injects fields into SettingsUserProfileViewModel1 after construction; the injector keeps a
 * provider and, on each injectMembers call, takes a NoInternetCheckUseCase from it and passes it
 * to the shared ComposeViewModel injector.
 */
package ro.fenbeto.settings.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SettingsUserProfileViewModel1_MembersInjector implements InstanceInjector<SettingsUserProfileViewModel1> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsUserProfileViewModel1_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<SettingsUserProfileViewModel1> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SettingsUserProfileViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsUserProfileViewModel1 instance) {
    // get() is called on every injection, so each instance gets whatever the provider returns at
    // that moment rather than a value fixed at construction.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
