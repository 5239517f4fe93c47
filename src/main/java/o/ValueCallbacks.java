/*
 * Groups two callback contracts: one receives a MatrixHCECard with its CardInfo, the other two
 * BigDecimal values.
 */
package o;

import java.math.BigDecimal;

public interface ValueCallbacks {

    public interface CardCallback extends BaseCallbacks.CardResultCallback {
        void onCard(com.insidesecure.hce.MatrixHCECard card, CardInfo cardInfo);
    }

    public interface DecimalCallback extends BaseCallbacks.DecimalResultCallback {
        void onDecimals(BigDecimal first, BigDecimal second);
    }
}
