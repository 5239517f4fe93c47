/*
 * Groups two callback interfaces that share nothing but this enclosing type. TransactionListener
 * takes transaction models with their TransferEntry lists, offers a boolean check before a
 * transaction, and signals cancel, selection and refresh. DataListener receives loaded entries or
 * MatrixHCECard cards, key-value changes, a selected model and an empty result.
 */
package o;

import com.insidesecure.hce.MatrixHCECard;

import java.util.List;

import ro.fenbeto.commons.model.OutboundTransactionModel;
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel;

public interface TransactionCallbacks {

    interface TransactionListener extends ECGOST3410Signer.BaseListener {

        boolean isTransactionAllowed(OutboundTransactionModel model, List<TransferEntry> items);

        void onCancel();

        void onTransactionsUpdated(OutboundTransactionModel model, List<TransferEntry> items);

        void onTransactionUpdated(OutboundTransactionModel model, TransferEntry content);

        void onTransactionSelected(OutboundTransactionModel model);

        void onRefresh();

    }

    interface DataListener extends ECGOST3410Signer.BaseDataListener {

        void onItemsLoaded(List<TransferEntry> items);

        void onItemLoaded(TransferEntry content);

        void onCardsLoaded(List<? extends MatrixHCECard> items);

        void onValuesChanged(String key, String value);

        void onModelSelected(KiddoU14ParentAddMoneyModel model);

        void onEmpty();

    }

}
