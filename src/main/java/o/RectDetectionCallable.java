/*
 * Starts the host's detection session, then looks up the input string through that session's
 * service and returns the lookup result as the task's value.
 */
package o;

import java.util.concurrent.Callable;

final class RectDetectionCallable implements Callable {

    final DetectionHost host;
    final String input;

    @Override public final Object call() throws Exception {
        host.getSession(host).start();
        return host.getSession(host)
                .getService()
                .lookup(input);
    }

    RectDetectionCallable(DetectionHost host, String input) {
        this.host = host;
        this.input = input;
    }
}
