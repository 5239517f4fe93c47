/*
 * A singleton ValueProvider whose get returns DetectionState.subject(), after reading
 * DetectionModule.Companion, which initializes DetectionModule's class.
 */
package o;

public final class FaceDetectionSubject implements ValueProvider {
    public static final FaceDetectionSubject INSTANCE = new FaceDetectionSubject();

    @Override
    public final Object get() {
        DetectionModuleCompanion companion = DetectionModule.Companion;
        return DetectionState.subject();
    }

    private FaceDetectionSubject() {
    }
}
