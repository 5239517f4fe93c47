/*
 * Declares three string-keyed transaction calls (create, fetch token, submit), each returning an
 * ApiCall.
 */
package o;

import common.TransactionResult;

public interface AppTransactionApi extends X509SignatureUtil {
    ApiCall<TransactionResult> createTransaction(String str);

    ApiCall<AppTransactionToken> getTransactionToken(String str);

    ApiCall<TransactionResult> submitTransaction(String str);
}
