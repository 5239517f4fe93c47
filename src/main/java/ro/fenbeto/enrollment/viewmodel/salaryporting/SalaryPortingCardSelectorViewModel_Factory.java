/*
 * Dagger factory that builds SalaryPortingCardSelectorViewModel. Each call to get() takes a saved
 * state handle, an enrolled-cards use case and a network-check use case for the constructor. It
 * then sets a second network-check use case on the instance through
 * ComposeViewModel_MembersInjector. create only stores the providers. newInstance runs the
 * constructor without that member injection.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import androidx.lifecycle.SavedStateHandle;

import shared.CheckNetworkUseCase;
import dagger.internal.Factory;
import common.GetEnrolledCardsUseCase;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingCardSelectorViewModel_Factory implements Factory<SalaryPortingCardSelectorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  /**
   * Both this provider and the next supply CheckNetworkUseCase. This one goes into the
   * constructor, and the next one only into member injection. Because the types match, the
   * compiler would not catch the two being swapped.
   */
  private final Provider<CheckNetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingCardSelectorViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
       Provider<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
       Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SalaryPortingCardSelectorViewModel get() {
    // Construction must come before member injection, which sets a field on the finished instance.
    // Each provider's get() is called once per call here.
    SalaryPortingCardSelectorViewModel instance = newInstance(savedStateHandleProvider.get(), getEnrolledCardsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get())
    ;
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get())
    ;
    return instance;
  }

  public static SalaryPortingCardSelectorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
       Provider<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
       Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    // The arguments go in constructor order. The two CheckNetworkUseCase providers share a type,
    // so their order is checked only by position.
    return new SalaryPortingCardSelectorViewModel_Factory(savedStateHandleProvider, getEnrolledCardsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider)
    ;
  }

  /**
   * Callers that use this directly skip member injection and must set the no-internet check
   * themselves.
   */
  public static SalaryPortingCardSelectorViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEnrolledCardsUseCase getEnrolledCardsUseCase, CheckNetworkUseCase checkForNetworkUseCase) {
    return new SalaryPortingCardSelectorViewModel(savedStateHandle, getEnrolledCardsUseCase, checkForNetworkUseCase)
    ;
  }
}
