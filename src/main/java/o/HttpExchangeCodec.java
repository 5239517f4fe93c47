/*
 * Declares one HTTP exchange over a RealConnection: writing request headers and a body sink,
 * flushing and finishing the request, reading response headers, length and body source, and
 * cancelling. Its constant field loads the nested Companion singleton together with the interface.
 */
package o;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface HttpExchangeCodec{
    // Touches the companion so that it is loaded with the interface.
    boolean companionInitialized = initCompanion();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    RealConnection getConnection();

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long contentLength(Response response) throws IOException;

    Source openResponseBodySource(Response response) throws IOException;

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest() throws IOException;

    void cancel();

    static boolean initCompanion() {
        // Only the read of INSTANCE matters here; the method always returns true.
        Companion reference = Companion.INSTANCE;
        return true;
    }
}
