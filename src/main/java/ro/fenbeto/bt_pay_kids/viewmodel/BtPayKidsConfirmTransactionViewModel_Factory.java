/*
 * Builds BtPayKidsConfirmTransactionViewModel from nine providers in two steps. get pulls values
 * from eight providers for the constructor, then pulls the ninth and sets it through
 * ComposeViewModel_MembersInjector before returning the instance. The static create mirrors the
 * constructor argument for argument, while newInstance does only the constructor step. Providers
 * are stored but not called when the factory is built, so each get call asks every provider again.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import common.CheckPaymentAvailabilityUseCase;
import shared.GetKiddoU14ParentAddMoneyFeeUseCase;
import core.GetParentAndChildLimitsUseCase;
import shared.GetParentChildConnectionsFromDbUseCase;
import shared.InitiateTransferUseCase;
import common.MatrixHceManager;
import shared.NetworkCheckUseCase;
import core.ValueFactory;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsConfirmTransactionViewModel_Factory implements ValueFactory<BtPayKidsConfirmTransactionViewModel> {
  private final ValueProvider<SavedStateHandle> savedStateHandleProvider;

  private final ValueProvider<MatrixHceManager> matrixHceManagerProvider;

  private final ValueProvider<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider;

  private final ValueProvider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider;

  /**
   * Two providers share the NetworkCheckUseCase type. This one feeds the constructor, while
   * noInternetCheckUseCaseProvider feeds member injection, so the compiler would not catch them
   * being swapped in create or the constructor.
   */
  private final ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final ValueProvider<InitiateTransferUseCase> initiateTransferUseCaseProvider;

  private final ValueProvider<GetParentAndChildLimitsUseCase> getParentAndChildLimitsUseCaseProvider;

  private final ValueProvider<GetKiddoU14ParentAddMoneyFeeUseCase> getKiddoU14ParentAddMoneyFeeUseCaseProvider;

  /**
   * Its value is set on the built instance rather than passed to the view model's constructor.
   */
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Parameter order must match create's, because create passes its arguments through by position.
   */
  public BtPayKidsConfirmTransactionViewModel_Factory(
      ValueProvider<SavedStateHandle> savedStateHandleProvider,
      ValueProvider<MatrixHceManager> matrixHceManagerProvider,
      ValueProvider<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider,
      ValueProvider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<InitiateTransferUseCase> initiateTransferUseCaseProvider,
      ValueProvider<GetParentAndChildLimitsUseCase> getParentAndChildLimitsUseCaseProvider,
      ValueProvider<GetKiddoU14ParentAddMoneyFeeUseCase> getKiddoU14ParentAddMoneyFeeUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.matrixHceManagerProvider = matrixHceManagerProvider;
    this.getParentChildConnectionsFromDbUseCaseProvider = getParentChildConnectionsFromDbUseCaseProvider;
    this.checkPaymentAvailabilityUseCaseProvider = checkPaymentAvailabilityUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.initiateTransferUseCaseProvider = initiateTransferUseCaseProvider;
    this.getParentAndChildLimitsUseCaseProvider = getParentAndChildLimitsUseCaseProvider;
    this.getKiddoU14ParentAddMoneyFeeUseCaseProvider = getKiddoU14ParentAddMoneyFeeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtPayKidsConfirmTransactionViewModel get() {
    // Java evaluates the arguments left to right, so on each request every provider is asked once,
    // in the order written here.
    BtPayKidsConfirmTransactionViewModel instance = newInstance(savedStateHandleProvider.get(), matrixHceManagerProvider.get(), getParentChildConnectionsFromDbUseCaseProvider.get(), checkPaymentAvailabilityUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), initiateTransferUseCaseProvider.get(), getParentAndChildLimitsUseCaseProvider.get(), getKiddoU14ParentAddMoneyFeeUseCaseProvider.get());
    // Member injection comes after construction, so the constructor has finished before the
    // no-internet use case is set, and the instance is returned only after both steps.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; argument position is the only link between
   * each provider and its field.
   */
  public static BtPayKidsConfirmTransactionViewModel_Factory create(
      ValueProvider<SavedStateHandle> savedStateHandleProvider,
      ValueProvider<MatrixHceManager> matrixHceManagerProvider,
      ValueProvider<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider,
      ValueProvider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<InitiateTransferUseCase> initiateTransferUseCaseProvider,
      ValueProvider<GetParentAndChildLimitsUseCase> getParentAndChildLimitsUseCaseProvider,
      ValueProvider<GetKiddoU14ParentAddMoneyFeeUseCase> getKiddoU14ParentAddMoneyFeeUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsConfirmTransactionViewModel_Factory(savedStateHandleProvider, matrixHceManagerProvider, getParentChildConnectionsFromDbUseCaseProvider, checkPaymentAvailabilityUseCaseProvider, checkForNetworkUseCaseProvider, initiateTransferUseCaseProvider, getParentAndChildLimitsUseCaseProvider, getKiddoU14ParentAddMoneyFeeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without member injection, so an instance made here has had its
   * no-internet use case set by neither this method nor this factory.
   */
  public static BtPayKidsConfirmTransactionViewModel newInstance(SavedStateHandle savedStateHandle,
      MatrixHceManager matrixHceManager,
      GetParentChildConnectionsFromDbUseCase getParentChildConnectionsFromDbUseCase,
      CheckPaymentAvailabilityUseCase checkPaymentAvailabilityUseCase,
      NetworkCheckUseCase checkForNetworkUseCase,
      InitiateTransferUseCase initiateTransferUseCase,
      GetParentAndChildLimitsUseCase getParentAndChildLimitsUseCase,
      GetKiddoU14ParentAddMoneyFeeUseCase getKiddoU14ParentAddMoneyFeeUseCase) {
    return new BtPayKidsConfirmTransactionViewModel(savedStateHandle, matrixHceManager, getParentChildConnectionsFromDbUseCase, checkPaymentAvailabilityUseCase, checkForNetworkUseCase, initiateTransferUseCase, getParentAndChildLimitsUseCase, getKiddoU14ParentAddMoneyFeeUseCase);
  }
}
