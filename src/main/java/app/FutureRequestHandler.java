/*
 * Request handler whose default request ignores both arguments and returns an already-completed
 * future with a null result; implementers must supply reset.
 */
package app;

import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public interface FutureRequestHandler extends RequestHandler {
    default ListenableFuture<Void> request(int sessionId,
                                           int keyCode) {
        return Futures.immediateFuture(null);
    }

    void reset();
}
