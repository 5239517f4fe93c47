/*
 * On-device face detector that runs detection through VisionDetectorBase on an executor chosen
 * from its options, and logs its creation with model type and options. Whether the thick model is
 * used is read once at construction. That value decides both the logged model type and which
 * optional features are reported.
 */
package domain;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import java.util.List;

public final class OnDeviceFaceDetector extends VisionDetectorBase<List<DetectedFace>> implements FaceDetector {
    static final FaceDetectorOptions DEFAULT_OPTIONS = new FaceDetectorOptions.Builder().build();
    private final boolean fastMode;

    OnDeviceFaceDetector(DetectionTask task, ExecutorProvider executorProvider, FaceDetectorOptions faceDetectorOptions) {
        super(task, executorProvider.getExecutor(faceDetectorOptions.viewModels()));
        EventLogger eventLogger = EventLoggers.get(FaceDetectorUtils.getLoggerId());
        // The field is named fastMode but holds the useThickModel result, so true means the thick
        // model.
        boolean fastMode = FaceDetectorUtils.useThickModel();
        this.fastMode = fastMode;
        // Log the detector creation together with its model type and options.
        LogEventBuilder logEventBuilder = new LogEventBuilder();
        logEventBuilder.setModelType(this.fastMode ? ModelType.TYPE_THICK : ModelType.TYPE_THIN);
        LogOptionsBuilder logOptionsBuilder = new LogOptionsBuilder();
        logOptionsBuilder.setDetectorOptions(FaceDetectorUtils.toLogOptions(faceDetectorOptions));
        logEventBuilder.setOptions(logOptionsBuilder.build());
        eventLogger.logEvent(LogEvents.wrap(logEventBuilder, 1), EventType.ON_DEVICE_FACE_CREATE);
    }

    @Override
    public final OptionalFeature[] getOptionalFeatures() {
        if (this.fastMode) {
            // The thick model reports all features; otherwise only the base feature is returned,
            // in a new array on each call.
            return OptionalFeatures.ALL_FEATURES;
        }
        return new OptionalFeature[]{OptionalFeatures.BASE_FEATURE};
    }

    @Override
    public final Task<List<DetectedFace>> process(InputImage image) {
        // Delegates to the base class, whose Task completes with the list of detected faces.
        return super.processImage(image);
    }
}
