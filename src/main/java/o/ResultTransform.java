/*
 * Maps a result into another pending result; failures pass through unchanged unless onFailure is
 * overridden.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class ResultTransform<R extends Result, S extends Result> {
    public abstract PendingApiResult<S> then(R result);

    public Status onFailure(Status status) {
        return status;
    }
}
