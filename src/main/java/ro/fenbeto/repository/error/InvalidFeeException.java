package ro.fenbeto.repository.error;

import com.telreno.network.error.ErrorException;

/** The app's error of that name. */
public final class InvalidFeeException extends ErrorException {
    public InvalidFeeException() {
        super((byte) 0);
    }
}
