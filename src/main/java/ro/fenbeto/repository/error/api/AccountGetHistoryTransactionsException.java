package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class AccountGetHistoryTransactionsException extends ApiErrorException {
    public AccountGetHistoryTransactionsException() {
        super((byte) 0);
    }
}
