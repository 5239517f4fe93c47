/*
 * Creates UpdatePersonalDataViewModel instances from a CheckForNetworkUseCase provider held by the
 * factory. Nothing is obtained when the factory is built. Each get() asks the provider for a use
 * case and hands it to newInstance(), which constructs a new view model, and newInstance() can be
 * called directly to supply the use case by hand.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import common.CheckForNetworkUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdatePersonalDataViewModel_Factory implements Factory<UpdatePersonalDataViewModel> {
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public UpdatePersonalDataViewModel_Factory(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public UpdatePersonalDataViewModel get() {
    return newInstance(checkForNetworkUseCaseProvider.get());
  }

  public static UpdatePersonalDataViewModel_Factory create(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new UpdatePersonalDataViewModel_Factory(checkForNetworkUseCaseProvider);
  }

  public static UpdatePersonalDataViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new UpdatePersonalDataViewModel(checkForNetworkUseCase);
  }
}
