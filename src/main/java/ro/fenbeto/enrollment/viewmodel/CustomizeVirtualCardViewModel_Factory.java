/*
 * Builds CustomizeVirtualCardViewModel from six use-case holders, each a
 * CapturePresenterstartDocumentVideoRecordingTimer6 kept in a final field. The get() method asks
 * every holder for its current value and passes all six values to newInstance, which calls the
 * view model constructor. The create method only wraps this class's constructor, so the holders
 * are stored once and reused by every later get(). No member injection follows construction, which
 * differs from FreezeViewModel_Factory.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.CheckForNetworkUseCase;
import common.GetPhoneNumberUseCase;
import common.GetVirtualCardAccountsUseCase;
import common.GetVirtualCardAnimationsUseCase;
import common.GetVirtualCardBackgroundsUseCase;
import o.SendVirtualCardConsentUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class CustomizeVirtualCardViewModel_Factory implements breakIfDocTypeMissing<CustomizeVirtualCardViewModel> {
  /**
   * The six fields are set only in the constructor and are never reassigned, so every get() reads
   * from the same holders.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardBackgroundsUseCase> getVirtualCardBackgroundsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardAccountsUseCase> getVirtualCardAccountsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendVirtualCardConsentUseCase> sendVirtualCardConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardAnimationsUseCase> getVirtualCardAnimationsUseCaseProvider;

  /**
   * Nothing is checked for null here, so a null holder fails only later, when get() calls it.
   */
  public CustomizeVirtualCardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardBackgroundsUseCase> getVirtualCardBackgroundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardAccountsUseCase> getVirtualCardAccountsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendVirtualCardConsentUseCase> sendVirtualCardConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardAnimationsUseCase> getVirtualCardAnimationsUseCaseProvider) {
    this.getVirtualCardBackgroundsUseCaseProvider = getVirtualCardBackgroundsUseCaseProvider;
    this.getVirtualCardAccountsUseCaseProvider = getVirtualCardAccountsUseCaseProvider;
    this.sendVirtualCardConsentUseCaseProvider = sendVirtualCardConsentUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getPhoneNumberUseCaseProvider = getPhoneNumberUseCaseProvider;
    this.getVirtualCardAnimationsUseCaseProvider = getVirtualCardAnimationsUseCaseProvider;
  }

  @Override
  public CustomizeVirtualCardViewModel get() {
    // The holders are read left to right in field order, and each call builds a fresh view model
    // rather than returning a cached one. Example: three get() calls make three instances and call
    // each holder's get() three times.
    return newInstance(getVirtualCardBackgroundsUseCaseProvider.get(), getVirtualCardAccountsUseCaseProvider.get(), sendVirtualCardConsentUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getPhoneNumberUseCaseProvider.get(), getVirtualCardAnimationsUseCaseProvider.get());
  }

  /**
   * Takes the same six holders in the same order as the constructor and passes them through
   * unchanged.
   */
  public static CustomizeVirtualCardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardBackgroundsUseCase> getVirtualCardBackgroundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardAccountsUseCase> getVirtualCardAccountsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendVirtualCardConsentUseCase> sendVirtualCardConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetVirtualCardAnimationsUseCase> getVirtualCardAnimationsUseCaseProvider) {
    return new CustomizeVirtualCardViewModel_Factory(getVirtualCardBackgroundsUseCaseProvider, getVirtualCardAccountsUseCaseProvider, sendVirtualCardConsentUseCaseProvider, checkForNetworkUseCaseProvider, getPhoneNumberUseCaseProvider, getVirtualCardAnimationsUseCaseProvider);
  }

  /**
   * Takes the six resolved use cases in the constructor's positional order. Callers can use it
   * directly to build the view model without any holders.
   */
  public static CustomizeVirtualCardViewModel newInstance(
      GetVirtualCardBackgroundsUseCase getVirtualCardBackgroundsUseCase, GetVirtualCardAccountsUseCase getVirtualCardAccountsUseCase,
      SendVirtualCardConsentUseCase sendVirtualCardConsentUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetPhoneNumberUseCase getPhoneNumberUseCase,
      GetVirtualCardAnimationsUseCase getVirtualCardAnimationsUseCase) {
    return new CustomizeVirtualCardViewModel(getVirtualCardBackgroundsUseCase, getVirtualCardAccountsUseCase, sendVirtualCardConsentUseCase, checkForNetworkUseCase, getPhoneNumberUseCase, getVirtualCardAnimationsUseCase);
  }
}
