/*
 * Builds OpPaymentConfirmationViewModel objects in two steps. First, five wrapped use cases are
 * unwrapped and passed to the view model constructor through newInstance. Then a sixth,
 * NoInternetCheckUseCase, is unwrapped and set on the finished instance through
 * ComposeViewModel_MembersInjector. The six wrappers are stored once and read again on every get()
 * call. Anyone building the view model through newInstance alone must perform the second step
 * themselves.
 */
package ro.fenbeto.feature_pago.viewmodel;

import common.GetAccountBalanceUseCase;
import common.GetEnrolledAccountsListUseCase;
import shared.NoInternetCheckUseCase;
import common.CheckForNetworkUseCase;
import common.ProcessOpPaymentUseCase;
import common.SaveOpPaymentDetailsUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Unlike the other bill payment factories, CheckForNetworkUseCase here is the type from the common
 * package, not the one from domain.
 */
public final class OpPaymentConfirmationViewModel_Factory implements breakIfDocTypeMissing<OpPaymentConfirmationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ProcessOpPaymentUseCase> processOpPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveOpPaymentDetailsUseCase> saveOpPaymentDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  /**
   * This wrapper is not passed to the constructor. It is read only after the view model exists, to
   * set its NoInternetCheckUseCase member.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OpPaymentConfirmationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ProcessOpPaymentUseCase> processOpPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOpPaymentDetailsUseCase> saveOpPaymentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // All six references are stored as given, with no null checks. A null wrapper fails only when
    // get() reaches it.
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.processOpPaymentUseCaseProvider = processOpPaymentUseCaseProvider;
    this.saveOpPaymentDetailsUseCaseProvider = saveOpPaymentDetailsUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public OpPaymentConfirmationViewModel get() {
    // The first five wrappers are read left to right, from enrolled accounts to account balance.
    // The view model constructor runs before NoInternetCheckUseCase is set, so this factory has
    // not yet supplied that member during construction.
    OpPaymentConfirmationViewModel instance = newInstance(getEnrolledAccountsListUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), processOpPaymentUseCaseProvider.get(), saveOpPaymentDetailsUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get());
    // Unwraps the sixth use case only after construction and assigns it to the instance. If this
    // wrapper's get() throws, the view model already built is discarded and never returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The returned instance has both the constructor arguments and the injected member in place.
    // Each get() call returns a new one.
    return instance;
  }

  public static OpPaymentConfirmationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ProcessOpPaymentUseCase> processOpPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOpPaymentDetailsUseCase> saveOpPaymentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Static equivalent of the constructor, taking the same six wrappers in the same order.
    return new OpPaymentConfirmationViewModel_Factory(getEnrolledAccountsListUseCaseProvider, checkForNetworkUseCaseProvider, processOpPaymentUseCaseProvider, saveOpPaymentDetailsUseCaseProvider, getAccountBalanceUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the five constructor use cases. The view model it returns has not received
   * NoInternetCheckUseCase from this method, which get() supplies separately.
   */
  public static OpPaymentConfirmationViewModel newInstance(
      GetEnrolledAccountsListUseCase getEnrolledAccountsListUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      ProcessOpPaymentUseCase processOpPaymentUseCase,
      SaveOpPaymentDetailsUseCase saveOpPaymentDetailsUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase) {
    return new OpPaymentConfirmationViewModel(getEnrolledAccountsListUseCase, checkForNetworkUseCase, processOpPaymentUseCase, saveOpPaymentDetailsUseCase, getAccountBalanceUseCase);
  }
}
