/*
 * Supplies Clock time as wall-clock milliseconds since the Unix epoch.
 */
package o;

import app.Clock;

public final class SystemClock implements Clock {
    @Override // app.Clock
    public final long now() {
        return System.currentTimeMillis();
    }
}
