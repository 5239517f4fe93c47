/*
 * Builds a TransferIbanViewModel from twelve stored providers, each of which is asked for its
 * value through get(). Eleven of those values go to the view model's constructor, in a fixed order
 * that create, the constructor and newInstance all repeat. The twelfth is a second
 * CheckForNetworkUseCase provider, noInternetCheckUseCaseProvider, and it is used differently. Its
 * value is set on the finished instance through ComposeViewModel_MembersInjector, so every object
 * returned by get() is built first and injected second.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.CheckForNetworkUseCase;
import common.GetBeneficiariesAccountsListUseCase;
import common.GetBeneficiaryNameUseCase;
import app.GetCardDetailsUseCase;
import app.GetCardUseCase;
import app.GetEnrolledAccountByIbanUseCase;
import common.GetIbanInfoStringUseCase;
import shared.IsSanbNameMatchUseCase;
import shared.SaveAccountBeneficiaryUseCase;
import shared.SendSanbNameMatchingToServerUseCase;
import shared.ValidateIbanUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * The class takes part in object creation only through get(), which it overrides from
 * breakIfDocTypeMissing; it keeps no state other than the providers handed to its constructor.
 */
public final class TransferIbanViewModel_Factory implements breakIfDocTypeMissing<TransferIbanViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is fetched only when get()
   * runs, and it is fetched again on every later call to get().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidateIbanUseCase> validateIbanUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetIbanInfoStringUseCase> getIbanInfoStringUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveAccountBeneficiaryUseCase> saveAccountBeneficiaryUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsSanbNameMatchUseCase> isSanbNameMatchUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendSanbNameMatchingToServerUseCase> sendSanbNameMatchingToServerUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountByIbanUseCase> getEnrolledAccountByIbanUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardUseCase> getCardUseCaseProvider;

  /**
   * This is a second provider of the same CheckForNetworkUseCase type as
   * checkForNetworkUseCaseProvider. It never reaches the view model's constructor and feeds only
   * the member injection step in get().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public TransferIbanViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateIbanUseCase> validateIbanUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetIbanInfoStringUseCase> getIbanInfoStringUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAccountBeneficiaryUseCase> saveAccountBeneficiaryUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsSanbNameMatchUseCase> isSanbNameMatchUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendSanbNameMatchingToServerUseCase> sendSanbNameMatchingToServerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountByIbanUseCase> getEnrolledAccountByIbanUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardUseCase> getCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    // The constructor only stores the providers and calls get() on none of them, so building the
    // factory has no effect on any dependency.
    this.getBeneficiariesAccountsListUseCaseProvider = getBeneficiariesAccountsListUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getBeneficiaryNameUseCaseProvider = getBeneficiaryNameUseCaseProvider;
    this.validateIbanUseCaseProvider = validateIbanUseCaseProvider;
    this.getIbanInfoStringUseCaseProvider = getIbanInfoStringUseCaseProvider;
    this.saveAccountBeneficiaryUseCaseProvider = saveAccountBeneficiaryUseCaseProvider;
    this.isSanbNameMatchUseCaseProvider = isSanbNameMatchUseCaseProvider;
    this.sendSanbNameMatchingToServerUseCaseProvider = sendSanbNameMatchingToServerUseCaseProvider;
    this.getCardDetailsUseCaseProvider = getCardDetailsUseCaseProvider;
    this.getEnrolledAccountByIbanUseCaseProvider = getEnrolledAccountByIbanUseCaseProvider;
    this.getCardUseCaseProvider = getCardUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferIbanViewModel get() {
    // Eleven providers are resolved in the same order that newInstance declares its parameters.
    // Reordering these arguments would pass the wrong use case into a parameter slot only where
    // the two slots share a type.
    TransferIbanViewModel instance = newInstance(getBeneficiariesAccountsListUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getBeneficiaryNameUseCaseProvider.get(), validateIbanUseCaseProvider.get(), getIbanInfoStringUseCaseProvider.get(), saveAccountBeneficiaryUseCaseProvider.get(), isSanbNameMatchUseCaseProvider.get(), sendSanbNameMatchingToServerUseCaseProvider.get(), getCardDetailsUseCaseProvider.get(), getEnrolledAccountByIbanUseCaseProvider.get(), getCardUseCaseProvider.get());
    // Injection has to follow construction because it writes into an instance that already exists.
    // Leaving this line out would return a view model whose no-internet check was never set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * This static entry point does nothing beyond forwarding all twelve providers, in the
   * constructor's order, to a new factory.
   */
  public static TransferIbanViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateIbanUseCase> validateIbanUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetIbanInfoStringUseCase> getIbanInfoStringUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAccountBeneficiaryUseCase> saveAccountBeneficiaryUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsSanbNameMatchUseCase> isSanbNameMatchUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendSanbNameMatchingToServerUseCase> sendSanbNameMatchingToServerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountByIbanUseCase> getEnrolledAccountByIbanUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardUseCase> getCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TransferIbanViewModel_Factory(getBeneficiariesAccountsListUseCaseProvider, checkForNetworkUseCaseProvider, getBeneficiaryNameUseCaseProvider, validateIbanUseCaseProvider, getIbanInfoStringUseCaseProvider, saveAccountBeneficiaryUseCaseProvider, isSanbNameMatchUseCaseProvider, sendSanbNameMatchingToServerUseCaseProvider, getCardDetailsUseCaseProvider, getEnrolledAccountByIbanUseCaseProvider, getCardUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * The method takes already resolved values and constructs the view model directly, with no
   * provider lookups. Unlike get(), it does not set the no-internet check, so a caller that uses
   * it alone receives an instance without that member injected.
   */
  public static TransferIbanViewModel newInstance(
      GetBeneficiariesAccountsListUseCase getBeneficiariesAccountsListUseCaseProvider, CheckForNetworkUseCase checkForNetworkUseCaseProvider,
      GetBeneficiaryNameUseCase getBeneficiaryNameUseCaseProvider, ValidateIbanUseCase validateIbanUseCaseProvider,
      GetIbanInfoStringUseCase getIbanInfoStringUseCaseProvider, SaveAccountBeneficiaryUseCase saveAccountBeneficiaryUseCaseProvider,
      IsSanbNameMatchUseCase isSanbNameMatchUseCaseProvider,
      SendSanbNameMatchingToServerUseCase sendSanbNameMatchingToServerUseCaseProvider,
      GetCardDetailsUseCase getCardDetailsUseCaseProvider,
      GetEnrolledAccountByIbanUseCase getEnrolledAccountByIbanUseCaseProvider,
      GetCardUseCase getCardUseCaseProvider) {
    return new TransferIbanViewModel(getBeneficiariesAccountsListUseCaseProvider, checkForNetworkUseCaseProvider, getBeneficiaryNameUseCaseProvider, validateIbanUseCaseProvider, getIbanInfoStringUseCaseProvider, saveAccountBeneficiaryUseCaseProvider, isSanbNameMatchUseCaseProvider, sendSanbNameMatchingToServerUseCaseProvider, getCardDetailsUseCaseProvider, getEnrolledAccountByIbanUseCaseProvider, getCardUseCaseProvider);
  }
}
