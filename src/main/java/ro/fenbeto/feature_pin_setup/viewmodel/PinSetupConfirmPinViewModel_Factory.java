/*
 * Builds PinSetupConfirmPinViewModel from eight providers. get takes a value from seven of them to
 * call the constructor through newInstance, then injects the value of the eighth,
 * noInternetCheckUseCaseProvider, as a member. Two of the providers have the same type,
 * CheckForNetworkUseCase: one feeds the constructor and the other the member injection. The
 * constructor, create and newInstance all take their arguments in the same fixed order.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import common.CheckForNetworkUseCase;
import common.CheckIsPinSetUseCase;
import common.InstanceFactory;
import common.InstanceProvider;
import common.ResetUserLanguageAfterReinstallUseCase;
import shared.SendDefaultPaymentCardUseCase;
import common.SendPaymentMethodToServerUseCase;
import common.SetPinUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupConfirmPinViewModel_Factory implements InstanceFactory<PinSetupConfirmPinViewModel> {
  private final InstanceProvider<SetPinUseCase> setPinUseCaseProvider;

  private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

  private final InstanceProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider;

  private final InstanceProvider<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider;

  private final InstanceProvider<SendPaymentMethodToServerUseCase> sendPaymentMethodToServerUseCaseProvider;

  /**
   * This provider has the same type as noInternetCheckUseCaseProvider, so swapping the two in a
   * call still compiles; only its position in the argument list tells them apart.
   */
  private final InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final InstanceProvider<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider;

  /**
   * Used only after construction, for member injection; it is never passed to the view model's
   * constructor.
   */
  private final InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Arguments are stored as given; no provider is read until get runs.
   */
  public PinSetupConfirmPinViewModel_Factory(
      InstanceProvider<SetPinUseCase> setPinUseCaseProvider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      InstanceProvider<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider,
      InstanceProvider<SendPaymentMethodToServerUseCase> sendPaymentMethodToServerUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.setPinUseCaseProvider = setPinUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsPinSetUseCaseProvider = checkIsPinSetUseCaseProvider;
    this.sendDefaultPaymentCardUseCaseProvider = sendDefaultPaymentCardUseCaseProvider;
    this.sendPaymentMethodToServerUseCaseProvider = sendPaymentMethodToServerUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.resetUserLanguageAfterReinstallUseCaseProvider = resetUserLanguageAfterReinstallUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PinSetupConfirmPinViewModel get() {
    // The seven get() calls run in argument order, so a provider that fails stops construction
    // before any later provider is read.
    PinSetupConfirmPinViewModel instance = newInstance(setPinUseCaseProvider.get(), savedStateHandleProvider.get(), checkIsPinSetUseCaseProvider.get(), sendDefaultPaymentCardUseCaseProvider.get(), sendPaymentMethodToServerUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), resetUserLanguageAfterReinstallUseCaseProvider.get());
    // Injection runs after the constructor returns, so code in the constructor cannot see the
    // injected value.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // A new view model is returned on each call to get.
    return instance;
  }

  /**
   * Creates a new factory from the same eight providers, in the same order as the constructor.
   */
  public static PinSetupConfirmPinViewModel_Factory create(
      InstanceProvider<SetPinUseCase> setPinUseCaseProvider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      InstanceProvider<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider,
      InstanceProvider<SendPaymentMethodToServerUseCase> sendPaymentMethodToServerUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupConfirmPinViewModel_Factory(setPinUseCaseProvider, savedStateHandleProvider, checkIsPinSetUseCaseProvider, sendDefaultPaymentCardUseCaseProvider, sendPaymentMethodToServerUseCaseProvider, checkForNetworkUseCase1Provider, resetUserLanguageAfterReinstallUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready values and skips the injectNoInternetCheckUseCase
   * step that get performs.
   */
  public static PinSetupConfirmPinViewModel newInstance(SetPinUseCase setPinUseCase,
      SavedStateHandle savedStateHandle, CheckIsPinSetUseCase checkIsPinSetUseCase,
      SendDefaultPaymentCardUseCase sendDefaultPaymentCardUseCase,
      SendPaymentMethodToServerUseCase sendPaymentMethodToServerUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      ResetUserLanguageAfterReinstallUseCase resetUserLanguageAfterReinstallUseCase) {
    return new PinSetupConfirmPinViewModel(setPinUseCase, savedStateHandle, checkIsPinSetUseCase, sendDefaultPaymentCardUseCase, sendPaymentMethodToServerUseCase, checkForNetworkUseCase, resetUserLanguageAfterReinstallUseCase);
  }
}
