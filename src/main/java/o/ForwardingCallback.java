/*
 * Adapts a ResponseListener callback into a ResponseHandler call, forwarding status, error and
 * data together with the tag fixed at construction.
 */
package o;

import java.util.Map;

final class ForwardingCallback implements ResponseListener {
    final ResponseHandler delegate;
    final String tag;

    @Override
    public final void onResponse(String source, int status, Throwable error, byte[] data, Map map) {
        // The source and map arguments are dropped.
        this.delegate.handleResponse(status, error, data, this.tag);
    }

    ForwardingCallback(ResponseHandler delegate, String tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

}
