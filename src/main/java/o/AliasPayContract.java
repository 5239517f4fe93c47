/*
 * Pairs a Presenter, which reacts to back, retry, module, card and add-money events, with a View
 * that checks aliases and transfers and opens or shows transfer screens. Both extend nested
 * interfaces of ECGOST3410Signer. The module type
 * _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule is shared by both
 * sides, passed either singly or as a list.
 */
package o;

import com.insidesecure.hce.MatrixHCECard;

import java.util.List;

import ro.fenbeto.commons.model.OutboundTransactionModel;
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel;

public interface AliasPayContract {
    interface Presenter extends ECGOST3410Signer.write {
        void onBack();

        void onModule(_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule _ro_fenbeto_p2p_viewmodel_transferaliaspayviewmodel_hiltmodules_bindsmodule);

        void onModules(List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule> list);

        /**
         * Accepts a list whose element type is MatrixHCECard or any subtype of it.
         */
        void onCards(List<? extends MatrixHCECard> list);

        void onAddMoney(KiddoU14ParentAddMoneyModel kiddoU14ParentAddMoneyModel);

        void onRetry();
    }

    interface View extends ECGOST3410Signer.ActivityViewModelLazyKt {
        void dismiss();

        boolean isAliasValid(String str);

        /**
         * Judges a transfer against the whole module list rather than against one module.
         */
        boolean isTransferValid(OutboundTransactionModel outboundTransactionModel,
                List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule> list);

        void openAlias(String str);

        void openTransfer(OutboundTransactionModel outboundTransactionModel);

        /**
         * Shows one transfer with a single module; showTransfers below takes the full list
         * instead.
         */
        void showTransfer(OutboundTransactionModel outboundTransactionModel,
                _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule _ro_fenbeto_p2p_viewmodel_transferaliaspayviewmodel_hiltmodules_bindsmodule);

        void showTransfers(OutboundTransactionModel outboundTransactionModel,
                List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule> list);
    }
}
