/*
 * Supplies the no-internet check use case to an already built KiddoU14ParentSelectCardViewModel;
 * KiddoU14ParentSelectCardViewModel_Factory.get runs the same step after construction.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import javax.inject.Provider;
import shared.NoInternetCheckUseCase;
import dagger.MembersInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoU14ParentSelectCardViewModel_MembersInjector implements MembersInjector<KiddoU14ParentSelectCardViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoU14ParentSelectCardViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<KiddoU14ParentSelectCardViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoU14ParentSelectCardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(KiddoU14ParentSelectCardViewModel instance) {
    // Fetches from the provider on every call, so two injected instances get separate objects or
    // the same one, depending on how the provider is bound.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
