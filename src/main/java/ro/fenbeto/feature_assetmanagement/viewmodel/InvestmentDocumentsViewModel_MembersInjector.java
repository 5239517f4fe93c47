/*
 * Sets the no-internet NetworkCheckUseCase on an InvestmentDocumentsViewModel that is already
 * built, by delegating to ComposeViewModel_MembersInjector. This is the same step that
 * InvestmentDocumentsViewModel_Factory runs after construction, kept separate for instances
 * created elsewhere.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceMembersInjector;
import shared.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InvestmentDocumentsViewModel_MembersInjector implements InstanceMembersInjector<InvestmentDocumentsViewModel> {
  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public InvestmentDocumentsViewModel_MembersInjector(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceMembersInjector<InvestmentDocumentsViewModel> create(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InvestmentDocumentsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(InvestmentDocumentsViewModel instance) {
    // Calls provider.get() afresh for each injection, so each instance gets whatever the provider
    // yields at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
