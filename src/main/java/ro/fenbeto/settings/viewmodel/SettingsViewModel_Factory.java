/*
 * Builds SettingsViewModel instances from a SettingsParams provider. get() asks the provider for a
 * fresh value on each call and passes it to newInstance, which only calls the constructor and
 * injects no members.
 */
package ro.fenbeto.settings.viewmodel;

import domain.Provider;
import domain.SettingsParams;
import domain.Supplier;

public final class SettingsViewModel_Factory implements Supplier<SettingsViewModel> {
  private final Provider<SettingsParams> getCardByNameProvider;

  public SettingsViewModel_Factory(Provider<SettingsParams> getCardByNameProvider) {
    this.getCardByNameProvider = getCardByNameProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(getCardByNameProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsParams> getCardByNameProvider) {
    return new SettingsViewModel_Factory(getCardByNameProvider);
  }

  public static SettingsViewModel newInstance(SettingsParams getCardByName) {
    return new SettingsViewModel(getCardByName);
  }
}
