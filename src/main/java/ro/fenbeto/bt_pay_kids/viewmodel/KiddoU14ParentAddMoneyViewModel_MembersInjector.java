/*
 * Supplies the no-internet check use case to an already built KiddoU14ParentAddMoneyViewModel by
 * fetching it from the stored provider and passing it to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import javax.inject.Provider;
import o.UseCase;
import o.MembersInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoU14ParentAddMoneyViewModel_MembersInjector implements MembersInjector<KiddoU14ParentAddMoneyViewModel> {
  /**
   * Read on every injectMembers call, so each injected instance gets whatever the provider returns
   * at that moment.
   */
  private final Provider<UseCase> noInternetCheckUseCaseProvider;

  public KiddoU14ParentAddMoneyViewModel_MembersInjector(
      Provider<UseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<KiddoU14ParentAddMoneyViewModel> create(
      Provider<UseCase> noInternetCheckUseCaseProvider) {
    return new KiddoU14ParentAddMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(KiddoU14ParentAddMoneyViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
