/*
 * Thread pool with no core threads and at most one worker, whose idle worker ends after 30 units.
 */
package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class readNfcTagInternal extends ThreadPoolExecutor {
    public readNfcTagInternal(TimeUnit unit, BlockingQueue queue) {
        super(0, 1, 30, unit, queue);
    }
}
