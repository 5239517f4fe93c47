/*
 * Injects dependencies into an already built DataUpdateSelectIDViewModel. It holds one
 * NoInternetCheckUseCase provider, and each injectMembers call passes the provider's value to
 * ComposeViewModel_MembersInjector's injection method, so the member set is the one that injector
 * handles.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import dagger.MembersInjector;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DataUpdateSelectIDViewModel_MembersInjector implements MembersInjector<DataUpdateSelectIDViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DataUpdateSelectIDViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<DataUpdateSelectIDViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DataUpdateSelectIDViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DataUpdateSelectIDViewModel instance) {
    // The provider is read on every call, so each injected instance receives whatever the provider
    // returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
