/*
 * Creates ContactDetailsViewModel objects from four objects held in its ...Provider fields, each
 * of which has a get() that returns one use case. create and the constructor only store those four
 * objects. Each call to get() asks every one of them for a value and passes the four values to
 * newInstance, which calls the view model's constructor directly. The fields are final and are
 * never reassigned, so one factory can serve any number of get() calls.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckCallCenterChatActiveUseCase;
import domain.CheckChatbotIsActiveUseCase;
import common.GetChatbotSessionUseCase;
import domain.GetContactDetailsUseCase;
import o.breakIfDocTypeMissing;

@SuppressWarnings("unchecked")
public final class ContactDetailsViewModel_Factory implements breakIfDocTypeMissing<ContactDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetContactDetailsUseCase> getContactDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckChatbotIsActiveUseCase> checkChatbotIsActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCallCenterChatActiveUseCase> checkCallCenterChatActiveUseCaseProvider;

  public ContactDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContactDetailsUseCase> getContactDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckChatbotIsActiveUseCase> checkChatbotIsActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCallCenterChatActiveUseCase> checkCallCenterChatActiveUseCaseProvider) {
    this.getContactDetailsUseCaseProvider = getContactDetailsUseCaseProvider;
    this.checkChatbotIsActiveUseCaseProvider = checkChatbotIsActiveUseCaseProvider;
    this.getChatbotSessionUseCaseProvider = getChatbotSessionUseCaseProvider;
    this.checkCallCenterChatActiveUseCaseProvider = checkCallCenterChatActiveUseCaseProvider;
  }

  @Override
  public ContactDetailsViewModel get() {
    // The arguments must stay in the same order as newInstance's parameters. Java evaluates them
    // left to right, so the four get() calls also run in that order on every call, and get()
    // builds a new view model each time.
    return newInstance(getContactDetailsUseCaseProvider.get(), checkChatbotIsActiveUseCaseProvider.get(), getChatbotSessionUseCaseProvider.get(), checkCallCenterChatActiveUseCaseProvider.get());
  }

  /**
   * Nothing is checked here. A null provider is stored as it is and only fails, with a
   * NullPointerException, when get() later calls it.
   */
  public static ContactDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContactDetailsUseCase> getContactDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckChatbotIsActiveUseCase> checkChatbotIsActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCallCenterChatActiveUseCase> checkCallCenterChatActiveUseCaseProvider) {
    return new ContactDetailsViewModel_Factory(getContactDetailsUseCaseProvider, checkChatbotIsActiveUseCaseProvider, getChatbotSessionUseCaseProvider, checkCallCenterChatActiveUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the view model without going through
   * any providers. The constructor receives them unchanged and in this order.
   */
  public static ContactDetailsViewModel newInstance(GetContactDetailsUseCase getContactDetailsUseCase,
      CheckChatbotIsActiveUseCase checkChatbotIsActiveUseCase, GetChatbotSessionUseCase getChatbotSessionUseCase,
      CheckCallCenterChatActiveUseCase checkCallCenterChatActiveUseCase) {
    return new ContactDetailsViewModel(getContactDetailsUseCase, checkChatbotIsActiveUseCase, getChatbotSessionUseCase, checkCallCenterChatActiveUseCase);
  }
}
