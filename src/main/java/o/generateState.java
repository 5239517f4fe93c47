/*
 * Paired contracts for a payment flow: Callbacks are what the display side must offer, and
 * Listener is what user actions call.
 */
package o;

import com.insidesecure.hce.MatrixHCECard;

import java.math.BigDecimal;
import java.util.List;

import ro.fenbeto.commons.model.OutboundTransactionModel;

public interface generateState {

    /**
     * Display side: shows one or two amounts, card lists, proof-of-address data and document
     * uploads, and can refresh, reset or finish the flow.
     */
    public interface Callbacks extends ECGOST3410Signer.write {
        void showAmount(BigDecimal amount);

        void refresh();

        void reset();

        void finishFlow();

        void showAmounts(BigDecimal firstAmount, BigDecimal secondAmount);

        void read(List<? extends MatrixHCECard> cards);

        void read(ProofOfAddressCompanion proofOfAddress);

        void write(List<PoaDocumentUpload> documents);
    }

    /**
     * Action side: submits or confirms payments and transactions, reports toggles, and attaches
     * document uploads to a card or a transaction.
     */
    public interface Listener extends ECGOST3410Signer.ActivityViewModelLazyKt {
        void submitPayment(BigDecimal amount, int option, MatrixHCECard card);

        void submitTransaction(OutboundTransactionModel transaction);

        void onToggle(boolean checked);

        void onCardDocuments(MatrixHCECard card, List<PoaDocumentUpload> documents, boolean flag);

        void confirmTransaction(OutboundTransactionModel transaction, boolean flag);

        void onTransactionDocuments(OutboundTransactionModel transaction, MatrixHCECard card, List<PoaDocumentUpload> documents);

        void write(String text, boolean flag);
    }
}
