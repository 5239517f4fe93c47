/*
 * Helpers that chain a graphics layer element onto a CachedRenderEffect. One builds the element
 * from explicit properties, one from a lambda block, and one fills defaults from a bitmask before
 * calling the explicit version. A fourth helper runs a check and returns its input unchanged.
 */
package o;

public final class VersionLongUtils {
    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static CachedRenderEffect layerWithDefaults(CachedRenderEffect graphicsLayer, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, long j, LayerShape shape, boolean z, long j2, long j3, int i, int defaultsMask) {
        // For example, defaultsMask 3 sets bits 1 and 2, so f and f2 become 1.0f while f3 and the
        // rest keep their passed values. Bit 512 puts 8.0f in the f8 slot. Bits 64, 128 and 8192
        // are never tested, because those slots are always passed as 0.0f, 0.0f and null.
        return layer(graphicsLayer, (defaultsMask & 1) != 0 ? 1.0f : f, (defaultsMask & 2) != 0 ? 1.0f : f2, (defaultsMask & 4) != 0 ? 1.0f : f3, (defaultsMask & 8) != 0 ? 0.0f : f4, (defaultsMask & 16) != 0 ? 0.0f : f5, (defaultsMask & 32) != 0 ? 0.0f : f6, 0.0f, 0.0f, (defaultsMask & 256) != 0 ? 0.0f : f7, (defaultsMask & 512) != 0 ? 8.0f : f8, (defaultsMask & 1024) != 0 ? LayerOrigin.Companion.center() : j, (defaultsMask & 2048) != 0 ? ShapeProvider.defaultShape() : shape, (defaultsMask & 4096) != 0 ? false : z, null, (defaultsMask & 16384) != 0 ? ShadowColors.defaultColor() : j2, (defaultsMask & 32768) != 0 ? ShadowColors.defaultColor() : j3, (defaultsMask & 65536) != 0 ? CompositingMode.Companion.defaultMode() : i);
    }

    public static final CachedRenderEffect passThrough(CachedRenderEffect graphicsLayer) {
        // Runs LayerChecks.verify, then returns the same effect unchanged.
        LayerChecks.verify();
        return graphicsLayer;
    }

    public static final CachedRenderEffect layer(CachedRenderEffect graphicsLayer, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, long j, LayerShape shape, boolean z, LayerEffect effect, long j2, long j3, int i) {
        return graphicsLayer.chain((CachedRenderEffect) new androidx.compose.ui.graphics.GraphicsLayerElement(f, f2, f3, f4, f5, f6, 0.0f, 0.0f, f9, f10, j, shape, z, null, j2, j3, i, (byte) 0));
    }

    public static final CachedRenderEffect layerWithBlock(CachedRenderEffect graphicsLayer, kotlin.jvm.functions.Function1<? super LayerScope, kotlin.Unit> block) {
        // The block is handed to BlockGraphicsLayerElement and is not invoked here.
        return graphicsLayer.chain((CachedRenderEffect) new androidx.compose.ui.graphics.BlockGraphicsLayerElement(block));
    }
}
