package ro.fenbeto.repository.error;

import com.telreno.network.error.ErrorException;

/** The app's error of that name. */
public final class InstallReferrerUnavailableException extends ErrorException {
    public InstallReferrerUnavailableException() {
        super((byte) 0);
    }
}
