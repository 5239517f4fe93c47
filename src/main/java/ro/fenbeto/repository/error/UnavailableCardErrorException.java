package ro.fenbeto.repository.error;

import com.telreno.network.error.ErrorException;

/** The app's error of that name. */
public final class UnavailableCardErrorException extends ErrorException {
    public UnavailableCardErrorException() {
        super((byte) 0);
    }
}
