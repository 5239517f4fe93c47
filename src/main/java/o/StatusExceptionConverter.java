package o;

import com.google.android.gms.common.api.Status;

/**
 * Converts a status by delegating to StatusExceptions.toException.
 */
public final class StatusExceptionConverter implements StatusConverter {
    @Override
    public final Exception convert(Status status) {
        return StatusExceptions.toException(status);
    }
}
