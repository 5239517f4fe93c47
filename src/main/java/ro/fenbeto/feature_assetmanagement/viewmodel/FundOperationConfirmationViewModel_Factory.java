/*
 * Builds FundOperationConfirmationViewModel instances from seven stored providers. get fetches six
 * use cases and passes them to the constructor through newInstance. It then fetches a second
 * NetworkCheckUseCase and injects it into the new instance before returning it. create wraps the
 * providers in a new factory, while newInstance takes ready objects and skips the injection step.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import dagger.internal.Factory;
import domain.BuyInvestUseCase;
import domain.DirectInvestUseCase;
import shared.NetworkCheckUseCase;
import domain.SellInvestUseCase;
import domain.TargetMarketUseCase;
import shared.UpdateDirectInvestUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundOperationConfirmationViewModel_Factory implements Factory<FundOperationConfirmationViewModel> {
  /**
   * Supplies the NetworkCheckUseCase passed to the constructor; noInternetCheckUseCaseProvider has
   * the same type but feeds the member injection instead.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<BuyInvestUseCase> postBuyInvestUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SellInvestUseCase> postSellInvestUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<TargetMarketUseCase> getTargetMarketUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DirectInvestUseCase> postDirectInvestUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateDirectInvestUseCase> updateDirectInvestUseCaseProvider;

  /**
   * Used only after construction, by injectNoInternetCheckUseCase in get.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FundOperationConfirmationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BuyInvestUseCase> postBuyInvestUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SellInvestUseCase> postSellInvestUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<TargetMarketUseCase> getTargetMarketUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DirectInvestUseCase> postDirectInvestUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateDirectInvestUseCase> updateDirectInvestUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.postBuyInvestUseCaseProvider = postBuyInvestUseCaseProvider;
    this.postSellInvestUseCaseProvider = postSellInvestUseCaseProvider;
    this.getTargetMarketUseCaseProvider = getTargetMarketUseCaseProvider;
    this.postDirectInvestUseCaseProvider = postDirectInvestUseCaseProvider;
    this.updateDirectInvestUseCaseProvider = updateDirectInvestUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FundOperationConfirmationViewModel get() {
    // Every get call asks each provider afresh, so the providers decide whether use cases are
    // shared or new. The argument order must match newInstance's parameters, and the two
    // NetworkCheckUseCase sources are easy to swap.
    FundOperationConfirmationViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), postBuyInvestUseCaseProvider.get(), postSellInvestUseCaseProvider.get(), getTargetMarketUseCaseProvider.get(), postDirectInvestUseCaseProvider.get(), updateDirectInvestUseCaseProvider.get());
    // Injection has to follow construction because it needs the instance; callers who use
    // newInstance alone don't get this step.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; the providers are only stored and are not queried until
   * get runs.
   */
  public static FundOperationConfirmationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BuyInvestUseCase> postBuyInvestUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SellInvestUseCase> postSellInvestUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<TargetMarketUseCase> getTargetMarketUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DirectInvestUseCase> postDirectInvestUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateDirectInvestUseCase> updateDirectInvestUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundOperationConfirmationViewModel_Factory(checkForNetworkUseCaseProvider, postBuyInvestUseCaseProvider, postSellInvestUseCaseProvider, getTargetMarketUseCaseProvider, postDirectInvestUseCaseProvider, updateDirectInvestUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only calls the constructor; callers that need the member injection must do it themselves, as
   * get does.
   */
  public static FundOperationConfirmationViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase, BuyInvestUseCase postBuyInvestUseCase,
      SellInvestUseCase postSellInvestUseCase, TargetMarketUseCase getTargetMarketUseCase,
      DirectInvestUseCase postDirectInvestUseCase,
      UpdateDirectInvestUseCase updateDirectInvestUseCase) {
    return new FundOperationConfirmationViewModel(checkForNetworkUseCase, postBuyInvestUseCase, postSellInvestUseCase, getTargetMarketUseCase, postDirectInvestUseCase, updateDirectInvestUseCase);
  }
}
