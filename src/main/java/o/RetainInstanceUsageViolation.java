/*
 * A singleton helper that sets a RenderNode's render effect from a CachedRenderEffect, or clears
 * it by passing null when no cached effect is given.
 */
package o;

import android.graphics.RenderNode;

final class RetainInstanceUsageViolation {
    public static final RetainInstanceUsageViolation INSTANCE = new RetainInstanceUsageViolation();

    private RetainInstanceUsageViolation() {
    }

    public final void setRenderEffect(RenderNode renderNode, CachedRenderEffect cachedRenderEffect) {
        renderNode.setRenderEffect(cachedRenderEffect != null ? cachedRenderEffect.getEffect$ui_release() : null);
    }
}
