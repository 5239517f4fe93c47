/*
 * Sets the no-internet check on a SettingsThemeSelectionViewModel that already exists. Each
 * injectMembers call reads the stored provider at that moment and passes the value to
 * ComposeViewModel_MembersInjector, which does the assignment.
 */
package ro.fenbeto.settings.viewmodel;

import common.InstanceInjector;
import common.InstanceProvider;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SettingsThemeSelectionViewModel_MembersInjector implements InstanceInjector<SettingsThemeSelectionViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsThemeSelectionViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Does the same as the constructor, but returns the interface type, so callers only reach
   * injectMembers.
   */
  public static InstanceInjector<SettingsThemeSelectionViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SettingsThemeSelectionViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsThemeSelectionViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
