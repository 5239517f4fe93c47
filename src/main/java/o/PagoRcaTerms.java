/*
 * Holds gradient keyframes and animates them with a GradientAnimator. Before the keyframes reach
 * the superclass, the constructor rewrites each one whose start and end stop arrays have different
 * lengths, so that both ends use the sorted union of their positions.
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class PagoRcaTerms extends KeyframedValue<GradientStops, GradientStops> {
    private static List<ValueKeyframe<GradientStops>> normalizeList(List<ValueKeyframe<GradientStops>> list) {
        // Replaces elements in place, so the caller's list is modified and must support set.
        for (int i = 0; i < list.size(); i++) {
            list.set(i, alignPair(list.get(i)));
        }
        return list;
    }

    // Gives both ends of a keyframe the same positions when their position counts differ.
    private static ValueKeyframe<GradientStops> alignPair(ValueKeyframe<GradientStops> keyframe) {
        GradientStops startStops = keyframe.startValue;
        GradientStops endStops = keyframe.endValue;
        // Keyframes with a null start or end, or with equal position counts, pass through
        // unchanged.
        if (!(startStops == null || endStops == null || startStops.getPositions().length == endStops.getPositions().length)) {
            float[] mergeDelta = mergeSorted(startStops.getPositions(), endStops.getPositions());
            keyframe = keyframe.copyWith(startStops.withPositions(mergeDelta), endStops.withPositions(mergeDelta));
        }
        return keyframe;
    }

    // Merges both arrays into one sorted array without duplicate values.
    static float[] mergeSorted(float[] first, float[] second) {
        float[] merged = new float[(first.length + second.length)];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        Arrays.sort(merged);
        // NaN never compares equal to any float, so the first sorted element is always kept.
        float f = Float.NaN;
        int i = 0;
        for (float f2 : merged) {
            // Compacts in place, which works because sorting makes equal values adjacent. Example:
            // {0, 0.5} and {0, 0.3, 1} sort to {0, 0, 0.3, 0.5, 1} and shrink to {0, 0.3, 0.5, 1}.
            if (f2 != f) {
                merged[i] = f2;
                f = merged[i];
                i++;
            }
        }
        return Arrays.copyOfRange(merged, 0, i);
    }

    public PagoRcaTerms(List<ValueKeyframe<GradientStops>> list) {
        super(normalizeList(list));
    }

    @Override
    public KeyframeAnimator<GradientStops, GradientStops> createAnimation() {
        return new GradientAnimator(this.keyframes);
    }
}
