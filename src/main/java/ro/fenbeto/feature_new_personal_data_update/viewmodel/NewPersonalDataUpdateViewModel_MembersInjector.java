/*
 * Injects members into an already constructed NewPersonalDataUpdateViewModel. injectMembers pulls
 * a NoInternetCheckUseCase from the provider and sets it through the shared ComposeViewModel
 * injector, the same step NewPersonalDataUpdateViewModel_Factory.get() performs after
 * construction.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class NewPersonalDataUpdateViewModel_MembersInjector implements InstanceInjector<NewPersonalDataUpdateViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public NewPersonalDataUpdateViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<NewPersonalDataUpdateViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new NewPersonalDataUpdateViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(NewPersonalDataUpdateViewModel instance) {
    // The provider is queried on every call, so whether instances share one use case depends on
    // the provider's scope.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
