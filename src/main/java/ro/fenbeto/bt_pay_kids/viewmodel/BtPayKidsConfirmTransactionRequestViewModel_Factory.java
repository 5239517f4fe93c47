/*
 * Creates BtPayKidsConfirmTransactionRequestViewModel instances from eight providers. Seven of
 * them feed the constructor through newInstance, and the eighth supplies a NetworkCheckUseCase
 * that get injects into the built instance. The constructor and create only store providers; get
 * pulls one value from each provider on every call. Two providers share the NetworkCheckUseCase
 * type but fill different roles: checkForNetworkUseCaseProvider is a constructor argument, and
 * noInternetCheckUseCaseProvider is used only for member injection.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.GetKiddoU14ParentAddMoneyFeeUseCase;
import shared.GetParentChildConnectionsFromDbUseCase;
import shared.InitiateTransferUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.MatrixHceManager;
import shared.NetworkCheckUseCase;
import shared.RequestBtKidsCardBalanceUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsConfirmTransactionRequestViewModel_Factory implements InstanceFactory<BtPayKidsConfirmTransactionRequestViewModel> {
    private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

    private final InstanceProvider<MatrixHceManager> matrixHceManagerProvider;

    private final InstanceProvider<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider;

    private final InstanceProvider<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider;

    /**
     * This provider goes to the view model constructor; it is distinct from
     * noInternetCheckUseCaseProvider even though both have the same type.
     */
    private final InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

    private final InstanceProvider<InitiateTransferUseCase> initiateTransferUseCaseProvider;

    private final InstanceProvider<GetKiddoU14ParentAddMoneyFeeUseCase> getKiddoU14ParentAddMoneyFeeUseCaseProvider;

    /**
     * Used only after construction, for member injection through ComposeViewModel_MembersInjector.
     */
    private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

    /**
     * Two parameters share the NetworkCheckUseCase type, so swapping them still compiles but
     * silently exchanges the constructor dependency and the injected one.
     */
    public BtPayKidsConfirmTransactionRequestViewModel_Factory(InstanceProvider<SavedStateHandle> savedStateHandleProvider, InstanceProvider<MatrixHceManager> matrixHceManagerProvider, InstanceProvider<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider, InstanceProvider<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider, InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider, InstanceProvider<InitiateTransferUseCase> initiateTransferUseCaseProvider, InstanceProvider<GetKiddoU14ParentAddMoneyFeeUseCase> getKiddoU14ParentAddMoneyFeeUseCaseProvider, InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.matrixHceManagerProvider = matrixHceManagerProvider;
        this.getParentChildConnectionsFromDbUseCaseProvider = getParentChildConnectionsFromDbUseCaseProvider;
        this.requestBtKidsCardBalanceUseCaseProvider = requestBtKidsCardBalanceUseCaseProvider;
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
        this.initiateTransferUseCaseProvider = initiateTransferUseCaseProvider;
        this.getKiddoU14ParentAddMoneyFeeUseCaseProvider = getKiddoU14ParentAddMoneyFeeUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public BtPayKidsConfirmTransactionRequestViewModel get() {
        // The argument order must match newInstance's parameter order;
        // noInternetCheckUseCaseProvider is left out here because it is injected afterwards.
        BtPayKidsConfirmTransactionRequestViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.matrixHceManagerProvider.get(), this.getParentChildConnectionsFromDbUseCaseProvider.get(), this.requestBtKidsCardBalanceUseCaseProvider.get(), this.checkForNetworkUseCaseProvider.get(), this.initiateTransferUseCaseProvider.get(), this.getKiddoU14ParentAddMoneyFeeUseCaseProvider.get());
        // Injection happens after the constructor returns, so constructor code cannot rely on this
        // use case being set.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    /**
     * Each call builds a new factory, unlike the key factory, which shares one instance.
     */
    public static BtPayKidsConfirmTransactionRequestViewModel_Factory create(InstanceProvider<SavedStateHandle> savedStateHandleProvider, InstanceProvider<MatrixHceManager> matrixHceManagerProvider, InstanceProvider<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider, InstanceProvider<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider, InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider, InstanceProvider<InitiateTransferUseCase> initiateTransferUseCaseProvider, InstanceProvider<GetKiddoU14ParentAddMoneyFeeUseCase> getKiddoU14ParentAddMoneyFeeUseCaseProvider, InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        return new BtPayKidsConfirmTransactionRequestViewModel_Factory(savedStateHandleProvider, matrixHceManagerProvider, getParentChildConnectionsFromDbUseCaseProvider, requestBtKidsCardBalanceUseCaseProvider, checkForNetworkUseCaseProvider, initiateTransferUseCaseProvider, getKiddoU14ParentAddMoneyFeeUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * This bypasses the providers and member injection, so an instance built here directly has no
     * no-internet check use case injected.
     */
    public static BtPayKidsConfirmTransactionRequestViewModel newInstance(SavedStateHandle savedStateHandle, MatrixHceManager matrixHceManager, GetParentChildConnectionsFromDbUseCase getParentChildConnectionsFromDbUseCase, RequestBtKidsCardBalanceUseCase requestBtKidsCardBalanceUseCase, NetworkCheckUseCase checkForNetworkUseCase, InitiateTransferUseCase initiateTransferUseCase, GetKiddoU14ParentAddMoneyFeeUseCase getKiddoU14ParentAddMoneyFeeUseCase) {
        return new BtPayKidsConfirmTransactionRequestViewModel(savedStateHandle, matrixHceManager, getParentChildConnectionsFromDbUseCase, requestBtKidsCardBalanceUseCase, checkForNetworkUseCase, initiateTransferUseCase, getKiddoU14ParentAddMoneyFeeUseCase);
    }
}
