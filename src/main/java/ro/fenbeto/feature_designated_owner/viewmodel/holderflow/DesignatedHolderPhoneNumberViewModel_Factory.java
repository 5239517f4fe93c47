/*
 * Builds DesignatedHolderPhoneNumberViewModel instances from three providers stored at
 * construction. get() asks the phone-number and eligibility providers for their use cases and
 * passes them to the constructor through newInstance. It then hands the no-internet check to
 * ComposeViewModel_MembersInjector, which sets it on the new object before return. Every get()
 * call builds a new view model and queries each provider again, so whether use cases are shared
 * depends on the providers supplied. create is a static alternative to the constructor.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import shared.NoInternetCheckUseCase;
import shared.ValidatePhoneEligibilityUseCase;
import shared.ValidatePhoneNumberUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderPhoneNumberViewModel_Factory implements breakIfDocTypeMissing<DesignatedHolderPhoneNumberViewModel> {
  /**
   * Provider fields are stored as given with no null check and are only read in get(), so a null
   * provider fails there, not at construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneEligibilityUseCase> validatePhoneEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderPhoneNumberViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneEligibilityUseCase> validatePhoneEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.validatePhoneEligibilityUseCaseProvider = validatePhoneEligibilityUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public DesignatedHolderPhoneNumberViewModel get() {
    // Arguments are evaluated left to right, so the phone-number provider is queried before the
    // eligibility provider, and a failure in it stops the build before anything else is fetched.
    DesignatedHolderPhoneNumberViewModel instance = newInstance(validatePhoneNumberUseCaseProvider.get(), validatePhoneEligibilityUseCaseProvider.get());
    // The no-internet check is not a constructor parameter, so it has to be set here, after
    // construction and before the instance leaves get().
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static DesignatedHolderPhoneNumberViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneEligibilityUseCase> validatePhoneEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderPhoneNumberViewModel_Factory(validatePhoneNumberUseCaseProvider, validatePhoneEligibilityUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This does not perform the member step; callers using it directly must inject the no-internet
   * check themselves, as get() does.
   */
  public static DesignatedHolderPhoneNumberViewModel newInstance(
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      ValidatePhoneEligibilityUseCase validatePhoneEligibilityUseCase) {
    return new DesignatedHolderPhoneNumberViewModel(validatePhoneNumberUseCase, validatePhoneEligibilityUseCase);
  }
}
