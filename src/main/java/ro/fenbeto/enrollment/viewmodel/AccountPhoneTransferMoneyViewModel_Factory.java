/*
 * Builds AccountPhoneTransferMoneyViewModel from seven providers. get() reads six of them to call
 * the constructor through newInstance, then sets the no-internet check use case on the new
 * instance through ComposeViewModel_MembersInjector. create() and the constructor only store
 * providers, and nothing is resolved until get() runs. newInstance does not perform the member
 * injection step.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.GetAliasPayUseCase;
import shared.GetContactsUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NetworkCheckUseCase;
import shared.SyncContactsUseCase;
import shared.ValidatePhoneNumberUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountPhoneTransferMoneyViewModel_Factory implements InstanceFactory<AccountPhoneTransferMoneyViewModel> {
  private final InstanceProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider;

  private final InstanceProvider<SyncContactsUseCase> syncContactsUseCaseProvider;

  private final InstanceProvider<GetContactsUseCase> getContactsUseCaseProvider;

  private final InstanceProvider<GetAliasPayUseCase> getAliasPayUseCaseProvider;

  /**
   * One of two providers of the NetworkCheckUseCase type: this one feeds the constructor, the one
   * below feeds member injection, and they may supply different objects.
   */
  private final InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Stores providers in parameter order; swapping the two NetworkCheckUseCase arguments would
   * still compile but would change which object each site receives.
   */
  public AccountPhoneTransferMoneyViewModel_Factory(
      InstanceProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      InstanceProvider<SyncContactsUseCase> syncContactsUseCaseProvider,
      InstanceProvider<GetContactsUseCase> getContactsUseCaseProvider,
      InstanceProvider<GetAliasPayUseCase> getAliasPayUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.getAliasPayUseCaseProvider = getAliasPayUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountPhoneTransferMoneyViewModel get() {
    // Each get() reads every provider again, so whether instances are shared depends on the
    // providers, not on this factory.
    AccountPhoneTransferMoneyViewModel instance = newInstance(validatePhoneNumberUseCaseProvider.get(), syncContactsUseCaseProvider.get(), getContactsUseCaseProvider.get(), getAliasPayUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), savedStateHandleProvider.get());
    // Injection runs after construction, so the constructor cannot use this use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static AccountPhoneTransferMoneyViewModel_Factory create(
      InstanceProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      InstanceProvider<SyncContactsUseCase> syncContactsUseCaseProvider,
      InstanceProvider<GetContactsUseCase> getContactsUseCaseProvider,
      InstanceProvider<GetAliasPayUseCase> getAliasPayUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountPhoneTransferMoneyViewModel_Factory(validatePhoneNumberUseCaseProvider, syncContactsUseCaseProvider, getContactsUseCaseProvider, getAliasPayUseCaseProvider, checkForNetworkUseCaseProvider, savedStateHandleProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, without member injection.
   */
  public static AccountPhoneTransferMoneyViewModel newInstance(
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      SyncContactsUseCase syncContactsUseCase,
      GetContactsUseCase getContactsUseCase,
      GetAliasPayUseCase getAliasPayUseCase,
      NetworkCheckUseCase checkForNetworkUseCase, SavedStateHandle savedStateHandle) {
    return new AccountPhoneTransferMoneyViewModel(validatePhoneNumberUseCase, syncContactsUseCase, getContactsUseCase, getAliasPayUseCase, checkForNetworkUseCase, savedStateHandle);
  }
}
