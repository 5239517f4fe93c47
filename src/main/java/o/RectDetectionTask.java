/*
 * Starts the host's detection session and then, in this order, emits its events, finishes it,
 * applies an action through ImeHelper with the response's value, and submits the response to the
 * session.
 */
package o;

final class RectDetectionTask implements Runnable {

    final DetectionHost host;
    final DocumentResponse response;

    @Override public final void run() {
        host.getSession(host).start();
        DetectionSession session = host.getSession(host);
        {
            DocumentResponse r = response;
            {
                session.getEvents().emit();
                session.finish();
                ImeHelper.applyAction(r.value);
                session.submit(r);
            }
        }
    }

    RectDetectionTask(DetectionHost host, DocumentResponse response) {
        this.host = host;
        this.response = response;
    }
}
