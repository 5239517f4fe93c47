/*
 * Injects the no-internet check use case into an already constructed KiddoSelectCountyViewModel,
 * delegating the field assignment to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.InstanceInjector;
import shared.InstanceSource;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoSelectCountyViewModel_MembersInjector implements InstanceInjector<KiddoSelectCountyViewModel> {
  private final InstanceSource<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public KiddoSelectCountyViewModel_MembersInjector(InstanceSource<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<KiddoSelectCountyViewModel> create(InstanceSource<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoSelectCountyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(KiddoSelectCountyViewModel instance) {
    // Each call asks the source for a value again, so the source alone decides whether instances
    // are shared.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
