package o;

public final class provideCameraProvider {
    private final provideFaceDetectoronfido_capture_sdk_core_release detector = provideFaceDetectoronfido_capture_sdk_core_release.INSTANCE;
    private int cameraId;

    public final provideCameraProvider setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public final provideImageAnalyzeronfido_capture_sdk_core_release create() {
        return new provideErrorHandleronfido_capture_sdk_core_release(this.cameraId, this.detector);
    }
}
