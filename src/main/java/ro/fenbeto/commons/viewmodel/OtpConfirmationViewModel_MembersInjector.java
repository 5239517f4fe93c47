/*
 * Performs the post-construction injection step for OtpConfirmationViewModel: injectMembers
 * resolves a CheckNetworkUseCase from the stored provider and passes it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, which is the same call
 * OtpConfirmationViewModel_Factory.get makes after construction.
 */
package ro.fenbeto.commons.viewmodel;

import shared.CheckNetworkUseCase;
import o.MembersInjector;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OtpConfirmationViewModel_MembersInjector implements MembersInjector<OtpConfirmationViewModel> {
  private final Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public OtpConfirmationViewModel_MembersInjector(
      Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<OtpConfirmationViewModel> create(
      Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new OtpConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(OtpConfirmationViewModel instance) {
    // The instance must already be constructed; a new use case is requested from the provider on
    // every injection.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
