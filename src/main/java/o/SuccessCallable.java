/*
 * Callable that, when called, wraps the data of its stored MRZResultSuccess in a new DataSnapshot
 * and returns it.
 */
package o;

import java.util.concurrent.Callable;

public final class SuccessCallable implements Callable {
    public final MRZResultSuccess success;

    public SuccessCallable(MRZResultSuccess mRZResultSuccess) {
        this.success = mRZResultSuccess;
    }

    @Override
    public final Object call() {
        return new DataSnapshot(this.success.data);
    }
}
