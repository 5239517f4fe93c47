/*
 * Performs field injection on SettingsGeneralViewModel1. It keeps a provider for
 * NoInternetCheckUseCase, and injectMembers takes an instance from that provider and passes it to
 * the ComposeViewModel injection helper together with the target view model.
 */
package ro.fenbeto.settings.viewmodel;

import shared.FieldInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SettingsGeneralViewModel1_MembersInjector implements FieldInjector<SettingsGeneralViewModel1> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsGeneralViewModel1_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Static creation hook that simply wraps the given provider in a new injector.
   */
  public static FieldInjector<SettingsGeneralViewModel1> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SettingsGeneralViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsGeneralViewModel1 instance) {
    // The provider is asked again on every injection, so each view model gets whatever instance
    // the provider yields at that time.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
