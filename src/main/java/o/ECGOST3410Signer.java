/*
 * Groups two nested contracts. CardSession drives work on a MatrixHCECard: preparing, processing
 * with a threshold and media source, starting, stopping and choosing a document side.
 * SignerCallback receives progress, success, failure and contact notifications and posts text
 * messages. Each contract has a static helper that fills in default arguments before delegating to
 * an instance method. Neither helper keeps any state of its own.
 */
package o;

import com.insidesecure.hce.MatrixHCECard;

import java.math.BigDecimal;

import kotlin.Pair;
import ro.fenbeto.commons.model.TransactionContactModel;

public interface ECGOST3410Signer {

    interface CardSession extends WorkflowComponentFactory.Base {

        MatrixHCECard getCard(ProofOfAddressProofOfAddressDocumentSide side);

        void prepare(String side);

        void process(MatrixHCECard card, BigDecimal threshold, DocumentCompanion companion, VideoSource source, boolean active, boolean select);

        void process(String side);

        void cancel();

        boolean isActive();

        void select(ProofOfAddressProofOfAddressDocumentSide side);

        void update(boolean flag, ProofOfAddressProofOfAddressDocumentSide side, String s1, String s2);

        void update(String s1, String s2);

        void start(MatrixHCECard card, BigDecimal real);

        void stop();

        // Bit 0x10 of mask defaults active to false, bit 0x20 defaults select to true
        static void transmit(CardSession session, MatrixHCECard card, BigDecimal amount, DocumentCompanion companion, VideoSource source, boolean active, boolean select, int mask) {
            // The flags can only force values: a clear bit leaves the caller's argument as given.
            // For example, mask 48 always yields active=false and select=true, while mask 0 passes
            // both through unchanged.
            if ((mask & 16) != 0) {
                active = false;
            }
            if ((mask & 32) != 0) {
                select = true;
            }
            // Defaulting must finish before this call, because process receives the adjusted
            // booleans by value.
            session.process(card, amount, companion, source, active, select);
        }
    }

    interface SignerCallback extends WorkflowComponentFactory.Shared {

        void bind(ProofOfAddressProofOfAddressDocumentSide side, String info);

        void unbind();

        void reset();

        void onSuccess();

        void onFailure();

        void onProgress();

        void onBack();

        void onResult();

        void onContact(ProofOfAddressProofOfAddressDocumentSide side, TransactionContactModel contact);

        void refresh();

        void onPair(Pair<String, PairValue> pair);

        void onCancel();

        void post(String text, String detail);

        void post(String text, String detail, final WorkflowLoadingViewModelViewStateShowWaitingMessages.Listener listener, final String level);

        /**
         * Supplies an empty string as the level, so implementations must accept "" as the default
         * level.
         */
        static void send(SignerCallback component, String text, String detail, WorkflowLoadingViewModelViewStateShowWaitingMessages.Listener listener) {
            component.post(text, detail, listener, "");
        }
    }
}
