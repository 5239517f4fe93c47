/*
 * Groups two callbacks: one signals completion, one delivers available and pending amounts with a
 * card.
 */
package o;

import java.math.BigDecimal;

public interface Randomizer {

    interface Listener extends WorkflowComponentFactory.Callback {

        void onCompleted();
    }

    interface AmountCallback extends WorkflowComponentFactory.ResultCallback {

        void onAmounts(BigDecimal availableAmount, BigDecimal totalAmountPending, com.insidesecure.hce.MatrixHCECard card);
    }
}
