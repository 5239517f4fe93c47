/*
 * Immutable pair of a message and a Status exposed as a ResultAnnotations.Outcome; its constructor
 * takes the message first, then the status.
 */
package o;

import com.google.android.gms.common.api.Status;

final class LivenessFragment implements ResultAnnotations.Outcome {
    private final Status status;
    private final String message;

    public LivenessFragment(final String message, final Status status) {
        this.message = message;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
