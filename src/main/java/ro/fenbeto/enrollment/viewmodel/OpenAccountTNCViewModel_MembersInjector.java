/*
 * Sets the no-internet check use case on an existing OpenAccountTNCViewModel by delegating to
 * ComposeViewModel_MembersInjector. This is the same step that OpenAccountTNCViewModel_Factory.get
 * performs after construction.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.MembersInjector;
import shared.NoInternetCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OpenAccountTNCViewModel_MembersInjector implements MembersInjector<OpenAccountTNCViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OpenAccountTNCViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<OpenAccountTNCViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OpenAccountTNCViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(OpenAccountTNCViewModel instance) {
    // The provider is queried on every injectMembers call, so each instance receives whatever
    // value the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
