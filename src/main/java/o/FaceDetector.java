/*
 * Singleton provider: get reads DetectionModule's companion, which forces that class to
 * initialize, and then returns the result of DetectorFactory.create.
 */
package o;

public final class FaceDetector implements ValueProvider {
    public static final FaceDetector INSTANCE = new FaceDetector();

    @Override
    public final Object get() {
        DetectionModuleCompanion companion = DetectionModule.Companion;
        return DetectorFactory.create();
    }

    private FaceDetector() {
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
