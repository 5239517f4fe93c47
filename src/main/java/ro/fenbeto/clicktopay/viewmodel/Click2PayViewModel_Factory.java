/*
 * Builds Click2PayViewModel from eight injected providers. create wraps the providers in a factory
 * without resolving any of them. get then calls each provider, passes seven values to newInstance,
 * and afterwards hands the NoInternetCheckUseCase to ComposeViewModel_MembersInjector.
 * Construction comes before member injection, so that use case is set only once the constructor
 * has finished.
 */
package ro.fenbeto.clicktopay.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import common.EnrollCardInClick2PayUseCase;
import common.FetchClick2PayFaqUseCase;
import domain.InstanceFactory;
import domain.InstanceProvider;
import shared.NoInternetCheckUseCase;
import domain.ParsePhoneNumberUseCase;
import domain.RemoveCardFromClick2PayUseCase;
import shared.ValidateEmailUseCase;
import shared.ValidatePhoneNumberUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Holds providers rather than instances, so each get asks every provider again; whether values are
 * shared depends on those providers.
 */
public final class Click2PayViewModel_Factory implements InstanceFactory<Click2PayViewModel> {
  private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

  private final InstanceProvider<ValidatePhoneNumberUseCase> phoneNumberValidatePhoneNumberUseCaseProvider;

  private final InstanceProvider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final InstanceProvider<ParsePhoneNumberUseCase> parsePhoneNumberUseCaseProvider;

  private final InstanceProvider<EnrollCardInClick2PayUseCase> enrollCardInClick2PayUseCaseProvider;

  private final InstanceProvider<RemoveCardFromClick2PayUseCase> removeCardFromClick2PayUseCaseProvider;

  private final InstanceProvider<FetchClick2PayFaqUseCase> fetchClick2PayFaqUseCaseProvider;

  /**
   * The only provider not passed to the constructor; its value is injected after construction in
   * get.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public Click2PayViewModel_Factory(
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<ValidatePhoneNumberUseCase> phoneNumberValidatePhoneNumberUseCaseProvider,
      InstanceProvider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      InstanceProvider<ParsePhoneNumberUseCase> parsePhoneNumberUseCaseProvider,
      InstanceProvider<EnrollCardInClick2PayUseCase> enrollCardInClick2PayUseCaseProvider,
      InstanceProvider<RemoveCardFromClick2PayUseCase> removeCardFromClick2PayUseCaseProvider,
      InstanceProvider<FetchClick2PayFaqUseCase> fetchClick2PayFaqUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneNumberValidatePhoneNumberUseCaseProvider = phoneNumberValidatePhoneNumberUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.parsePhoneNumberUseCaseProvider = parsePhoneNumberUseCaseProvider;
    this.enrollCardInClick2PayUseCaseProvider = enrollCardInClick2PayUseCaseProvider;
    this.removeCardFromClick2PayUseCaseProvider = removeCardFromClick2PayUseCaseProvider;
    this.fetchClick2PayFaqUseCaseProvider = fetchClick2PayFaqUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public Click2PayViewModel get() {
    // Each of the seven constructor providers has get called once per call, in argument order.
    Click2PayViewModel instance = newInstance(savedStateHandleProvider.get(), phoneNumberValidatePhoneNumberUseCaseProvider.get(), validateEmailUseCaseProvider.get(), parsePhoneNumberUseCaseProvider.get(), enrollCardInClick2PayUseCaseProvider.get(), removeCardFromClick2PayUseCaseProvider.get(), fetchClick2PayFaqUseCaseProvider.get());
    // Runs after construction, so the constructor of Click2PayViewModel cannot use the injected
    // NoInternetCheckUseCase.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Has the same effect as the constructor; no provider is called here.
   */
  public static Click2PayViewModel_Factory create(
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<ValidatePhoneNumberUseCase> phoneNumberValidatePhoneNumberUseCaseProvider,
      InstanceProvider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      InstanceProvider<ParsePhoneNumberUseCase> parsePhoneNumberUseCaseProvider,
      InstanceProvider<EnrollCardInClick2PayUseCase> enrollCardInClick2PayUseCaseProvider,
      InstanceProvider<RemoveCardFromClick2PayUseCase> removeCardFromClick2PayUseCaseProvider,
      InstanceProvider<FetchClick2PayFaqUseCase> fetchClick2PayFaqUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new Click2PayViewModel_Factory(savedStateHandleProvider, phoneNumberValidatePhoneNumberUseCaseProvider, validateEmailUseCaseProvider, parsePhoneNumberUseCaseProvider, enrollCardInClick2PayUseCaseProvider, removeCardFromClick2PayUseCaseProvider, fetchClick2PayFaqUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls only the constructor; an instance made here lacks the NoInternetCheckUseCase that get
   * injects afterwards.
   */
  public static Click2PayViewModel newInstance(SavedStateHandle savedStateHandle,
      ValidatePhoneNumberUseCase phoneNumberValidatePhoneNumberUseCase,
      ValidateEmailUseCase validateEmailUseCase, ParsePhoneNumberUseCase parsePhoneNumberUseCase,
      EnrollCardInClick2PayUseCase enrollCardInClick2PayUseCase,
      RemoveCardFromClick2PayUseCase removeCardFromClick2PayUseCase,
      FetchClick2PayFaqUseCase fetchClick2PayFaqUseCase) {
    return new Click2PayViewModel(savedStateHandle, phoneNumberValidatePhoneNumberUseCase, validateEmailUseCase, parsePhoneNumberUseCase, enrollCardInClick2PayUseCase, removeCardFromClick2PayUseCase, fetchClick2PayFaqUseCase);
  }
}
