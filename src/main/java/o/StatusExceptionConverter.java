/*
 * A StatusConverter with no fields, so a single instance can handle any number of conversions; the
 * Exception it returns comes straight from the library call.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * Converts a status by delegating to ApiExceptionUtil.fromStatus.
 */
public final class StatusExceptionConverter implements StatusConverter {
    @Override
    public final Exception convert(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
