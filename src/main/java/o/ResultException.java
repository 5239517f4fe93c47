/*
 * IOException that carries an AppUpdateResultDownloaded result alongside its message and optional
 * cause, readable through getResult.
 */
package o;

import java.io.IOException;

final class ResultException extends IOException {
    private final AppUpdateResultDownloaded result;

    ResultException(AppUpdateResultDownloaded result, String message) {
        super(message);
        this.result = result;
    }

    ResultException(AppUpdateResultDownloaded result, String message, Throwable cause) {
        super(message, cause);
        this.result = result;
    }

    final AppUpdateResultDownloaded getResult() {
        return result;
    }
}
