package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import o.BEROctetStringParser;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.DERVisibleString;
import o.DisplayMotionFlowProcessor;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.accessgetApplicantIdp;
import o.accesslaunchSelfie;
import o.breakIfDocTypeMissing;
import o.openMotionAndWaitForResultlambda0;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountRecurrencePaymentsViewModel_Factory implements breakIfDocTypeMissing<AccountRecurrencePaymentsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DERVisibleString> getAccountRecurrencePaymentsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<BEROctetStringParser> cancelRecurrencePaymentProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DisplayMotionFlowProcessor> getFilteredAccountsByCurrencyUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<accesslaunchSelfie> getAccountsClassFeesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<openMotionAndWaitForResultlambda0> getFilteredSavingsByCurrencyUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<accessgetApplicantIdp> getAccountsRecurrenceSetUpdateActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  public AccountRecurrencePaymentsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERVisibleString> getAccountRecurrencePaymentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BEROctetStringParser> cancelRecurrencePaymentProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisplayMotionFlowProcessor> getFilteredAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<accesslaunchSelfie> getAccountsClassFeesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<openMotionAndWaitForResultlambda0> getFilteredSavingsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<accessgetApplicantIdp> getAccountsRecurrenceSetUpdateActiveUseCaseProvider,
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
    AccountRecurrencePaymentsViewModel instance = newInstance(savedStateHandleProvider.get(), getAccountRecurrencePaymentsUseCaseProvider.get(), cancelRecurrencePaymentProvider.get(), getFilteredAccountsByCurrencyUseCaseProvider.get(), getAccountsClassFeesUseCaseProvider.get(), getFilteredSavingsByCurrencyUseCaseProvider.get(), getAccountsRecurrenceSetUpdateActiveUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountRecurrencePaymentsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERVisibleString> getAccountRecurrencePaymentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BEROctetStringParser> cancelRecurrencePaymentProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisplayMotionFlowProcessor> getFilteredAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<accesslaunchSelfie> getAccountsClassFeesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<openMotionAndWaitForResultlambda0> getFilteredSavingsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<accessgetApplicantIdp> getAccountsRecurrenceSetUpdateActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    return new AccountRecurrencePaymentsViewModel_Factory(savedStateHandleProvider,
        getAccountRecurrencePaymentsUseCaseProvider,
        cancelRecurrencePaymentProvider, getFilteredAccountsByCurrencyUseCaseProvider,
        getAccountsClassFeesUseCaseProvider, getFilteredSavingsByCurrencyUseCaseProvider,
        getAccountsRecurrenceSetUpdateActiveUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static AccountRecurrencePaymentsViewModel newInstance(SavedStateHandle savedStateHandle,
      DERVisibleString getAccountRecurrencePaymentsUseCase,
      BEROctetStringParser cancelRecurrencePaymentUseCase,
      DisplayMotionFlowProcessor getFilteredAccountsByCurrencyUseCase,
      accesslaunchSelfie getAccountsClassFeesUseCase,
      openMotionAndWaitForResultlambda0 getFilteredSavingsByCurrencyUseCase,
      accessgetApplicantIdp getAccountsRecurrenceSetUpdateActiveUseCase) {
    return new AccountRecurrencePaymentsViewModel(savedStateHandle,
        getAccountRecurrencePaymentsUseCase, cancelRecurrencePaymentUseCase,
        getFilteredAccountsByCurrencyUseCase, getAccountsClassFeesUseCase,
        getFilteredSavingsByCurrencyUseCase, getAccountsRecurrenceSetUpdateActiveUseCase);
  }
}
