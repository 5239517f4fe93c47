/*
 * Builds SettingsViewModel1 instances for an injection graph. The constructor only stores eighteen
 * providers; get() pulls one value from each, passes seventeen of them to the view model
 * constructor through newInstance, and then hands the remaining no-internet check to
 * ComposeViewModel_MembersInjector as a member injection on the finished object. create is a
 * static shortcut to the constructor, and newInstance builds the view model from dependencies that
 * are already resolved, with no providers involved. Whether get() returns shared or fresh
 * dependency objects is decided by each provider, not by this class.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import common.CheckCardDetailsUseCase;
import shared.CheckCredentialsForNecessaryChangeUseCase;
import shared.CheckIsCardInGoogleWalletUseCase;
import shared.CheckIsGooglePayEnabledUseCase;
import shared.CreatePushTokenizeRequestUseCase;
import common.DeleteCardUseCase;
import common.GetCardDataUseCase;
import shared.GetCardSettingsUseCase;
import shared.GetClick2PayStatusUseCase;
import common.GetTransactionsCountUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.IsCardAddedToGooglePayUseCase;
import shared.IsCardSetAsDefaultP2pCardUseCase;
import shared.IsP2PToggleEligibleUseCase;
import shared.NoInternetCheckUseCase;
import shared.SendDefaultPaymentCardUseCase;
import shared.SetLastDefaultP2PCardUuidUseCase;
import shared.SetPhysicalCardSettingsAccessFlagUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Each call to get() builds a new view model, so callers that need one shared instance must cache
 * the result themselves.
 */
public final class SettingsViewModel1_Factory implements InstanceFactory<SettingsViewModel1> {
  /**
   * Fields hold providers rather than values, so no dependency is resolved when the factory is
   * built; resolution happens inside every get() call.
   */
  private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

  private final InstanceProvider<GetCardSettingsUseCase> getCardSettingsUseCaseProvider;

  private final InstanceProvider<GetCardDataUseCase> getCardDataUseCaseProvider;

  private final InstanceProvider<CheckCredentialsForNecessaryChangeUseCase> checkCredentialsForNecessaryChangeUseCase1Provider;

  private final InstanceProvider<IsCardAddedToGooglePayUseCase> isCardAddedToGooglePayUseCase1Provider;

  private final InstanceProvider<CreatePushTokenizeRequestUseCase> createPushTokenizeRequestUseCase1Provider;

  private final InstanceProvider<CheckIsGooglePayEnabledUseCase> checkIsGooglePayEnabledUseCase1Provider;

  private final InstanceProvider<CheckCardDetailsUseCase> checkCardDetailsUseCase1Provider;

  private final InstanceProvider<GetTransactionsCountUseCase> getTransactionsCountUseCase1Provider;

  private final InstanceProvider<CheckIsCardInGoogleWalletUseCase> checkIsCardInGoogleWalletUseCase1Provider;

  private final InstanceProvider<DeleteCardUseCase> deleteCardUseCaseProvider;

  private final InstanceProvider<SetPhysicalCardSettingsAccessFlagUseCase> setPhysicalCardSettingsAccessFlagUseCaseProvider;

  private final InstanceProvider<SetLastDefaultP2PCardUuidUseCase> setLastDefaultP2PCardUuidUseCaseProvider;

  private final InstanceProvider<IsCardSetAsDefaultP2pCardUseCase> isCardSetAsDefaultP2pCardUseCaseProvider;

  private final InstanceProvider<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider;

  private final InstanceProvider<IsP2PToggleEligibleUseCase> isP2PToggleEligibleUseCaseProvider;

  private final InstanceProvider<GetClick2PayStatusUseCase> getClick2PayStatusUseCaseProvider;

