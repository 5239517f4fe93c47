/*
 * Captures one response (URL, status code, error, body and headers) and, when run, hands all five
 * to the stored listener's onResponse in a single call. Only the listener goes through
 * ArgumentChecks.checkNotNull. The other values, including the body array reference, are stored as
 * given without checks.
 */
package common;

import java.util.Map;
import o.ConstructorMarker;
import o.ResponseListener;

final class ResponseDispatch implements Runnable {
    private final ResponseListener nationality;
    private final int statusCode;
    private final Throwable error;
    private final byte[] body;
    private final String url;
    private final Map headers;

    ResponseDispatch(String url, ResponseListener listener, int statusCode, Throwable error, byte[] body, Map headers, ConstructorMarker marker) {
        ArgumentChecks.checkNotNull(listener);
        this.nationality = listener;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.nationality.onResponse(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}
