/*
 * Runs a network operation in a loop. Each round first asks the gate whether the callback may
 * proceed, then calls the subclass's attempt. If attempt returns true, the loop sleeps for the
 * next queued delay and tries again. The loop stops when the gate refuses, when attempt returns
 * false or when the delay list is empty, and onFinished then runs once. Subclasses can call
 * shouldRetry to decide whether a response counts as retryable, which may also queue a delay the
 * server asked for.
 */
package o;

import java.net.HttpURLConnection;
import java.util.LinkedList;

public abstract class RetryingRunnable implements Runnable {
    public final com.insidesecure.hce.MatrixHCENetworkOperationCallback callback;
    public final LinkedList<Integer> delays;
    private final NetworkGate next;
    public String label;
    /**
     * Set to true in the constructor, so the gate is consulted before every attempt.
     */
    private boolean needsCheck;

    public RetryingRunnable(NetworkGate next, com.insidesecure.hce.MatrixHCENetworkOperationCallback callback, boolean ignored) {
        this.next = next;
        this.callback = callback;
        this.label = null;
        this.needsCheck = true;
        LinkedList<Integer> linkedList = new LinkedList<Integer>();
        this.delays = linkedList;
        // Delays in milliseconds, taken from the end of the list: 0 first, then 10000, then 30000.
        linkedList.push(0);
        linkedList.push(10000);
        linkedList.push(30000);
    }

    protected abstract boolean attempt();

    /**
     * Returns false once the queue is empty, which ends the run loop. With the three initial
     * delays, a run makes at most four attempts, waiting 0, 10000 and 30000 ms between them,
     * unless shouldRetry queues more delays.
     */
    private boolean waitNextDelay() {
        if (delays.size() == 0) {
            return false;
        }
        int intValue = delays.removeLast().intValue();
        try {
            Thread.sleep((long) intValue);
        } catch (InterruptedException e) {
            // An interrupted sleep is only logged and still returns true, so the next attempt
            // starts early.
            e.printStackTrace();
        }
        return true;
    }

    protected void onFinished() {
    }

    /**
     * A null response is never retryable. A timeout error and HTTP 302, 500 and 503 are retryable.
     * Only a 503 without a timeout error reads the Retry-After header; for example, "5" queues
     * 5000 ms.
     */
    public boolean shouldRetry(com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse response) {
        if (response == null) {
            return false;
        }
        if (((response.error == com.insidesecure.hce.MatrixHCEError.CONNECTION_TIMED_OUT) || ((response.responseCode != null && (response.responseCode.intValue() == HttpURLConnection.HTTP_MOVED_TEMP || response.responseCode.intValue() == HttpURLConnection.HTTP_INTERNAL_ERROR)) || (response.responseCode != null && response.responseCode.intValue() == HttpURLConnection.HTTP_UNAVAILABLE)))) {
            Integer num = null;
            if (response.error != com.insidesecure.hce.MatrixHCEError.CONNECTION_TIMED_OUT && response.responseCode != null && response.responseCode.intValue() == HttpURLConnection.HTTP_UNAVAILABLE) {
                // A non-numeric Retry-After is ignored. The parsed number of seconds is converted
                // to milliseconds before it is stored, as it is later slept as milliseconds.
                String str = response.headers.get("Retry-After");
                if (str != null) {
                    try {
                        // The product is computed as a long and capped at Integer.MAX_VALUE, so a
                        // large header value cannot overflow into a wrong int.
                        num = Integer.valueOf((int) Math.min(Integer.MAX_VALUE, Integer.parseInt(str) * 1000L));
                    } catch (NumberFormatException unused) {
                    }
                }
                if (num != null) {
                    this.delays.addFirst(num);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        // A gate refusal, a false attempt or an empty delay queue each breaks out of the loop, and
        // all three paths reach onFinished.
        while (true) {
            if (this.needsCheck) {
                if (!this.next.allows(this.callback)) {
                    break;
                }
            }
            if (!attempt()) {
                break;
            }
            if (!waitNextDelay()) {
                break;
            }
        }
        onFinished();
    }
}
