/*
 * Builds ScaEnterPhoneNumberViewModel instances from seven dependency providers. The constructor
 * or create() stores the providers. get() resolves each provider once, in declaration order, and
 * passes the seven values to newInstance, which calls the ViewModel constructor in that same
 * order. Fields, constructor parameters, create parameters, get arguments and newInstance
 * parameters all follow one order, so adding, removing or reordering a dependency means editing
 * all five places, plus the ViewModel constructor, in step.
 */
package ro.fenbeto.sca.viewmodel;

import domain.CheckForNetworkUseCase;
import domain.CheckPhoneNumberUseCase;
import o.DigestTask;
import shared.GetUserLanguageUseCase;
import o.SecureKeystore;
import domain.SetScaStateUseCase;
import domain.VerifyRegisteredPhoneNumberPrefixUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class ScaEnterPhoneNumberViewModel_Factory implements breakIfDocTypeMissing<ScaEnterPhoneNumberViewModel> {
  /**
   * The static type here is DigestTask, and in the next field SecureKeystore. The providers must
   * yield those types, whatever the field names suggest.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<DigestTask> saveRegisteredPhoneNumberPrefixUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SecureKeystore> saveRegisteredPhoneNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<VerifyRegisteredPhoneNumberPrefixUseCase> verifyRegisteredPhoneNumberPrefixUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Only references are stored. Nothing is resolved or validated until get(), so a misconfigured
   * provider shows up when a ViewModel is created, not here.
   */
  public ScaEnterPhoneNumberViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<DigestTask> saveRegisteredPhoneNumberPrefixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SecureKeystore> saveRegisteredPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<VerifyRegisteredPhoneNumberPrefixUseCase> verifyRegisteredPhoneNumberPrefixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.saveRegisteredPhoneNumberPrefixUseCaseProvider = saveRegisteredPhoneNumberPrefixUseCaseProvider;
    this.saveRegisteredPhoneNumberUseCaseProvider = saveRegisteredPhoneNumberUseCaseProvider;
    this.checkPhoneNumberUseCaseProvider = checkPhoneNumberUseCaseProvider;
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.verifyRegisteredPhoneNumberPrefixUseCaseProvider = verifyRegisteredPhoneNumberPrefixUseCaseProvider;
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public ScaEnterPhoneNumberViewModel get() {
    // The seven get() calls run left to right, so providers with side effects act in field order.
    // If any one throws, the later ones are not called and no ViewModel is built. Each successful
    // call returns a distinct ViewModel, because newInstance uses new.
    return newInstance(saveRegisteredPhoneNumberPrefixUseCaseProvider.get(), saveRegisteredPhoneNumberUseCaseProvider.get(), checkPhoneNumberUseCaseProvider.get(), setScaStateUseCaseProvider.get(), verifyRegisteredPhoneNumberPrefixUseCaseProvider.get(), getUserLanguageUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory per call, unlike
   * ScaCnpMismatchViewModel_Factory, which needs no providers and shares one instance.
   */
  public static ScaEnterPhoneNumberViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<DigestTask> saveRegisteredPhoneNumberPrefixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SecureKeystore> saveRegisteredPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<VerifyRegisteredPhoneNumberPrefixUseCase> verifyRegisteredPhoneNumberPrefixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new ScaEnterPhoneNumberViewModel_Factory(saveRegisteredPhoneNumberPrefixUseCaseProvider, saveRegisteredPhoneNumberUseCaseProvider, checkPhoneNumberUseCaseProvider, setScaStateUseCaseProvider, verifyRegisteredPhoneNumberPrefixUseCaseProvider, getUserLanguageUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Lets callers that already hold the seven values build the ViewModel without providers.
   * Argument order is the ViewModel constructor's, with the DigestTask value first and the
   * SecureKeystore value second.
   */
  public static ScaEnterPhoneNumberViewModel newInstance(
      DigestTask saveRegisteredPhoneNumberPrefixUseCase,
      SecureKeystore saveRegisteredPhoneNumberUseCase,
      CheckPhoneNumberUseCase checkPhoneNumberUseCase, SetScaStateUseCase setScaStateUseCase,
      VerifyRegisteredPhoneNumberPrefixUseCase verifyRegisteredPhoneNumberPrefixUseCase,
      GetUserLanguageUseCase getUserLanguageUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new ScaEnterPhoneNumberViewModel(saveRegisteredPhoneNumberPrefixUseCase, saveRegisteredPhoneNumberUseCase, checkPhoneNumberUseCase, setScaStateUseCase, verifyRegisteredPhoneNumberPrefixUseCase, getUserLanguageUseCase, checkForNetworkUseCase);
  }
}
