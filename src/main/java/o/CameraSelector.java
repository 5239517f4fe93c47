/*
 * Contract that maps a list of ImageCapture entries to another list and exposes a
 * ScrollingLayoutElement, by default one constant instance.
 */
package o;

import java.util.List;

public interface CameraSelector {

    /**
     * Interface fields are implicitly static and final, so every implementer shares this single
     * instance.
     */
    ScrollingLayoutElement write =
            ScrollingLayoutElement.ActivityViewModelLazyKt(new Object());

    /**
     * Implementers that do not override this all return the same shared instance.
     */
    default ScrollingLayoutElement ActivityViewModelLazyKt() {
        return write;
    }

    List<ImageCapture> IconCompatParcelizer(List<ImageCapture> cameras);
}
