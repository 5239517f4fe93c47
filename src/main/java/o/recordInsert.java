package o;

import androidx.camera.core.ImageCaptureException;

public interface recordInsert<I, O> {
    /**
     * Converts one input into one output and may throw ImageCaptureException.
     */
    O write(I i) throws ImageCaptureException;
}
