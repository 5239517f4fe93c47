/*
 * Injects members into an already constructed InfoScreenWithActionsViewModel: injectMembers
 * resolves a CheckNetworkUseCase from the stored provider and hands it, together with the
 * instance, to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, which performs the
 * assignment.
 */
package ro.fenbeto.commons.viewmodel;

import shared.CheckNetworkUseCase;
import o.MembersInjector;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InfoScreenWithActionsViewModel_MembersInjector implements MembersInjector<InfoScreenWithActionsViewModel> {
  private final Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public InfoScreenWithActionsViewModel_MembersInjector(
      Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<InfoScreenWithActionsViewModel> create(
      Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new InfoScreenWithActionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(InfoScreenWithActionsViewModel instance) {
    // Provider.get runs on every injection, so whether two view models share one use case depends
    // on how that provider is bound.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
