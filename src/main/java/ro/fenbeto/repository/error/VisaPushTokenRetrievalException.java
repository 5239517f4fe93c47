package ro.fenbeto.repository.error;

import com.telreno.network.error.ErrorException;

/** The app's error of that name. */
public final class VisaPushTokenRetrievalException extends ErrorException {
    public VisaPushTokenRetrievalException() {
        super((byte) 0);
    }
}
