/*
 * Deletes an account's cards one at a time, then removes the account through the native bridge and
 * tells the listener. run() walks the list and waits on a single-permit semaphore before each
 * card.delete, so the next deletion starts only after the previous callback releases the permit or
 * the 60-second wait ends. Every outcome of a deletion removes the card locally, forwards to the
 * optional outer callback and releases the permit; the callback for the last card also clears the
 * account. An empty list goes straight to the bridge call without notifying the listener.
 */
package o;

import com.insidesecure.hce.CustomNetworkOperationProvider;
import com.insidesecure.hce.FailureInfo;
import com.insidesecure.hce.MatrixHCECard;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.NetworkOperationResponseInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Deletes the cards of an account one after another and notifies the listener after the last one.
 */
public final class CrashHandlerService implements Runnable {

  private final List<MatrixHCECard> cards;

  private final MatrixHCENetworkOperationCallback callback;

  /**
   * Used only to supply the account name passed to the bridge and the listener.
   */
  private AccountProvider accountProvider;

  private final AccountListener accountListener;

  private final String appId;

  private final String appKey;

  public CrashHandlerService(AccountProvider accountProvider, final List<MatrixHCECard> cards, AccountListener accountListener,
                             MatrixHCENetworkOperationCallback callback, String appId, String appKey) {
    this.accountProvider = accountProvider;
    this.cards = cards;
    this.accountListener = accountListener;
    this.callback = callback;
    this.appId = appId;
    this.appKey = appKey;
  }

  @Override
  public void run() {
    // One permit: the first card takes it at once, and each later card waits for the previous
    // callback's release.
    final Semaphore semaphore = new Semaphore(1);
    if (cards.isEmpty()) {
      MatrixHCENativeBridge.api695f9b5c4f6e910eaad8c581fcfae2fe9ed0ac46cc1268cf9621e72bcda98fc2(accountProvider.getAccountName());
    } else {
      for (int i = 0; i < cards.size(); i++) {
        final MatrixHCECard card = cards.get(i);
        // Only the last index triggers account removal, so in a one-card list that card is the
        // last one. The tryAcquire result is ignored, so a timeout after 60000 ms or an interrupt
        // still lets the next delete start.
        final boolean isLast = i == (cards.size() - 1);

        // Wait until the semaphore is free
        try {
          //noinspection ResultOfMethodCallIgnored
          semaphore.tryAcquire(60000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }

        card.delete(new MatrixHCENetworkOperationCallback() {

          @Override
          public void onSuccess(NetworkOperationResponseInfo arg0) {
            removeCardAndNotify();
            if (callback != null) {
              callback.onSuccess(arg0);
            }
            semaphore.release();
          }

          @Override
          public CustomNetworkOperationProvider onPrepareCall(
              NetworkOperationPreparationInfo arg0) {
            // Preparation is delegated to the outer callback when one is set, else null is
            // returned.
            return callback == null ? null : callback.onPrepareCall(arg0);
          }

          @Override
          public void onFailure(FailureInfo arg0) {
            // A failed or errored deletion still removes the card locally and, for the last card,
            // the account.
            removeCardAndNotify();
            if (callback != null) {
              callback.onFailure(arg0);
            }
            semaphore.release();
          }

          @Override
          public void onError(NetworkOperationResponseInfo arg0) {
            removeCardAndNotify();
            if (callback != null) {
              callback.onError(arg0);
            }
            semaphore.release();
          }

          // remove card and invoke listener
          private void removeCardAndNotify() {
            card.remove();
            if (isLast) {
              MatrixHCENativeBridge.api695f9b5c4f6e910eaad8c581fcfae2fe9ed0ac46cc1268cf9621e72bcda98fc2(accountProvider.getAccountName());
              accountListener
                  .onAccountRemoved(accountProvider.getAccountName());
            }
          }
        }, appId, appKey);
      }
    }

  }
}
