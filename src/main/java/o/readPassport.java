/*
 * Callable that builds, on every call, a new isRealTimeUpdatesEnabled from the string
 * "internal.remoteConfig" and a new MRZResultNotFound made from the stored source and name.
 */
package o;

import java.util.concurrent.Callable;

public final class readPassport implements Callable {
    public final MRZResultSuccess source;
    public final String name;

    public readPassport(MRZResultSuccess source, String str) {
        this.source = source;
        this.name = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new isRealTimeUpdatesEnabled("internal.remoteConfig", new MRZResultNotFound(this.source, this.name));
    }
}
