/*
 * Builds DesignatedHolderInfoTourViewModel instances from four providers. get() resolves the
 * info-tour details use case, the available-cards use case and one NetworkCheckUseCase, and passes
 * them to the constructor through newInstance. It then resolves a second NetworkCheckUseCase from
 * a separate provider and hands it to ComposeViewModel_MembersInjector for the built instance.
 * Construction must come first, because member injection needs the object.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.GetDesignatedHolderAvailableCardsUseCase;
import shared.NetworkCheckUseCase;
import o.breakIfDocTypeMissing;
import domain.GetDesignatedHolderInfoTourDetailsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderInfoTourViewModel_Factory implements breakIfDocTypeMissing<DesignatedHolderInfoTourViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderInfoTourDetailsUseCase> getDesignatedHolderInfoTourDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderAvailableCardsUseCase> getDesignatedHolderAvailableCardsUseCaseProvider;

  /**
   * Supplies the NetworkCheckUseCase that goes into the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  /**
   * Supplies the NetworkCheckUseCase applied after construction. It has the same type as the one
   * above but is a separate provider, so the two may yield different objects.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderInfoTourViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderInfoTourDetailsUseCase> getDesignatedHolderInfoTourDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderAvailableCardsUseCase> getDesignatedHolderAvailableCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getDesignatedHolderInfoTourDetailsUseCaseProvider = getDesignatedHolderInfoTourDetailsUseCaseProvider;
    this.getDesignatedHolderAvailableCardsUseCaseProvider = getDesignatedHolderAvailableCardsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Each call creates a new view model and asks each of the four providers once.
   */
  @Override
  public DesignatedHolderInfoTourViewModel get() {
    DesignatedHolderInfoTourViewModel instance = newInstance(getDesignatedHolderInfoTourDetailsUseCaseProvider.get(), getDesignatedHolderAvailableCardsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // This runs only after newInstance returns, since it needs the built instance; without it the
    // post-construction dependency is never applied.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor. The two NetworkCheckUseCase
   * providers share a type, so swapping them would compile but put each in the other's slot.
   */
  public static DesignatedHolderInfoTourViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderInfoTourDetailsUseCase> getDesignatedHolderInfoTourDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderAvailableCardsUseCase> getDesignatedHolderAvailableCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderInfoTourViewModel_Factory(getDesignatedHolderInfoTourDetailsUseCaseProvider, getDesignatedHolderAvailableCardsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls the constructor with already-resolved dependencies and does no member injection, so the
   * step done in get() does not happen here.
   */
  public static DesignatedHolderInfoTourViewModel newInstance(
      GetDesignatedHolderInfoTourDetailsUseCase getDesignatedHolderInfoTourDetailsUseCase,
      GetDesignatedHolderAvailableCardsUseCase getDesignatedHolderAvailableCardsUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new DesignatedHolderInfoTourViewModel(getDesignatedHolderInfoTourDetailsUseCase, getDesignatedHolderAvailableCardsUseCase, checkForNetworkUseCase);
  }
}
