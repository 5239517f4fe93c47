/*
 * Keeps two insertion-ordered maps in step, so a cutout can be found from its controller and a
 * controller from its cutout.
 */
package o;

import android.view.DisplayCutout;

import androidx.core.view.DifferentialMotionFlingController;

import java.util.LinkedHashMap;
import java.util.Map;

final class BidirectionalMap {
    private final Map<DifferentialMotionFlingController, DisplayCutout> forward = new LinkedHashMap();
    private final Map<DisplayCutout, DifferentialMotionFlingController> reverse = new LinkedHashMap();

    public BidirectionalMap() {
    }

    /**
     * Writes the pair into both directions, so either side can later be used to look up the other.
     */
    public final void put(DifferentialMotionFlingController key, DisplayCutout value) {
        this.forward.put(key, value);
        this.reverse.put(value, key);
    }

    /**
     * Returns null when the key was never put or has since been removed.
     */
    public final DisplayCutout getCutout(DifferentialMotionFlingController key) {
        return this.forward.get(key);
    }

    public final DifferentialMotionFlingController getController(DisplayCutout value) {
        return this.reverse.get(value);
    }

    /**
     * Looks up the forward value first because the reverse entry is keyed by it; a key that is
     * absent leaves both maps unchanged.
     */
    public final void remove(DifferentialMotionFlingController key) {
        DisplayCutout value = this.forward.get(key);
        if (value != null) {
            DifferentialMotionFlingController removedKey = this.reverse.remove(value);
        }
        this.forward.remove(key);
    }
}
