/*
 * Walks the cards of every payment account known to the MatrixHCE singleton and asks each
 * refillable card in the initialized or active state to refill once it has expired or its key
 * count is at or below its threshold. If the singleton cannot be obtained, nothing is checked. A
 * failure while reading the key count or the expiry leaves that condition false. The reason passed
 * with the request depends on the card's payment scheme.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEAccount;
import com.insidesecure.hce.MatrixHCECard;
import com.insidesecure.hce.MatrixHCECardState;
import com.insidesecure.hce.MatrixHCEException;

public final class RefillReceiver extends BaseRefillReceiver {
  @Override
  public void checkCards() {
    MatrixHCE matrixHce;
    try {
      matrixHce = MatrixHCE.MatrixHCEFactory.getInstance();
    } catch (MatrixHCEException e) {
      return;
    }
    for (MatrixHCEAccount account :matrixHce.getPaymentAccounts()) {
      for (MatrixHCECard card :matrixHce.getCards(account.getAccountName())) {
        card.getCardName();
        if ((card instanceof RefillableCard) && (card.getState() == MatrixHCECardState.INITIALIZED || card.getState() == MatrixHCECardState.ACTIVE)) {
          RefillableCard refillableCard = (RefillableCard) card;
          // Stays 0 when getSukCount throws, so an expired Mastercard card whose count could not
          // be read reports the out-of-keys reason.
          long sukCount = 0L;
          boolean sukCountLowerThanThreshold = false;
          try {
            sukCount = refillableCard.getSukCount();
            // The comparison is inclusive: a count of 5 with a threshold of 5 already triggers a
            // refill.
            sukCountLowerThanThreshold = sukCount <= refillableCard.getSukThreshold();
          } catch (MatrixHCEException e) {
          }
          boolean expirationDateBeforeCurrentTime = false;
          try {
            long expireTimestamp = refillableCard.getExpirationTimestamp();
            if (System.currentTimeMillis() >= expireTimestamp) {
              expirationDateBeforeCurrentTime = true;
            }
          } catch (MatrixHCEException e) {
          }
          // A refill is requested once the card has expired or its key count reached the threshold.
          if (expirationDateBeforeCurrentTime || sukCountLowerThanThreshold) {
            switch (refillableCard.getPaymentScheme()) {
              case MASTERCARD:
              case MASTERCARD_2_X:
                // With a threshold of 5, a count of 0 reports out-of-keys and a count of 3 reports
                // threshold-near.
                if (sukCount == 0L) {
                  refillableCard.requestRefill("hce_lifecycle_refill_required_reason_out_of_suks");
                } else {
                  refillableCard.requestRefill("hce_lifecycle_refill_required_reason_suk_threshold_near");
                }
                break;
              case VISA:
                refillableCard.requestRefill("hce_lifecycle_refill_required_reason_luk_threshold_near");
                break;
              // Cards of any other scheme are never asked to refill.
              default:
                break;
            }
          }
        }
      }
    }
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    super.onReceive(context, intent);
  }
}
