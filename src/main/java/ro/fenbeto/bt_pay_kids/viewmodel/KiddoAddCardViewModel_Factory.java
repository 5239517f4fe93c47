/*
 * Builds KiddoAddCardViewModel from five providers: get() reads four of them to call the
 * constructor through newInstance, then reads the fifth and member-injects its NetworkCheckUseCase
 * through the ComposeViewModel base injector. Both network providers have the same type but feed
 * different slots, one the constructor argument and the other the base-class member. Construction
 * must come before member injection, because the injector needs a finished instance.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import core.KiddoGetCardDeliveryAddressUseCase;
import domain.InstanceFactory;
import domain.KiddoGetAccountsUseCase;
import domain.KiddoGetCardDeliveryCostUseCase;
import shared.NetworkCheckUseCase;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoAddCardViewModel_Factory implements InstanceFactory<KiddoAddCardViewModel> {
  private final ValueProvider<KiddoGetAccountsUseCase> kiddoGetAccountsUseCaseProvider;

  private final ValueProvider<KiddoGetCardDeliveryAddressUseCase> kiddoGetCardDeliveryAddressUseCaseProvider;

  private final ValueProvider<KiddoGetCardDeliveryCostUseCase> kiddoGetCardDeliveryCostUseCaseProvider;

  /**
   * Goes to the constructor, unlike noInternetCheckUseCaseProvider, which only feeds the member
   * injection in get().
   */
  private final ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAddCardViewModel_Factory(
      ValueProvider<KiddoGetAccountsUseCase> kiddoGetAccountsUseCaseProvider,
      ValueProvider<KiddoGetCardDeliveryAddressUseCase> kiddoGetCardDeliveryAddressUseCaseProvider,
      ValueProvider<KiddoGetCardDeliveryCostUseCase> kiddoGetCardDeliveryCostUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.kiddoGetAccountsUseCaseProvider = kiddoGetAccountsUseCaseProvider;
    this.kiddoGetCardDeliveryAddressUseCaseProvider = kiddoGetCardDeliveryAddressUseCaseProvider;
    this.kiddoGetCardDeliveryCostUseCaseProvider = kiddoGetCardDeliveryCostUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoAddCardViewModel get() {
    // Providers are read in constructor-argument order each time get() is called, so every call
    // yields a new view model built from fresh provider reads.
    KiddoAddCardViewModel instance = newInstance(kiddoGetAccountsUseCaseProvider.get(), kiddoGetCardDeliveryAddressUseCaseProvider.get(), kiddoGetCardDeliveryCostUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Must run after construction, and skipping it leaves the base class's network check unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them, so no use case is obtained until get() is called.
   */
  public static KiddoAddCardViewModel_Factory create(
      ValueProvider<KiddoGetAccountsUseCase> kiddoGetAccountsUseCaseProvider,
      ValueProvider<KiddoGetCardDeliveryAddressUseCase> kiddoGetCardDeliveryAddressUseCaseProvider,
      ValueProvider<KiddoGetCardDeliveryCostUseCase> kiddoGetCardDeliveryCostUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAddCardViewModel_Factory(kiddoGetAccountsUseCaseProvider, kiddoGetCardDeliveryAddressUseCaseProvider, kiddoGetCardDeliveryCostUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Covers constructor arguments only, so a caller who uses it directly must inject the
   * no-internet check separately, as get() does.
   */
  public static KiddoAddCardViewModel newInstance(KiddoGetAccountsUseCase kiddoGetAccountsUseCase,
      KiddoGetCardDeliveryAddressUseCase kiddoGetCardDeliveryAddressUseCase,
      KiddoGetCardDeliveryCostUseCase kiddoGetCardDeliveryCostUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new KiddoAddCardViewModel(kiddoGetAccountsUseCase, kiddoGetCardDeliveryAddressUseCase, kiddoGetCardDeliveryCostUseCase, checkForNetworkUseCase);
  }
}
