/*
 * Builds NewPersonalDataUpdateViewModel instances for the dependency framework. get() constructs
 * the view model through the no-argument newInstance() and then sets its NoInternetCheckUseCase
 * through the shared ComposeViewModel injector. The provider is queried again on every get() call,
 * and create() only wraps that provider.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel;

import shared.DependencyProvider;
import shared.InstanceFactory;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class NewPersonalDataUpdateViewModel_Factory implements InstanceFactory<NewPersonalDataUpdateViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public NewPersonalDataUpdateViewModel_Factory(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public NewPersonalDataUpdateViewModel get() {
    // Construction comes before injection, so code running in the view model's constructor cannot
    // yet see the use case.
    NewPersonalDataUpdateViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static NewPersonalDataUpdateViewModel_Factory create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new NewPersonalDataUpdateViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static NewPersonalDataUpdateViewModel newInstance() {
    return new NewPersonalDataUpdateViewModel();
  }
}
