/*
 * Builds AddAccountViewModel instances in two steps. The constructor takes the saved state, the
 * account-saving use case and one network check, and a second network check is then injected as a
 * member. All four providers are stored at construction. get reads each provider once per call, so
 * every call returns a new view model built from freshly obtained dependencies.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.NetworkCheckUseCase;
import core.SaveEnrolledAccountUseCase;
import core.ValueFactory;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AddAccountViewModel_Factory implements ValueFactory<AddAccountViewModel> {
  private final ValueProvider<SavedStateHandle> savedStateHandleProvider;

  private final ValueProvider<SaveEnrolledAccountUseCase> saveEnrolledAccountUseCaseProvider;

  private final ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  /**
   * Same type as checkForNetworkUseCaseProvider but kept separate: this one feeds only the member
   * injection after construction, while the other goes to the constructor.
   */
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AddAccountViewModel_Factory(
      ValueProvider<SavedStateHandle> savedStateHandleProvider,
      ValueProvider<SaveEnrolledAccountUseCase> saveEnrolledAccountUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveEnrolledAccountUseCaseProvider = saveEnrolledAccountUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AddAccountViewModel get() {
    // The instance must exist before injectNoInternetCheckUseCase can set its member, so callers
    // of get receive it with that member already set.
    AddAccountViewModel instance = newInstance(savedStateHandleProvider.get(), saveEnrolledAccountUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AddAccountViewModel_Factory create(
      ValueProvider<SavedStateHandle> savedStateHandleProvider,
      ValueProvider<SaveEnrolledAccountUseCase> saveEnrolledAccountUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddAccountViewModel_Factory(savedStateHandleProvider, saveEnrolledAccountUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only constructs the view model. Unlike get, it does not set the no-internet check use case.
   */
  public static AddAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      SaveEnrolledAccountUseCase saveEnrolledAccountUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new AddAccountViewModel(savedStateHandle, saveEnrolledAccountUseCase, checkForNetworkUseCase);
  }
}
