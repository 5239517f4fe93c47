/*
 * Builds SettingsUserProfileViewModel from three providers for its use cases. create and the
 * constructor only store the providers; nothing is resolved until get runs. get pulls one value
 * from each provider and passes them to newInstance, which calls the constructor directly.
 * newInstance can also be called with ready-made use cases, bypassing the providers.
 */
package ro.fenbeto.settings.viewmodel;

import shared.CheckForPersonalDataUseCase;
import shared.CheckUserIdentifiedUseCase;
import shared.LoadClientProfileSettingsUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

public final class SettingsUserProfileViewModel_Factory implements ValueFactory<SettingsUserProfileViewModel> {
  private final ValueProvider<LoadClientProfileSettingsUseCase> loadClientProfileSettingsUseCaseProvider;

  private final ValueProvider<CheckForPersonalDataUseCase> checkForPersonalDataUseCaseProvider;

  private final ValueProvider<CheckUserIdentifiedUseCase> checkUserIdentifiedUseCaseProvider;

  public SettingsUserProfileViewModel_Factory(
      ValueProvider<LoadClientProfileSettingsUseCase> loadClientProfileSettingsUseCaseProvider,
      ValueProvider<CheckForPersonalDataUseCase> checkForPersonalDataUseCaseProvider,
      ValueProvider<CheckUserIdentifiedUseCase> checkUserIdentifiedUseCaseProvider) {
    this.loadClientProfileSettingsUseCaseProvider = loadClientProfileSettingsUseCaseProvider;
    this.checkForPersonalDataUseCaseProvider = checkForPersonalDataUseCaseProvider;
    this.checkUserIdentifiedUseCaseProvider = checkUserIdentifiedUseCaseProvider;
  }

  @Override
  public SettingsUserProfileViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in order: profile
    // settings, personal data check, then user identification; each get call asks every provider
    // again.
    return newInstance(loadClientProfileSettingsUseCaseProvider.get(), checkForPersonalDataUseCaseProvider.get(), checkUserIdentifiedUseCaseProvider.get());
  }

  public static SettingsUserProfileViewModel_Factory create(
      ValueProvider<LoadClientProfileSettingsUseCase> loadClientProfileSettingsUseCaseProvider,
      ValueProvider<CheckForPersonalDataUseCase> checkForPersonalDataUseCaseProvider,
      ValueProvider<CheckUserIdentifiedUseCase> checkUserIdentifiedUseCaseProvider) {
    // Equivalent to calling the constructor; no provider is queried at this point.
    return new SettingsUserProfileViewModel_Factory(loadClientProfileSettingsUseCaseProvider, checkForPersonalDataUseCaseProvider, checkUserIdentifiedUseCaseProvider);
  }

  /**
   * Argument order must match the view-model constructor exactly, since all three parameters are
   * passed through positionally.
   */
  public static SettingsUserProfileViewModel newInstance(LoadClientProfileSettingsUseCase loadClientProfileSettingsUseCase,
      CheckForPersonalDataUseCase checkForPersonalDataUseCase, CheckUserIdentifiedUseCase checkUserIdentifiedUseCase) {
    return new SettingsUserProfileViewModel(loadClientProfileSettingsUseCase, checkForPersonalDataUseCase, checkUserIdentifiedUseCase);
  }
}
