/*
 * Records one failed camera startup attempt as an immutable AttemptState: the time since the
 * attempt began, the attempt number, an error code classified from the failure, and the throwable
 * kept, which may be the failure's cause rather than the failure itself.
 */
package domain;

import android.os.SystemClock;

import androidx.camera.core.impl.CameraValidator;

public final class CameraInitFailure implements CameraStartup.AttemptState {
    private final long elapsedMillis;
    private final int attempt;
    private final int errorCode;
    private final Throwable throwable;

    public CameraInitFailure(long startElapsed, int attempt, Throwable throwable) {
        // startElapsed must come from the elapsedRealtime clock, for example a start of 1000 read
        // at 1450 gives 450.
        this.elapsedMillis = SystemClock.elapsedRealtime() - startElapsed;
        this.attempt = attempt;

        // Unwraps an initialization failure to its cause and maps it to an error code.
        if (throwable instanceof CameraValidator.CameraIdListIncorrectException) {
            this.errorCode = 2;
            this.throwable = throwable;
        } else if (throwable instanceof androidx.camera.core.InitializationException) {
            Throwable cause = throwable.getCause();
            // An InitializationException with no cause is kept as-is and then falls through to
            // code 0.
            Throwable finalThrowable = cause != null ? cause : throwable;
            this.throwable = finalThrowable;
            if (finalThrowable instanceof androidx.camera.core.CameraUnavailableException) {
                this.errorCode = 2;
            } else if (finalThrowable instanceof IllegalArgumentException) {
                this.errorCode = 1;
            } else {
                this.errorCode = 0;
            }
        } else {
            // Any other throwable, null included since instanceof is false for null, gets code 0
            // and is stored unchanged.
            this.errorCode = 0;
            this.throwable = throwable;
        }
    }

    @Override
    public int errorCode() {
        return errorCode;
    }

    @Override
    public long elapsedMillis() {
        return elapsedMillis;
    }

    @Override
    public Throwable throwable() {
        return throwable;
    }
}
