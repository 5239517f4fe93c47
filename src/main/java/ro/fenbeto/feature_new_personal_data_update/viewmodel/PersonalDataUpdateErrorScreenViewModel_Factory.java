/*
 * Builds PersonalDataUpdateErrorScreenViewModel instances in the same way as the personal-data
 * view model factory. get() constructs through newInstance() and then sets the
 * NoInternetCheckUseCase via the shared ComposeViewModel injector, drawing a fresh value from the
 * provider on every call.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel;

import shared.DependencyProvider;
import shared.InstanceFactory;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PersonalDataUpdateErrorScreenViewModel_Factory implements InstanceFactory<PersonalDataUpdateErrorScreenViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PersonalDataUpdateErrorScreenViewModel_Factory(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PersonalDataUpdateErrorScreenViewModel get() {
    // Injection follows construction, so the constructor runs before the use case has been set.
    PersonalDataUpdateErrorScreenViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PersonalDataUpdateErrorScreenViewModel_Factory create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PersonalDataUpdateErrorScreenViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static PersonalDataUpdateErrorScreenViewModel newInstance() {
    return new PersonalDataUpdateErrorScreenViewModel();
  }
}
