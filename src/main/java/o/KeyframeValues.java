package o;

import java.util.List;

/** A value animated over keyframes: its keyframes and whether it stays the same throughout. */
public interface KeyframeValues<V, O> {
    List<Keyframe<V>> getKeyframes();

    boolean isStatic();
}
