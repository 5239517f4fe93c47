/*
 * Runnable that captures an owner and a timestamp when it is built, and on run passes both to the
 * owner's static access$3800.
 */
package o;

final class DocumentSelectionButton implements Runnable {
    final getDocumentNameonfido_capture_sdk_core_release owner;
    final long timestamp;

    @Override
    final public void run() {
        getDocumentNameonfido_capture_sdk_core_release.access$3800(owner, timestamp);
    }

    DocumentSelectionButton(getDocumentNameonfido_capture_sdk_core_release owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }
}
