/*
 * Immutable pair of a Status and a message exposed as a ResultAnnotations.Detail; unlike
 * LivenessFragment, its constructor takes the status first.
 */
package o;

import com.google.android.gms.common.api.Status;

final class LivenessFragmentLauncher implements ResultAnnotations.Detail {
    private final Status status;
    private final String message;

    public LivenessFragmentLauncher(final Status status, final String message) {
        this.status = status;
        this.message = message;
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
