/*
 * Base for gradient brushes, with factory helpers that build linear gradients from color lists or
 * from offset-color stop pairs. Horizontal and vertical helpers delegate to the linear factory
 * with endpoints running from the origin to infinity along one axis. The Default variants fill in
 * the mode from GradientModes. Each instance takes its native pointer value from GradientDefaults
 * at construction.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public abstract class Gradient {
    public static final Companion Companion = new Companion((byte) 0);
    private final long nativePtr = GradientDefaults.INSTANCE.initialNativePtr();

    private Gradient() {
    }

    public abstract void applyTo(long size, GradientTarget target, float alpha);

    public Gradient(byte b) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Gradient linearGradientFromStops(Pair<Float, GradientColor>[] stops, long start, long end, int mode) {
            // Splits the stops into parallel color and offset lists in the same order, so index i
            // of both lists describes stop i. Offsets are passed on as given, without sorting or
            // range checks.
            int length = stops.length;
            List<GradientColor> colors = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // Rebuilds each color from its raw value instead of keeping the stop's own object.
                colors.add(GradientColor.fromValue(stops[i].getSecond().value()));
            }
            int offsetCount = stops.length;
            List<Float> offsets = new ArrayList<>(offsetCount);
            for (int i = 0; i < offsetCount; i++) {
                offsets.add(stops[i].getFirst().floatValue());
            }
            return new LinearGradient(colors, offsets, start, end, mode, (byte) 0);
        }

        public static Gradient linearGradientDefault(Companion companion, List list, long start, long end) {
            return companion.linearGradient(list, start, end, GradientModes.Companion.defaultMode());
        }

        public final Gradient linearGradient(List<GradientColor> colors, long start, long end, int mode) {
            // Passes null offsets because a plain color list carries no stop positions.
            return new LinearGradient(colors, null, start, end, mode, (byte) 0);
        }

        public static Gradient horizontalGradientDefault(Companion companion, List list) {
            return companion.horizontalGradient(list, 0.0f, Float.POSITIVE_INFINITY, GradientModes.Companion.defaultMode());
        }

        public final Gradient horizontalGradient(List<GradientColor> colors, float startX, float endX, int mode) {
            return linearGradient(colors, Points.of(0.0f, 0.0f), Points.of(Float.POSITIVE_INFINITY, 0.0f), mode);
        }

        public static Gradient horizontalGradientFromStopsDefault(Companion companion, Pair[] stops) {
            return companion.horizontalGradientFromStops(stops, 0.0f, Float.POSITIVE_INFINITY, GradientModes.Companion.defaultMode());
        }

        public final Gradient horizontalGradientFromStops(Pair<Float, GradientColor>[] stops, float startX, float endX, int mode) {
            // Copies the stop array before handing it on, so the caller's array itself is not
            // passed through.
            return linearGradientFromStops(Arrays.copyOf(stops, stops.length), Points.of(0.0f, 0.0f), Points.of(Float.POSITIVE_INFINITY, 0.0f), mode);
        }

        public static Gradient verticalGradientDefault(Companion companion, List list) {
            return companion.verticalGradient(list, 0.0f, Float.POSITIVE_INFINITY, GradientModes.Companion.defaultMode());
        }

        public final Gradient verticalGradient(List<GradientColor> colors, float startY, float endY, int mode) {
            return linearGradient(colors, Points.of(0.0f, 0.0f), Points.of(0.0f, Float.POSITIVE_INFINITY), mode);
        }

        public Companion(byte b) {
            this();
        }
    }
}
