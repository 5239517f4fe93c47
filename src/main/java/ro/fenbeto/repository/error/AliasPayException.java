package ro.fenbeto.repository.error;

import com.telreno.network.error.ErrorException;

/** The app's error of that name. */
public final class AliasPayException extends ErrorException {
    public AliasPayException() {
        super((byte) 0);
    }
}
