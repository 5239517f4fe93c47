/*
 * Runnable that reports one detection request to the host's listener: it signals onStart, then
 * calls onEmptyResult when the request's result reference holds null, or onResult otherwise,
 * passing the request and payload along.
 */
package common;

final class DetectionDispatchTask implements Runnable {
    final DetectionRequest request;
    final DetectionHost host;
    final DetectionPayload payload;

    DetectionDispatchTask(DetectionHost detectionHost, DetectionRequest detectionRequest, DetectionPayload detectionPayload) {
        this.host = detectionHost;
        this.request = detectionRequest;
        this.payload = detectionPayload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DetectionHost.listenerOf(this.host).onStart();
        if (this.request.result.get() == null) {
            DetectionHost.listenerOf(this.host).onEmptyResult(this.request, this.payload);
        } else {
            DetectionHost.listenerOf(this.host).onResult(this.request, this.payload);
        }
    }
}
