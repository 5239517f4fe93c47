package ro.fenbeto.onfido.viewmodel;

import domain.MembersInjector;
import shared.NoInternetCheckUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OnfidoSelfieViewModel_MembersInjector implements MembersInjector<OnfidoSelfieViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OnfidoSelfieViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<OnfidoSelfieViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OnfidoSelfieViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(OnfidoSelfieViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
