/*
 * Injects a NoInternetCheckUseCase into a terms-and-conditions view model that has already been
 * constructed, by delegating to ComposeViewModel_MembersInjector. The provider is kept and queried
 * again on every injectMembers call, so each injection receives whatever the provider returns at
 * that moment.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsTermsAndConditionsViewModel_MembersInjector implements InstanceInjector<BtPayKidsTermsAndConditionsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsTermsAndConditionsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<BtPayKidsTermsAndConditionsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Returns a new injector on each call; nothing is shared between the instances.
    return new BtPayKidsTermsAndConditionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);}

  @Override
  public void injectMembers(BtPayKidsTermsAndConditionsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
