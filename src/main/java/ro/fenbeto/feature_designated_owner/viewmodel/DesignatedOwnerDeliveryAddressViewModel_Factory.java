/*
 * Builds DesignatedOwnerDeliveryAddressViewModel instances for a dependency-injection graph. It
 * follows the same pattern as the card-issue factory. get() takes a value from each of six
 * providers, builds the view model through newInstance in constructor order, and then sets the
 * inherited no-internet check from a seventh provider through ComposeViewModel_MembersInjector.
 * create is a static wrapper around the constructor. newInstance builds the view model without the
 * member step.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import shared.AppPreferences;
import shared.BindingFactory;
import shared.InstanceProvider;
import shared.KiddoGetBankUnitsUseCase;
import shared.KiddoGetCardDeliveryCitiesUseCase;
import shared.KiddoGetCardDeliveryCountiesUseCase;
import shared.NetworkCheckUseCase;
import shared.SendDesignatedOwnerDeliveryAddressUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedOwnerDeliveryAddressViewModel_Factory implements BindingFactory<DesignatedOwnerDeliveryAddressViewModel> {
  /**
   * Used only as the first constructor argument. noInternetCheckUseCaseProvider has the same
   * NetworkCheckUseCase type but is kept as a separate provider because it serves member
   * injection. Both can therefore be bound to different instances.
   */
  private final InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final InstanceProvider<KiddoGetBankUnitsUseCase> kiddoGetBankUnitsUseCaseProvider;

  private final InstanceProvider<SendDesignatedOwnerDeliveryAddressUseCase> sendDesignatedOwnerDeliveryAddressUseCaseProvider;

  private final InstanceProvider<KiddoGetCardDeliveryCountiesUseCase> kiddoGetCardDeliveryCountiesUseCaseProvider;

  private final InstanceProvider<KiddoGetCardDeliveryCitiesUseCase> kiddoGetCardDeliveryCitiesUseCaseProvider;

  /**
   * Supplies the AppPreferences instance, which is passed last to the constructor.
   */
  private final InstanceProvider<AppPreferences> prefsProvider;

  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * The parameter order here and in create must match the order in which get() and newInstance use
   * the providers. Several of them share a type, such as the two NetworkCheckUseCase providers, so
   * swapping them still compiles but wires the wrong instance.
   */
  public DesignatedOwnerDeliveryAddressViewModel_Factory(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<KiddoGetBankUnitsUseCase> kiddoGetBankUnitsUseCaseProvider,
      InstanceProvider<SendDesignatedOwnerDeliveryAddressUseCase> sendDesignatedOwnerDeliveryAddressUseCaseProvider,
      InstanceProvider<KiddoGetCardDeliveryCountiesUseCase> kiddoGetCardDeliveryCountiesUseCaseProvider,
      InstanceProvider<KiddoGetCardDeliveryCitiesUseCase> kiddoGetCardDeliveryCitiesUseCaseProvider,
      InstanceProvider<AppPreferences> prefsProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.kiddoGetBankUnitsUseCaseProvider = kiddoGetBankUnitsUseCaseProvider;
    this.sendDesignatedOwnerDeliveryAddressUseCaseProvider = sendDesignatedOwnerDeliveryAddressUseCaseProvider;
    this.kiddoGetCardDeliveryCountiesUseCaseProvider = kiddoGetCardDeliveryCountiesUseCaseProvider;
    this.kiddoGetCardDeliveryCitiesUseCaseProvider = kiddoGetCardDeliveryCitiesUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public DesignatedOwnerDeliveryAddressViewModel get() {
    // Each provider is asked for a new value on every call, so whether the view models share use
    // cases or preferences depends on the providers' own scoping. If a provider throws,
    // construction stops there and no instance is returned.
    DesignatedOwnerDeliveryAddressViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), kiddoGetBankUnitsUseCaseProvider.get(), sendDesignatedOwnerDeliveryAddressUseCaseProvider.get(), kiddoGetCardDeliveryCountiesUseCaseProvider.get(), kiddoGetCardDeliveryCitiesUseCaseProvider.get(), prefsProvider.get());
    // Runs after the constructor because the injector writes into an existing object. Without this
    // line the inherited no-internet check would stay unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static DesignatedOwnerDeliveryAddressViewModel_Factory create(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<KiddoGetBankUnitsUseCase> kiddoGetBankUnitsUseCaseProvider,
      InstanceProvider<SendDesignatedOwnerDeliveryAddressUseCase> sendDesignatedOwnerDeliveryAddressUseCaseProvider,
      InstanceProvider<KiddoGetCardDeliveryCountiesUseCase> kiddoGetCardDeliveryCountiesUseCaseProvider,
      InstanceProvider<KiddoGetCardDeliveryCitiesUseCase> kiddoGetCardDeliveryCitiesUseCaseProvider,
      InstanceProvider<AppPreferences> prefsProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedOwnerDeliveryAddressViewModel_Factory(checkForNetworkUseCaseProvider, kiddoGetBankUnitsUseCaseProvider, sendDesignatedOwnerDeliveryAddressUseCaseProvider, kiddoGetCardDeliveryCountiesUseCaseProvider, kiddoGetCardDeliveryCitiesUseCaseProvider, prefsProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only passes its arguments through in order and does not inject members. A caller that uses it
   * outside get() must set the no-internet check itself, for example through
   * ComposeViewModel_MembersInjector.
   */
  public static DesignatedOwnerDeliveryAddressViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase,
      KiddoGetBankUnitsUseCase kiddoGetBankUnitsUseCase,
      SendDesignatedOwnerDeliveryAddressUseCase sendDesignatedOwnerDeliveryAddressUseCase,
      KiddoGetCardDeliveryCountiesUseCase kiddoGetCardDeliveryCountiesUseCase,
      KiddoGetCardDeliveryCitiesUseCase kiddoGetCardDeliveryCitiesUseCase, AppPreferences prefs) {
    return new DesignatedOwnerDeliveryAddressViewModel(checkForNetworkUseCase, kiddoGetBankUnitsUseCase, sendDesignatedOwnerDeliveryAddressUseCase, kiddoGetCardDeliveryCountiesUseCase, kiddoGetCardDeliveryCitiesUseCase, prefs);
  }
}
