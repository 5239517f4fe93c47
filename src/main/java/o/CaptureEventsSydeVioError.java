/*
 * Builder that starts from CaptureEventsSydeVioUploadCompleted's default instance, ignoring its
 * byte argument.
 */
package o;

public final class CaptureEventsSydeVioError extends TransactionRange {
    CaptureEventsSydeVioError(byte b) {
        super(CaptureEventsSydeVioUploadCompleted.defaultInstance);
    }
}
