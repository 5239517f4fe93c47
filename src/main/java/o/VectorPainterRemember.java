/*
 * Builds a Compose vector painter and remembers it across recompositions. rememberVectorPainter
 * reads the current density and rebuilds only when the image id or density changes, or when
 * nothing is remembered yet. A rebuild copies the image's node tree into a GroupLayer through
 * populateGroup, and read then configures a new VectorImagePainter. read takes the pixel size from
 * the default dimensions through the density, the viewport from the image with a NaN fallback, and
 * an optional tint filter.
 */
package o;

import app.DisplayDensity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class VectorPainterRemember {

    /**
     * Returns a painter for the image, remembered for the image id and the current density.
     */
    public static final VectorImagePainter rememberVectorPainter(VectorImageSpec image, Composer composer, int changedFlags) {
        // Each startReplaceableGroup must be matched by endReplaceableGroup; the inner one is
        // closed at 356 and this one at 361.
        composer.startReplaceableGroup(1413834416);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1413834416, changedFlags, -1,
                    "androidx.compose.ui.graphics.vector.rememberVectorPainter (VectorPainter.kt:168)");
        }
        // The density comes from a composition local, so changing it triggers a rebuild through
        // densityChanged.
        DisplayDensity density = (DisplayDensity) composer.consume((CompositionLocalKey) CompositionLocalsHolder.read());
        int imageId = image.getId();
        composer.startReplaceableGroup(511388516);
        boolean idChanged = composer.changed(Integer.valueOf(imageId));
        boolean densityChanged = composer.changed(density);
        Object remembered = composer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot with no value yet, which is the case on first
        // composition.
        if (idChanged | densityChanged || remembered == Composer.Companion.getEmpty()) {
            GroupLayer rootLayer = new GroupLayer();
            populateGroup(rootLayer, image.getRoot());
            Unit unit = Unit.INSTANCE;
            remembered = read(density, image, rootLayer);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        VectorImagePainter painter = (VectorImagePainter) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return painter;
    }

    private static final long defaultSizePx(DisplayDensity density, float width, float height) {
        // Each default dimension goes through density.read, and SizeFactory.write packs the two
        // results into one long.
        return SizeFactory.write(density.read(width), density.read(height));
    }

    // A NaN viewport dimension falls back to the matching default size dimension
    private static final long viewportSize(long defaultSize, float viewportWidth, float viewportHeight) {
        // For example, with a NaN viewport width and a viewport height of 24, the width taken from
        // defaultSize is used and the height stays 24.
        return SizeFactory.write(Float.isNaN(viewportWidth)
                ? SizeAccessors.width(defaultSize) : viewportWidth,
                Float.isNaN(viewportHeight) ? SizeAccessors.height(defaultSize)
                : viewportHeight);
    }

    private static final TintFilter tintFilter(long tintColor, int blendMode) {
        // An unspecified tint colour yields null, so the painter gets no colour filter.
        return tintColor != ColorValues.Companion.getUnspecified()
                ? TintFilter.Companion.tint(tintColor, blendMode) : null;
    }

    public static final VectorImagePainter configureVectorPainter(VectorImagePainter painter,
            long size, long viewportSize, String name,
            TintFilter filter,
            boolean autoMirror) {
        // Every property is set on the same painter, which is then returned, so read can build and
        // configure in one expression.
        painter.read(size);
        painter.setAutoMirror(autoMirror);
        painter.read(filter);
        painter.setViewportSize(viewportSize);
        painter.setName(name);
        return painter;
    }

    public static final VectorImagePainter read(DisplayDensity density,
            VectorImageSpec image,
            GroupLayer rootLayer) {
        long size = defaultSizePx(density, image.getDefaultWidth(),
                image.getDefaultHeight());
        long viewport = viewportSize(size, image.getViewportWidth(),
                image.getViewportHeight());
        return configureVectorPainter(new VectorImagePainter(rootLayer),
                size, viewport, image.getName(),
                tintFilter(image.getTintColor(), image.invoke()),
                image.write());
    }

    /**
     * Adds a layer for every child of the group to the given layer, descending into child groups.
     */
    public static final GroupLayer populateGroup(GroupLayer layer,
            VectorGroupSpec group) {
        int count = group.getChildCount();
        // Each child is inserted at its own index, so layer order follows spec order. Children
        // that are neither paths nor groups add no layer.
        for (int index = 0; index < count; index++) {
            VectorNodeSpec child = group.getChild(index);
            if (child instanceof VectorPathSpec) {
                PathLayer pathLayer = new PathLayer();
                VectorPathSpec path = (VectorPathSpec) child;
                pathLayer.setName(path.getName());
                pathLayer.read(path.getPathData());
                pathLayer.setFillType(path.write());
                pathLayer.setFill(path.read());
                pathLayer.read(path.getFillAlpha());
                pathLayer.write(path.getStroke());
                pathLayer.setStrokeAlpha(path.getStrokeAlpha());
                pathLayer.setStrokeWidth(path.getStrokeWidth());
                pathLayer.setStrokeCap(path.invoke());
                pathLayer.write(path.getStrokeJoin());
                pathLayer.setStrokeMiter(path.getStrokeMiter());
                pathLayer.setTrimStart(path.getTrimStart());
                pathLayer.write(path.getTrimEnd());
                pathLayer.setTrimOffset(path.getTrimOffset());
                layer.insertAt(index, (VectorLayer) pathLayer);
            } else if (child instanceof VectorGroupSpec) {
                GroupLayer childLayer = new GroupLayer();
                VectorGroupSpec childGroup = (VectorGroupSpec) child;
                childLayer.write(childGroup.getName());
                childLayer.write(childGroup.getRotation());
                childLayer.read(childGroup.getPivotX());
                childLayer.setPivotY(childGroup.getPivotY());
                childLayer.setScaleX(childGroup.invoke());
                childLayer.setScaleY(childGroup.getScaleY());
                childLayer.setTranslationX(childGroup.write());
                // Applied through the layer's reflective dispatcher
                GroupLayer.read(new Object[]{childLayer,
                        Float.valueOf(childGroup.getTranslationY())}, 1797056731, -1797056731,
                        System.identityHashCode(childLayer));
                childLayer.setClipPath(childGroup.read());
                // Recursion fills the child layer before it is inserted, so the depth equals the
                // group nesting depth.
                populateGroup(childLayer, childGroup);
                layer.insertAt(index, (VectorLayer) childLayer);
            }
        }
        return layer;
    }
}
