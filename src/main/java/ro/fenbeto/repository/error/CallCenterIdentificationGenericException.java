package ro.fenbeto.repository.error;

import com.telreno.network.error.ErrorException;

/** The app's error of that name. */
public final class CallCenterIdentificationGenericException extends ErrorException {
    public CallCenterIdentificationGenericException() {
        super((byte) 0);
    }
}
