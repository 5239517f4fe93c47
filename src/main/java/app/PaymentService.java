/*
 * Remote API for payments, sessions, fetches and card sending, where each operation returns a Task
 * typed by its result.
 */
package app;

import com.insidesecure.hce.MatrixHCECard;

import java.math.BigDecimal;

public interface PaymentService extends RemoteApi {
    Task<PaymentResult> createPayment(String id, BigDecimal amount);

    Task<SessionInfo> getSession();

    Task<FetchResult> fetch(String id);

    Task<BalanceFlag> sendCard(MatrixHCECard card, BigDecimal amount);

    Task<PaymentReceipt> sendPayment(String id, BigDecimal amount, String extra);
}
