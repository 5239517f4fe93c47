/*
 * Declares a rendering contract for lines, areas, rounded areas, circles, sweeps, shapes and image
 * sources, plus static helpers that fill in defaulted arguments before forwarding to the matching
 * abstract method. Each helper taking an int mask tests one bit per parameter position, counting
 * the first argument after the controller as bit 1, and substitutes a default where that bit is
 * set. Defaults come from the nested Defaults holder for modes, from DefaultStyle, from origin
 * points, from the controller's own size and midpoint, or from fixed values such as alpha 1.0.
 * Points and sizes travel as packed long values.
 */
package o;

public interface PlaybackController extends BaseScope {
    Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {
        private static final int DEFAULT_MODE;
        private static final int DEFAULT_SECONDARY_MODE;
        static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }

        static {
            int mode;
            int secondaryMode;
            // Both modes are read once when Defaults is initialized; defaultMode and
            // defaultSecondaryMode then return these cached numbers.
            mode = Modes.DEFAULTS.standard();
            DEFAULT_MODE = mode;
            secondaryMode = SecondaryModes.DEFAULTS.standard();
            DEFAULT_SECONDARY_MODE = secondaryMode;
        }

        public final int defaultMode() {
            return DEFAULT_MODE;
        }

        public final int defaultSecondaryMode() {
            return DEFAULT_SECONDARY_MODE;
        }
    }

    // Passes everything through except the secondary mode, which takes its default.
    default void renderSourceRegion(SizedSource source, long sourceOffset, long sourceSize, long targetOffset, long targetSize, float alpha, StyleSpec style, FilterSpec filter, int mode, int secondaryMode) {
        // Mask 512 is bit 0x200, which only swaps secondaryMode for its default; the 0 passed in
        // its place is discarded.
        renderSourceRegionDefaults(this, source, sourceOffset, sourceSize, targetOffset, targetSize, alpha, style, filter, mode, 0, 512);
    }

    default long midpoint() {
        // Computed from the context's size on each call, not stored.
        return PackedValues.midpoint(context().size());
    }

    default long size() {
        return context().size();
    }

    void renderRounded(PaintSource source, long topLeft, long size, long radius, float alpha, StyleSpec style, FilterSpec filter, int mode);

    void renderSweep(long color, float start, float extent, boolean closed, long topLeft, long size, float alpha, StyleSpec style, FilterSpec filter, int mode);

    void renderShape(PathShape shape, long color, float alpha, StyleSpec style, FilterSpec filter, int mode);

    void renderShape(PathShape shape, PaintSource source, float alpha, StyleSpec style, FilterSpec filter, int mode);

    void renderSource(SizedSource source, long topLeft, float alpha, StyleSpec style, FilterSpec filter, int mode);

    void renderCircle(long color, float radius, long center, float alpha, StyleSpec style, FilterSpec filter, int mode);

    // Each set bit of mask makes the matching argument take its default value.
    static void renderCircleDefaults(PlaybackController controller, long color, float radius, long center, float alpha, StyleSpec style, int mode, int mask) {
        // The filter is always passed as null, so bit 0x20 is never tested; with mask 0x0C, center
        // becomes midpoint() and alpha 1.0 while the rest pass through. A defaulted radius is half
        // the float SizeValues.dispatch returns for the controller's size.
        controller.renderCircle(color, (mask & 2) != 0 ? ((Float) SizeValues.dispatch(new Object[]{Long.valueOf(controller.size())}, -1863450268, 1863450269, (int) System.currentTimeMillis())).floatValue() / 2.0F : radius, (mask & 4) != 0 ? controller.midpoint() : center, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? (StyleSpec) DefaultStyle.INSTANCE : style, null, (mask & 0x40) != 0 ? DEFAULTS.defaultMode() : mode);
    }

    static void renderAreaDefaults(PlaybackController controller, long color, long topLeft, long size, float alpha, StyleSpec style, FilterSpec filter, int mode, int mask) {
        // topLeft is replaced first because a defaulted size is measured from it: the size becomes
        // what remains of the controller's size past topLeft.
        if ((mask & 2) != 0) {
            topLeft = Points.DEFAULTS.origin();
        }
        controller.renderArea(color, topLeft, (mask & 4) != 0 ? controller.remainingSize(controller.size(), topLeft) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? (StyleSpec) DefaultStyle.INSTANCE : style, (mask & 0x20) != 0 ? null : filter, (mask & 0x40) != 0 ? DEFAULTS.defaultMode() : mode);
    }

    /**
     * Only source and filter come from the caller; the source is drawn at the origin with alpha
     * 1.0, DefaultStyle and the default mode.
     */
    static void renderSourceDefaults(PlaybackController controller, SizedSource source, FilterSpec filter) {
        controller.renderSource(source, Points.DEFAULTS.origin(), 1.0F, (StyleSpec) DefaultStyle.INSTANCE, filter, DEFAULTS.defaultMode());
    }

    static void renderSourceRegionDefaults(PlaybackController controller, SizedSource source, long sourceOffset, long sourceSize, long targetOffset, long targetSize, float alpha, StyleSpec style, FilterSpec filter, int mode, int secondaryMode, int mask) {
        long offset = (mask & 2) != 0 ? IntPoints.DEFAULTS.origin() : sourceOffset;
        // Source size is settled before the target arguments because a defaulted targetSize (bit
        // 0x10) copies sourceSize. With a 64 by 32 source and mask 0x14, both sizes become the
        // packed 64 by 32.
        if ((mask & 4) != 0) {
            sourceSize = IntSizes.pack(source.width(), source.height());
        }
        controller.renderSourceRegion(source, offset, sourceSize, (mask & 8) != 0 ? IntPoints.DEFAULTS.origin() : targetOffset, (mask & 0x10) != 0 ? sourceSize : targetSize, (mask & 0x20) != 0 ? 1.0F : alpha, (mask & 0x40) != 0 ? (StyleSpec) DefaultStyle.INSTANCE : style, (mask & 0x80) != 0 ? null : filter, (mask & 0x100) != 0 ? DEFAULTS.defaultMode() : mode, (mask & 0x200) != 0 ? DEFAULTS.defaultSecondaryMode() : secondaryMode);
    }

    static void renderRoundedDefaults(PlaybackController controller, PaintSource source, long topLeft, long size, long radius, float alpha, StyleSpec style, int mode, int mask) {
        // As in renderAreaDefaults, topLeft is settled before the size that depends on it; a
        // defaulted radius is the zero() value of that companion's DEFAULTS, and the filter is
        // always null.
        if ((mask & 2) != 0) {
            topLeft = Points.DEFAULTS.origin();
        }
        controller.renderRounded(source, topLeft, (mask & 4) != 0 ? controller.remainingSize(controller.size(), topLeft) : size, (mask & 8) != 0 ? PublicKeyCredentialControllerUtilityCompanion.DEFAULTS.zero() : radius, (mask & 0x10) != 0 ? 1.0F : alpha, (mask & 0x20) != 0 ? (StyleSpec) DefaultStyle.INSTANCE : style, null, (mask & 0x80) != 0 ? DEFAULTS.defaultMode() : mode);
    }

    Direction direction();

    void renderArea(long color, long topLeft, long size, float alpha, StyleSpec style, FilterSpec filter, int mode);

    RenderContext context();

    static void renderSweepDefaults(PlaybackController controller, long color, float start, float extent, long topLeft, long size, StyleSpec style) {
        // Sweeps are always drawn open, at full alpha, with no filter and the default mode; color,
        // angles, bounds and style come from the caller.
        controller.renderSweep(color, start, extent, false, topLeft, size, 1.0F, style, null, DEFAULTS.defaultMode());
    }

    void renderRounded(long color, long topLeft, long size, long radius, StyleSpec style, float alpha, FilterSpec filter, int mode);

    static void renderAreaDefaults(PlaybackController controller, PaintSource source, long topLeft, long size, float alpha, StyleSpec style, int mode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = Points.DEFAULTS.origin();
        }
        controller.renderArea(source, topLeft, (mask & 4) != 0 ? controller.remainingSize(controller.size(), topLeft) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? (StyleSpec) DefaultStyle.INSTANCE : style, null, (mask & 0x40) != 0 ? DEFAULTS.defaultMode() : mode);
    }

    static void renderLineDefaults(PlaybackController controller, PaintSource source, long start, long end, float width, float alpha) {
        // Uses the default edge style, no line effect, no filter and the default mode; the caller
        // supplies source, endpoints, width and alpha.
        controller.renderLine(source, start, end, width, EdgeStyles.DEFAULTS.defaultStyle(), null, alpha, null, DEFAULTS.defaultMode());
    }

    static void renderLineDefaults(PlaybackController controller, long color, long start, long end, float width, int edge, float alpha, int mode, int mask) {
        // Bit 8 sets width to 0.0, bit 0x10 the default edge style, bit 0x40 alpha 1.0 and bit
        // 0x100 the default mode; effect and filter are always null.
        controller.renderLine(color, start, end, (mask & 8) != 0 ? 0.0F : width, (mask & 0x10) != 0 ? EdgeStyles.DEFAULTS.defaultStyle() : edge, null, (mask & 0x40) != 0 ? 1.0F : alpha, null, (mask & 0x100) != 0 ? DEFAULTS.defaultMode() : mode);
    }

    void renderLine(PaintSource source, long start, long end, float width, int edge, LineEffect effect, float alpha, FilterSpec filter, int mode);

    static void renderShapeDefaults(PlaybackController controller, PathShape shape, PaintSource source, float alpha, StyleSpec style, int mode, int mask) {
        // Here shape is bit 1 and source bit 2, so alpha is bit 4, style bit 8 and mode bit 0x20;
        // the filter is always null.
        controller.renderShape(shape, source, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? (StyleSpec) DefaultStyle.INSTANCE : style, null, (mask & 0x20) != 0 ? DEFAULTS.defaultMode() : mode);
    }

    void renderArea(PaintSource source, long topLeft, long size, float alpha, StyleSpec style, FilterSpec filter, int mode);

    void renderLine(long color, long start, long end, float width, int edge, LineEffect effect, float alpha, FilterSpec filter, int mode);

    static void renderShapeDefaults(PlaybackController controller, PathShape shape, long color) {
        // Draws the shape in a solid color at full alpha with DefaultStyle, no filter and the
        // default mode.
        controller.renderShape(shape, color, 1.0F, (StyleSpec) DefaultStyle.INSTANCE, null, DEFAULTS.defaultMode());
    }

    // Size left over between the given offset and the far edges of the given size.
    private long remainingSize(long size, long offset) {
        // For a 100 by 80 size and an offset of (10, 20), the result packs 90 by 60.
        return PackedValues.pack(SizeValues.widthOf(size) - Points.xOf(offset), SizeValues.heightOf(size) - Points.yOf(offset));
    }
}
