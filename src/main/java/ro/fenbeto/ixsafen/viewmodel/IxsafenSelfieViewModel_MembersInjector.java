package ro.fenbeto.ixsafen.viewmodel;

import domain.MembersInjector;
import shared.NoInternetCheckUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class IxsafenSelfieViewModel_MembersInjector implements MembersInjector<IxsafenSelfieViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public IxsafenSelfieViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<IxsafenSelfieViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new IxsafenSelfieViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(IxsafenSelfieViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
