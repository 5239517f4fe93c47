package o;

import java.util.Map;

/** Told of the outcome of a network request: its url, the status code, the error if any, the body and the headers. */
public interface ResponseListener {
    void onResponse(String url, int statusCode, Throwable error, byte[] body, Map headers);
}
