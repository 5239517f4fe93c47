/*
 * Fills in the inherited no-internet check on a DesignatedOwnerCardIssueViewModel that was created
 * elsewhere. It sets only that member, by handing a fresh value from its provider to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import shared.FieldInjector;
import shared.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedOwnerCardIssueViewModel_MembersInjector implements FieldInjector<DesignatedOwnerCardIssueViewModel> {
  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedOwnerCardIssueViewModel_MembersInjector(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<DesignatedOwnerCardIssueViewModel> create(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedOwnerCardIssueViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedOwnerCardIssueViewModel instance) {
    // This is the same step that the factory's get() runs after construction, so an instance built
    // through both paths would have the member set twice.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
