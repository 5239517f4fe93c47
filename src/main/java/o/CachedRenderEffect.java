/*
 * Lazily creates a subclass-built RenderEffect on first request and returns that same cached
 * instance on every later call.
 */
package o;

import android.graphics.RenderEffect;

public abstract class CachedRenderEffect {
    private RenderEffect effect;

    public final RenderEffect getEffect$ui_release() {
        RenderEffect renderEffect;
        RenderEffect renderEffect2 = this.effect;
        // If createEffect returns null, nothing is cached and the next call runs it again.
        if (renderEffect2 == null) {
            renderEffect = this.createEffect();
            this.effect = renderEffect;
        } else {
            renderEffect = renderEffect2;
        }
        return renderEffect;
    }

    protected abstract RenderEffect createEffect();
}
