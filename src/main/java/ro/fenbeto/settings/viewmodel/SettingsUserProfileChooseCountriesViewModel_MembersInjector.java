/*
 * Sets the no-internet check on a SettingsUserProfileChooseCountriesViewModel that already exists.
 * Each injectMembers call reads the stored provider at that moment and passes the value to
 * ComposeViewModel_MembersInjector, the same step the matching factory runs after construction.
 */
package ro.fenbeto.settings.viewmodel;

import common.InstanceInjector;
import common.InstanceProvider;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SettingsUserProfileChooseCountriesViewModel_MembersInjector implements InstanceInjector<SettingsUserProfileChooseCountriesViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsUserProfileChooseCountriesViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Does the same as the constructor, but returns the interface type, so callers only reach
   * injectMembers.
   */
  public static InstanceInjector<SettingsUserProfileChooseCountriesViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SettingsUserProfileChooseCountriesViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsUserProfileChooseCountriesViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
