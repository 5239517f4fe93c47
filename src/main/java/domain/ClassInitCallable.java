package domain;

import java.util.concurrent.Callable;

public final class ClassInitCallable implements Callable {
    /**
     * Single shared instance. The private constructor blocks any other.
     */
    public static final ClassInitCallable INSTANCE = new ClassInitCallable();

    @Override
    public final Object call() {
        // Reading the static field makes sure the detector base class is initialized.
        int token = VisionDetectorBase.initToken;
        // Only the field read matters; the result is always null.
        return null;
    }

    private ClassInitCallable() {}
}
