/*
 * Builds AccountRecurrencePaymentsViewModel instances from eight providers. get() pulls one value
 * from each of the first seven and passes them, in the constructor's parameter order, to
 * newInstance. Then it injects the eighth provider's value through
 * ComposeViewModel_MembersInjector, so member injection always follows construction. create() is a
 * static equivalent of the constructor. newInstance builds a view model from ready values without
 * any providers and without the injection step.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import common.CancelRecurrencePaymentUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetAccountRecurrencePaymentsUseCase;
import common.GetFilteredAccountsByCurrencyUseCase;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import common.GetAccountsRecurrenceSetUpdateActiveUseCase;
import common.GetAccountsClassFeesUseCase;
import o.breakIfDocTypeMissing;
import common.GetFilteredSavingsByCurrencyUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountRecurrencePaymentsViewModel_Factory implements breakIfDocTypeMissing<AccountRecurrencePaymentsViewModel> {
  /**
   * Every field holds a provider, not a value, so dependencies are fetched at each get() call
   * instead of when the factory is built; all are final and set once in the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountRecurrencePaymentsUseCase> getAccountRecurrencePaymentsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CancelRecurrencePaymentUseCase> cancelRecurrencePaymentProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredAccountsByCurrencyUseCase> getFilteredAccountsByCurrencyUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsRecurrenceSetUpdateActiveUseCase> getAccountsRecurrenceSetUpdateActiveUseCaseProvider;

  /**
   * Not a constructor argument of the view model; get() uses it only after construction, for
   * member injection.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies; create() forwards its arguments in this same order.
   */
  public AccountRecurrencePaymentsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountRecurrencePaymentsUseCase> getAccountRecurrencePaymentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CancelRecurrencePaymentUseCase> cancelRecurrencePaymentProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredAccountsByCurrencyUseCase> getFilteredAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsRecurrenceSetUpdateActiveUseCase> getAccountsRecurrenceSetUpdateActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAccountRecurrencePaymentsUseCaseProvider = getAccountRecurrencePaymentsUseCaseProvider;
    this.cancelRecurrencePaymentProvider = cancelRecurrencePaymentProvider;
    this.getFilteredAccountsByCurrencyUseCaseProvider = getFilteredAccountsByCurrencyUseCaseProvider;
    this.getAccountsClassFeesUseCaseProvider = getAccountsClassFeesUseCaseProvider;
    this.getFilteredSavingsByCurrencyUseCaseProvider = getFilteredSavingsByCurrencyUseCaseProvider;
    this.getAccountsRecurrenceSetUpdateActiveUseCaseProvider = getAccountsRecurrenceSetUpdateActiveUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountRecurrencePaymentsViewModel get() {
    // The seven get() calls run in the argument order of newInstance; if any provider throws, no
    // view model is returned and the injection step below is never reached.
    AccountRecurrencePaymentsViewModel instance = newInstance(savedStateHandleProvider.get(), getAccountRecurrencePaymentsUseCaseProvider.get(), cancelRecurrencePaymentProvider.get(), getFilteredAccountsByCurrencyUseCaseProvider.get(), getAccountsClassFeesUseCaseProvider.get(), getFilteredSavingsByCurrencyUseCaseProvider.get(), getAccountsRecurrenceSetUpdateActiveUseCaseProvider.get());
    // Must run after newInstance, since it needs the constructed instance; newInstance alone does
    // not perform this step.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // A new instance is returned on every call; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching, so each call yields a
   * separate factory.
   */
  public static AccountRecurrencePaymentsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountRecurrencePaymentsUseCase> getAccountRecurrencePaymentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CancelRecurrencePaymentUseCase> cancelRecurrencePaymentProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredAccountsByCurrencyUseCase> getFilteredAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsRecurrenceSetUpdateActiveUseCase> getAccountsRecurrenceSetUpdateActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    return new AccountRecurrencePaymentsViewModel_Factory(savedStateHandleProvider,
        getAccountRecurrencePaymentsUseCaseProvider,
        cancelRecurrencePaymentProvider, getFilteredAccountsByCurrencyUseCaseProvider,
        getAccountsClassFeesUseCaseProvider, getFilteredSavingsByCurrencyUseCaseProvider,
        getAccountsRecurrenceSetUpdateActiveUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs only; callers that use it directly must call
   * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase themselves to match what get()
   * produces.
   */
  public static AccountRecurrencePaymentsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAccountRecurrencePaymentsUseCase getAccountRecurrencePaymentsUseCase,
      CancelRecurrencePaymentUseCase cancelRecurrencePaymentUseCase,
      GetFilteredAccountsByCurrencyUseCase getFilteredAccountsByCurrencyUseCase,
      GetAccountsClassFeesUseCase getAccountsClassFeesUseCase,
      GetFilteredSavingsByCurrencyUseCase getFilteredSavingsByCurrencyUseCase,
      GetAccountsRecurrenceSetUpdateActiveUseCase getAccountsRecurrenceSetUpdateActiveUseCase) {
    // Arguments are forwarded in the same order they were received, matching the view model's
    // constructor parameters one to one.
    return new AccountRecurrencePaymentsViewModel(savedStateHandle,
        getAccountRecurrencePaymentsUseCase, cancelRecurrencePaymentUseCase,
        getFilteredAccountsByCurrencyUseCase, getAccountsClassFeesUseCase,
        getFilteredSavingsByCurrencyUseCase, getAccountsRecurrenceSetUpdateActiveUseCase);
  }
}
