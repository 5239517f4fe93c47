/*
 * Callback taking a message, response code, error, response body and header map.
 */
package o;

import java.util.Map;

interface LogSink {
    void log(String str, int responseCode, Throwable ex, byte[] responseBody, Map headerFields);
}
