/*
 * Builds KiddoSelectCountyViewModel instances from two providers: the counties use case goes to
 * the constructor and the no-internet check use case is injected afterwards. create wraps the
 * providers, and newInstance handles the constructor part alone.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.KiddoGetCardDeliveryCountiesUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoSelectCountyViewModel_Factory implements ValueFactory<KiddoSelectCountyViewModel> {
  private final ValueProvider<KiddoGetCardDeliveryCountiesUseCase> kiddoGetCardDeliveryCountiesUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoSelectCountyViewModel_Factory(
      ValueProvider<KiddoGetCardDeliveryCountiesUseCase> kiddoGetCardDeliveryCountiesUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.kiddoGetCardDeliveryCountiesUseCaseProvider = kiddoGetCardDeliveryCountiesUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoSelectCountyViewModel get() {
    // Construction must come first because member injection needs an existing instance. Each get()
    // call asks both providers again and returns a new view model.
    KiddoSelectCountyViewModel instance = newInstance(kiddoGetCardDeliveryCountiesUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoSelectCountyViewModel_Factory create(
      ValueProvider<KiddoGetCardDeliveryCountiesUseCase> kiddoGetCardDeliveryCountiesUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoSelectCountyViewModel_Factory(kiddoGetCardDeliveryCountiesUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without member injection, so a caller using it directly must inject the
   * no-internet check use case separately.
   */
  public static KiddoSelectCountyViewModel newInstance(
      KiddoGetCardDeliveryCountiesUseCase kiddoGetCardDeliveryCountiesUseCase) {
    return new KiddoSelectCountyViewModel(kiddoGetCardDeliveryCountiesUseCase);
  }
}
