/*
 * Callback base splitting outcomes into onSuccess with the result and onFailure with a Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {
    public abstract void onSuccess(R result);

    public abstract void onFailure(Status status);
}
