/*
 * Fills in the no-internet check on a BtPayKidsInfoNoteViewModel that has already been
 * constructed, by way of the shared ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase
 * setter.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsInfoNoteViewModel_MembersInjector implements FieldInjector<BtPayKidsInfoNoteViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsInfoNoteViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<BtPayKidsInfoNoteViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsInfoNoteViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  /**
   * The provider is queried on every call and nothing is cached here. Whether separate view models
   * share one NoInternetCheckUseCase therefore depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(BtPayKidsInfoNoteViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
