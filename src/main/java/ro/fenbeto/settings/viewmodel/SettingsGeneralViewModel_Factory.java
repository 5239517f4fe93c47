/*
 * Builds SettingsGeneralViewModel instances. get pulls an InitSettingsUseCase from the stored
 * provider on each call and passes it to newInstance, which calls the constructor.
 */
package ro.fenbeto.settings.viewmodel;

import shared.InitSettingsUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;

public final class SettingsGeneralViewModel_Factory implements InstanceFactory<SettingsGeneralViewModel> {
  private final InstanceProvider<InitSettingsUseCase> initSettingsUseCaseProvider;

  public SettingsGeneralViewModel_Factory(
      InstanceProvider<InitSettingsUseCase> initSettingsUseCaseProvider) {
    this.initSettingsUseCaseProvider = initSettingsUseCaseProvider;
  }

  @Override
  public SettingsGeneralViewModel get() {
    // A fresh use case is requested for every view model built, so instance sharing depends
    // entirely on the provider.
    return newInstance(initSettingsUseCaseProvider.get());
  }

  public static SettingsGeneralViewModel_Factory create(
      InstanceProvider<InitSettingsUseCase> initSettingsUseCaseProvider) {
    return new SettingsGeneralViewModel_Factory(initSettingsUseCaseProvider);
  }

  /**
   * Static so that code already holding a use case can build the view model without creating a
   * factory.
   */
  public static SettingsGeneralViewModel newInstance(InitSettingsUseCase initSettingsUseCase) {
    return new SettingsGeneralViewModel(initSettingsUseCase);
  }
}
