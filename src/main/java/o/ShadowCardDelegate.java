/*
 * Renders a card by letting the platform draw the shadow. The view gets an elevation and clips to
 * the outline of a CardBackground drawable. That drawable holds the color and the corner radius.
 * Radius, color and maximum elevation are read back from it through getDelegate, while the current
 * elevation lives on the view. Padding is recomputed whenever the shadow size changes.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class ShadowCardDelegate implements CardViewBackend {
    @Override
    public void attach(CardHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float shadowSize) {
        // attach must run before the other methods, since getDelegate casts the host drawable to
        // CardBackground.
        CardBackground background = new CardBackground(backgroundColor, radius);
        host.setDrawable(background);
        View view = host.getView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Applied last, so padding is computed from the drawable set above.
        this.setShadowSize(host, shadowSize);
    }

    @Override
    public void setRadius(CardHost host, float radius) {
        this.getDelegate(host).setRadius(radius);
    }

    @Override
    public void setShadowSize(CardHost host, float shadowSize) {
        this.getDelegate(host).updateLayout(shadowSize, host.isPaddingEnabled(), host.getCornerRadius());
        this.updatePadding(host);
    }

    @Override
    public float getMaxElevation(CardHost host) {
        return this.getDelegate(host).getMaxElevation();
    }

    @Override
    public float getMinWidth(CardHost host) {
        // Twice the radius fits both rounded corners; a radius of 8 gives 16.
        return this.getRadius(host) * 2.0F;
    }

    @Override
    public float getMinHeight(CardHost host) {
        return this.getRadius(host) * 2.0F;
    }

    @Override
    public float getRadius(CardHost host) {
        return this.getDelegate(host).getRadius();
    }

    @Override
    public void setElevation(CardHost host, float elevation) {
        host.getView().setElevation(elevation);
    }

    @Override
    public float getElevation(CardHost host) {
        return host.getView().getElevation();
    }

    @Override
    public void updatePadding(CardHost host) {
        // With padding disabled, all four sides are cleared regardless of elevation.
        if (!host.isPaddingEnabled()) {
            host.setPadding(0, 0, 0, 0);
        } else {
            float maxElevation = this.getMaxElevation(host);
            float radius = this.getRadius(host);
            // Rounded up to whole pixels, so 3.2 becomes 4 rather than 3.
            int horizontalPadding = (int)Math.ceil(PaddingCalculator.calculateHorizontalPadding(maxElevation, radius, host.getCornerRadius()));
            int verticalPadding = (int)Math.ceil(PaddingCalculator.calculateVerticalPadding(maxElevation, radius, host.getCornerRadius()));
            host.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

    }

    @Override
    public void resetMaxElevation(CardHost host) {
        // Reapplies the stored maximum elevation, which refreshes both the drawable layout and the
        // padding.
        this.setShadowSize(host, this.getMaxElevation(host));
    }

    @Override
    public void resetShadowSize(CardHost host) {
        this.setShadowSize(host, this.getMaxElevation(host));
    }

    /**
     * Nothing to reset, since this backend keeps no state of its own.
     */
    @Override
    public void reset() {
    }

    @Override
    public void setBackgroundTint(CardHost host, ColorStateList color) {
        this.getDelegate(host).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost host) {
        return this.getDelegate(host).getTint();
    }

    private CardBackground getDelegate(CardHost host) {
        return (CardBackground)host.getDrawable();
    }
}
