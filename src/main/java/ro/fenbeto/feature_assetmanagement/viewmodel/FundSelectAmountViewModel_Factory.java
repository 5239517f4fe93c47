/*
 * Hilt factory that builds FundSelectAmountViewModel. Four use-case providers feed the constructor
 * through newInstance. The fifth provider, for NoInternetCheckUseCase, is then injected into the
 * new instance through ComposeViewModel_MembersInjector. The order is construct first, then
 * inject. create only wraps the constructor, and the providers are not called until get runs.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import common.GetAccountBalanceUseCase;
import common.GetInvestmentAmountAndFeeUseCase;
import common.GetInvestmentInfoByFlowTypeUseCase;
import common.GetOwnedFundDetailsUseCase;
import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundSelectAmountViewModel_Factory implements breakIfDocTypeMissing<FundSelectAmountViewModel> {
  /**
   * The four providers up to getInvestmentInfoByFlowTypeUseCaseProvider supply the constructor
   * arguments, in this order.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentAmountAndFeeUseCase> getInvestmentAmountAndFeeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOwnedFundDetailsUseCase> getOwnedFundDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentInfoByFlowTypeUseCase> getInvestmentInfoByFlowTypeUseCaseProvider;

  /**
   * This provider is not passed to the constructor; its value is injected after construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FundSelectAmountViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentAmountAndFeeUseCase> getInvestmentAmountAndFeeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOwnedFundDetailsUseCase> getOwnedFundDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentInfoByFlowTypeUseCase> getInvestmentInfoByFlowTypeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.getInvestmentAmountAndFeeUseCaseProvider = getInvestmentAmountAndFeeUseCaseProvider;
    this.getOwnedFundDetailsUseCaseProvider = getOwnedFundDetailsUseCaseProvider;
    this.getInvestmentInfoByFlowTypeUseCaseProvider = getInvestmentInfoByFlowTypeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FundSelectAmountViewModel get() {
    // Every get call asks each provider again and builds a new view model.
    FundSelectAmountViewModel instance = newInstance(
        getAccountBalanceUseCaseProvider.get(), getInvestmentAmountAndFeeUseCaseProvider.get(), getOwnedFundDetailsUseCaseProvider.get(), getInvestmentInfoByFlowTypeUseCaseProvider.get());
    // Injection has to follow construction, so this use case is not yet set while the constructor
    // runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FundSelectAmountViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentAmountAndFeeUseCase> getInvestmentAmountAndFeeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOwnedFundDetailsUseCase> getOwnedFundDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentInfoByFlowTypeUseCase> getInvestmentInfoByFlowTypeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundSelectAmountViewModel_Factory(getAccountBalanceUseCaseProvider, getInvestmentAmountAndFeeUseCaseProvider,
        getOwnedFundDetailsUseCaseProvider, getInvestmentInfoByFlowTypeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without member injection; a caller who uses this directly must inject
   * NoInternetCheckUseCase itself, as get does.
   */
  public static FundSelectAmountViewModel newInstance(GetAccountBalanceUseCase getAccountBalanceUseCase,
      GetInvestmentAmountAndFeeUseCase getInvestmentAmountAndFeeUseCase, GetOwnedFundDetailsUseCase getOwnedFundDetailsUseCase,
      GetInvestmentInfoByFlowTypeUseCase getInvestmentInfoByFlowTypeUseCase) {
    return new FundSelectAmountViewModel(getAccountBalanceUseCase,
        getInvestmentAmountAndFeeUseCase, getOwnedFundDetailsUseCase, getInvestmentInfoByFlowTypeUseCase);
  }
}
