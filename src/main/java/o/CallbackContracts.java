/*
 * Declares two callback contracts that extend base contracts from ECGOST3410Signer. One covers
 * lifecycle events (start, stop, refresh, cancel), a P2PThreeDSecureOperation and a list of
 * MatrixHCECard items. The other covers a document side, pairs of text, amounts and a card. Each
 * contract has a static helper that forwards to its two-argument method with a null string, so a
 * caller with no extra value can still report.
 */
package o;

import com.insidesecure.hce.MatrixHCECard;

import java.math.BigDecimal;
import java.util.List;

import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation;

public interface CallbackContracts {

    interface ListCallbacks extends ECGOST3410Signer.BaseListCallbacks {

        // Reports the list without an extra value.
        static void notifyList(ListCallbacks callbacks, List list) {
            callbacks.onList(list, null);
        }

        void onStarted();

        void onStopped();

        void onRefreshed();

        void onCancelled();

        void onOperation(P2PThreeDSecureOperation operation);

        void onList(List<? extends MatrixHCECard> list, String value);
    }

    interface CardCallbacks extends ECGOST3410Signer.BaseCardCallbacks {

        // Reports the document side without an extra value.
        static void notifyDocumentSide(CardCallbacks callbacks, AddressDocumentSide side) {
            callbacks.onDocumentSide(side, null);
        }

        void onDocumentSide(AddressDocumentSide side, String value);

        void onTextPair(String first, String second);

        void onAmounts(String first, String second, BigDecimal firstAmount, BigDecimal secondAmount);

        /**
         * The boolean answer is the only result the implementer returns in this contract; every
         * other method reports events and returns nothing.
         */
        boolean acceptsSide(AddressDocumentSide side);

        void onCard(MatrixHCECard card, AddressDocumentSide side, BigDecimal amount);
    }
}
