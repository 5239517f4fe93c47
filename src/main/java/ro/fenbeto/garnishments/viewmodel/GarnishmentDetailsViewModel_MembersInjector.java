/*
 * Sets the no-internet check on a GarnishmentDetailsViewModel that already exists, delegating to
 * ComposeViewModel_MembersInjector with the provider's current value on every injectMembers call.
 * It repeats the post-construction step that GarnishmentDetailsViewModel_Factory.get() performs,
 * so instances built either way end up with the check set.
 */
package ro.fenbeto.garnishments.viewmodel;

import shared.FieldInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class GarnishmentDetailsViewModel_MembersInjector implements FieldInjector<GarnishmentDetailsViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public GarnishmentDetailsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * create returns the FieldInjector interface type, so callers depend only on injectMembers.
   */
  public static FieldInjector<GarnishmentDetailsViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new GarnishmentDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(GarnishmentDetailsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
