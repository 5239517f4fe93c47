/*
 * Abstract result that a caller either awaits with a timeout or receives through a ResultCallback.
 * The status callback is optional and throws UnsupportedOperationException unless a subclass
 * overrides it.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public abstract class PendingApiResult<R extends Result> {

    public interface StatusCallback {
        void onStatus(Status status);
    }

    @ResultIgnorabilityUnspecified
    public abstract R await(long timeout, TimeUnit timeUnit);

    public abstract void setResultCallback(ResultCallback<? super R> resultCallback);

    public void setStatusCallback(StatusCallback statusCallback) {
        throw new UnsupportedOperationException();
    }
}
