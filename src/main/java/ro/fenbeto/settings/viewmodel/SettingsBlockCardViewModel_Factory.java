/*
 * Builds SettingsBlockCardViewModel instances from three providers for the check-card,
 * suspend-card and unblock-card use cases. Each get call queries every provider and passes the
 * values to newInstance, which calls the constructor. No member-injection step follows
 * construction, unlike the other factories in this package.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import common.CheckCardDetailsUseCase;
import shared.SuspendCardUseCase;
import shared.UnblockCardUseCase;

public final class SettingsBlockCardViewModel_Factory implements breakIfDocTypeMissing<SettingsBlockCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardDetailsUseCase> checkCardDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SuspendCardUseCase> suspendCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UnblockCardUseCase> unblockCardUseCaseProvider;

  public SettingsBlockCardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardDetailsUseCase> checkCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SuspendCardUseCase> suspendCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UnblockCardUseCase> unblockCardUseCaseProvider) {
    this.checkCardDetailsUseCaseProvider = checkCardDetailsUseCaseProvider;
    this.suspendCardUseCaseProvider = suspendCardUseCaseProvider;
    this.unblockCardUseCaseProvider = unblockCardUseCaseProvider;
  }

  @Override
  public SettingsBlockCardViewModel get() {
    // The providers are queried in constructor-argument order, once per get call, so each new view
    // model receives whatever each provider returns at that moment.
    return newInstance(checkCardDetailsUseCaseProvider.get(), suspendCardUseCaseProvider.get(), unblockCardUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same three providers.
   */
  public static SettingsBlockCardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardDetailsUseCase> checkCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SuspendCardUseCase> suspendCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UnblockCardUseCase> unblockCardUseCaseProvider) {
    return new SettingsBlockCardViewModel_Factory(checkCardDetailsUseCaseProvider, suspendCardUseCaseProvider, unblockCardUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three use cases build the view model without going through
   * providers.
   */
  public static SettingsBlockCardViewModel newInstance(CheckCardDetailsUseCase checkCardDetailsUseCase,
      SuspendCardUseCase suspendCardUseCase, UnblockCardUseCase unblockCardUseCase) {
    return new SettingsBlockCardViewModel(checkCardDetailsUseCase, suspendCardUseCase, unblockCardUseCase);
  }
}
