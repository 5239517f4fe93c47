/*
 * Sets the no-internet-check use case on a TermsAndConditionsViewModel built elsewhere, using the
 * same ComposeViewModel_MembersInjector helper as the factory's get. Each injectMembers call asks
 * the provider for a value at that moment.
 */
package ro.fenbeto.commons.viewmodel;

import shared.MemberInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TermsAndConditionsViewModel_MembersInjector implements MemberInjector<TermsAndConditionsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TermsAndConditionsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<TermsAndConditionsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TermsAndConditionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsViewModel instance) {
    // Needs an already constructed instance; the constructor dependency is not touched here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
