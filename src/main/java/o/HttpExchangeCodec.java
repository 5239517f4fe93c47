package o;

import java.io.IOException;

import okhttp3.Response;

public interface HttpExchangeCodec{
    // Touches the companion so that it is loaded with the interface.
    boolean companionInitialized = initCompanion();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    HttpConnection getConnection();

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long contentLength(Response response) throws IOException;

    ResponseBodySource openResponseBodySource(Response response) throws IOException;

    RequestBodySink createRequestBody(HttpRequest request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void flushRequest() throws IOException;

    void cancel();

    static boolean initCompanion() {
        Companion reference = Companion.INSTANCE;
        return true;
    }
}
