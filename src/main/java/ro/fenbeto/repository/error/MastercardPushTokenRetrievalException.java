package ro.fenbeto.repository.error;

import com.telreno.network.error.ErrorException;

/** The app's error of that name. */
public final class MastercardPushTokenRetrievalException extends ErrorException {
    public MastercardPushTokenRetrievalException() {
        super((byte) 0);
    }
}
