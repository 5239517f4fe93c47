package ro.fenbeto.repository.error;

import com.telreno.network.error.ErrorException;

/** The app's error of that name. */
public final class GetTransactionCancellationReasonsException extends ErrorException {
    public GetTransactionCancellationReasonsException() {
        super((byte) 0);
    }
}
