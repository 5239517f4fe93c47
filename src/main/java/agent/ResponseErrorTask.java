/*
 * Runnable that pairs a listener with an error; when run, an error of the invalid-response
 * exception type has its carried HttpResponse read for code, message and body, and any other error
 * takes the else branch.
 */
package agent;

import o.ResponseListener;

public final class ResponseErrorTask implements Runnable {

    private ResponseListener listener;

    private Throwable error;

    public ResponseErrorTask(ResponseListener listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Throwable error = this.error;
        // instanceof is false for null, so a null error goes to the else branch.
        if (error instanceof com.dynatrace.android.agent.comm.InvalidResponseException) {
            HttpResponse response = ((com.dynatrace.android.agent.comm.InvalidResponseException) error).ActivityViewModelLazyKt();
            ResponseListener listener = this.listener;
            int code = response.code;
            String message = response.message;
            String body = response.body;
        } else {
            ResponseListener listener = this.listener;
        }
    }
}
