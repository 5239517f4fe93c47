/*
 * Sets the NoInternetCheckUseCase member on a CardBenefitsViewModel1 that was built elsewhere,
 * doing the same step that CardBenefitsViewModel1_Factory.get performs after construction.
 */
package ro.fenbeto.settings.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardBenefitsViewModel1_MembersInjector implements InstanceInjector<CardBenefitsViewModel1> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CardBenefitsViewModel1_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns a new injector typed as the InstanceInjector interface.
   */
  public static InstanceInjector<CardBenefitsViewModel1> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardBenefitsViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CardBenefitsViewModel1 instance) {
    // The provider is consulted on each call, so reusing one injector for many view models gives
    // each whatever that provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