  /**
   * Unlike every other provider here, this one does not feed a constructor argument; its value is
   * injected into the view model after construction.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsViewModel1_Factory(
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<GetCardSettingsUseCase> getCardSettingsUseCaseProvider,
      InstanceProvider<GetCardDataUseCase> getCardDataUseCaseProvider,
      InstanceProvider<CheckCredentialsForNecessaryChangeUseCase> checkCredentialsForNecessaryChangeUseCase1Provider,
      InstanceProvider<IsCardAddedToGooglePayUseCase> isCardAddedToGooglePayUseCase1Provider,
      InstanceProvider<CreatePushTokenizeRequestUseCase> createPushTokenizeRequestUseCase1Provider,
      InstanceProvider<CheckIsGooglePayEnabledUseCase> checkIsGooglePayEnabledUseCase1Provider,
      InstanceProvider<CheckCardDetailsUseCase> checkCardDetailsUseCase1Provider,
      InstanceProvider<GetTransactionsCountUseCase> getTransactionsCountUseCase1Provider,
      InstanceProvider<CheckIsCardInGoogleWalletUseCase> checkIsCardInGoogleWalletUseCase1Provider,
      InstanceProvider<DeleteCardUseCase> deleteCardUseCaseProvider,
      InstanceProvider<SetPhysicalCardSettingsAccessFlagUseCase> setPhysicalCardSettingsAccessFlagUseCaseProvider,
      InstanceProvider<SetLastDefaultP2PCardUuidUseCase> setLastDefaultP2PCardUuidUseCaseProvider,
      InstanceProvider<IsCardSetAsDefaultP2pCardUseCase> isCardSetAsDefaultP2pCardUseCaseProvider,
      InstanceProvider<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider,
      InstanceProvider<IsP2PToggleEligibleUseCase> isP2PToggleEligibleUseCaseProvider,
      InstanceProvider<GetClick2PayStatusUseCase> getClick2PayStatusUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Plain assignment with no null checks and no provider calls; a null provider is not noticed
    // here and fails only when get() first calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCardSettingsUseCaseProvider = getCardSettingsUseCaseProvider;
    this.getCardDataUseCaseProvider = getCardDataUseCaseProvider;
    this.checkCredentialsForNecessaryChangeUseCase1Provider = checkCredentialsForNecessaryChangeUseCase1Provider;
    this.isCardAddedToGooglePayUseCase1Provider = isCardAddedToGooglePayUseCase1Provider;
    this.createPushTokenizeRequestUseCase1Provider = createPushTokenizeRequestUseCase1Provider;
    this.checkIsGooglePayEnabledUseCase1Provider = checkIsGooglePayEnabledUseCase1Provider;
    this.checkCardDetailsUseCase1Provider = checkCardDetailsUseCase1Provider;
    this.getTransactionsCountUseCase1Provider = getTransactionsCountUseCase1Provider;
    this.checkIsCardInGoogleWalletUseCase1Provider = checkIsCardInGoogleWalletUseCase1Provider;
    this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
    this.setPhysicalCardSettingsAccessFlagUseCaseProvider = setPhysicalCardSettingsAccessFlagUseCaseProvider;
    this.setLastDefaultP2PCardUuidUseCaseProvider = setLastDefaultP2PCardUuidUseCaseProvider;
    this.isCardSetAsDefaultP2pCardUseCaseProvider = isCardSetAsDefaultP2pCardUseCaseProvider;
    this.sendDefaultPaymentCardUseCaseProvider = sendDefaultPaymentCardUseCaseProvider;
    this.isP2PToggleEligibleUseCaseProvider = isP2PToggleEligibleUseCaseProvider;
    this.getClick2PayStatusUseCaseProvider = getClick2PayStatusUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Providers are called left to right in argument order, then the member injection provider last,
   * so any side effects of a provider happen in that order.
   */
  @Override
  public SettingsViewModel1 get() {
    // The argument order must match newInstance's parameter list; because every parameter has a
    // distinct type, a swapped pair fails to compile instead of passing the wrong use case.
    SettingsViewModel1 instance = newInstance(savedStateHandleProvider.get(), getCardSettingsUseCaseProvider.get(), getCardDataUseCaseProvider.get(), checkCredentialsForNecessaryChangeUseCase1Provider.get(), isCardAddedToGooglePayUseCase1Provider.get(), createPushTokenizeRequestUseCase1Provider.get(), checkIsGooglePayEnabledUseCase1Provider.get(), checkCardDetailsUseCase1Provider.get(), getTransactionsCountUseCase1Provider.get(), checkIsCardInGoogleWalletUseCase1Provider.get(), deleteCardUseCaseProvider.get(), setPhysicalCardSettingsAccessFlagUseCaseProvider.get(), setLastDefaultP2PCardUuidUseCaseProvider.get(), isCardSetAsDefaultP2pCardUseCaseProvider.get(), sendDefaultPaymentCardUseCaseProvider.get(), isP2PToggleEligibleUseCaseProvider.get(), getClick2PayStatusUseCaseProvider.get());
    // This runs only after the constructor has returned, so the constructor body cannot rely on
    // the no-internet check; code that needs it must run after get() completes.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The returned object is fully set up only at this point, with both constructor dependencies
    // and the injected member present.
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor; it takes the same eighteen providers
   * in the same order, including the member injection provider.
   */
  public static SettingsViewModel1_Factory create(
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<GetCardSettingsUseCase> getCardSettingsUseCaseProvider,
      InstanceProvider<GetCardDataUseCase> getCardDataUseCaseProvider,
      InstanceProvider<CheckCredentialsForNecessaryChangeUseCase> checkCredentialsForNecessaryChangeUseCase1Provider,
      InstanceProvider<IsCardAddedToGooglePayUseCase> isCardAddedToGooglePayUseCase1Provider,
      InstanceProvider<CreatePushTokenizeRequestUseCase> createPushTokenizeRequestUseCase1Provider,
      InstanceProvider<CheckIsGooglePayEnabledUseCase> checkIsGooglePayEnabledUseCase1Provider,
      InstanceProvider<CheckCardDetailsUseCase> checkCardDetailsUseCase1Provider,
      InstanceProvider<GetTransactionsCountUseCase> getTransactionsCountUseCase1Provider,
      InstanceProvider<CheckIsCardInGoogleWalletUseCase> checkIsCardInGoogleWalletUseCase1Provider,
      InstanceProvider<DeleteCardUseCase> deleteCardUseCaseProvider,
      InstanceProvider<SetPhysicalCardSettingsAccessFlagUseCase> setPhysicalCardSettingsAccessFlagUseCaseProvider,
      InstanceProvider<SetLastDefaultP2PCardUuidUseCase> setLastDefaultP2PCardUuidUseCaseProvider,
      InstanceProvider<IsCardSetAsDefaultP2pCardUseCase> isCardSetAsDefaultP2pCardUseCaseProvider,
      InstanceProvider<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider,
      InstanceProvider<IsP2PToggleEligibleUseCase> isP2PToggleEligibleUseCaseProvider,
      InstanceProvider<GetClick2PayStatusUseCase> getClick2PayStatusUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // No provider is called here either, so creating the factory is cheap and has no side effects
    // on the dependency graph.
    return new SettingsViewModel1_Factory(savedStateHandleProvider, getCardSettingsUseCaseProvider, getCardDataUseCaseProvider, checkCredentialsForNecessaryChangeUseCase1Provider, isCardAddedToGooglePayUseCase1Provider, createPushTokenizeRequestUseCase1Provider, checkIsGooglePayEnabledUseCase1Provider, checkCardDetailsUseCase1Provider, getTransactionsCountUseCase1Provider, checkIsCardInGoogleWalletUseCase1Provider, deleteCardUseCaseProvider, setPhysicalCardSettingsAccessFlagUseCaseProvider, setLastDefaultP2PCardUuidUseCaseProvider, isCardSetAsDefaultP2pCardUseCaseProvider, sendDefaultPaymentCardUseCaseProvider, isP2PToggleEligibleUseCaseProvider, getClick2PayStatusUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the seventeen constructor dependencies and skips the member injection, so a view
   * model built here alone lacks the no-internet check until injectNoInternetCheckUseCase is
   * called on it.
   */
  public static SettingsViewModel1 newInstance(SavedStateHandle savedStateHandle,
      GetCardSettingsUseCase getCardSettingsUseCase, GetCardDataUseCase getCardDataUseCase,
      CheckCredentialsForNecessaryChangeUseCase checkCredentialsForNecessaryChangeUseCase,
      IsCardAddedToGooglePayUseCase isCardAddedToGooglePayUseCase,
      CreatePushTokenizeRequestUseCase createPushTokenizeRequestUseCase,
      CheckIsGooglePayEnabledUseCase checkIsGooglePayEnabledUseCase, CheckCardDetailsUseCase checkCardDetailsUseCase,
      GetTransactionsCountUseCase getTransactionsCountUseCase, CheckIsCardInGoogleWalletUseCase checkIsCardInGoogleWalletUseCase,
      DeleteCardUseCase deleteCardUseCase,
      SetPhysicalCardSettingsAccessFlagUseCase setPhysicalCardSettingsAccessFlagUseCase,
      SetLastDefaultP2PCardUuidUseCase setLastDefaultP2PCardUuidUseCase,
      IsCardSetAsDefaultP2pCardUseCase isCardSetAsDefaultP2pCardUseCase,
      SendDefaultPaymentCardUseCase sendDefaultPaymentCardUseCase,
      IsP2PToggleEligibleUseCase isP2PToggleEligibleUseCase,
      GetClick2PayStatusUseCase getClick2PayStatusUseCase) {
    return new SettingsViewModel1(savedStateHandle, getCardSettingsUseCase, getCardDataUseCase, checkCredentialsForNecessaryChangeUseCase, isCardAddedToGooglePayUseCase, createPushTokenizeRequestUseCase, checkIsGooglePayEnabledUseCase, checkCardDetailsUseCase, getTransactionsCountUseCase, checkIsCardInGoogleWalletUseCase, deleteCardUseCase, setPhysicalCardSettingsAccessFlagUseCase, setLastDefaultP2PCardUuidUseCase, isCardSetAsDefaultP2pCardUseCase, sendDefaultPaymentCardUseCase, isP2PToggleEligibleUseCase, getClick2PayStatusUseCase);
  }
}
