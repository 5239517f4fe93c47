/*
 * Draws a stroke whose paint color comes from an animated integer value, with an optional color
 * filter set through value callbacks. The constructor passes the stroke's cap, join, miter limit,
 * opacity, width and dash settings to the superclass. It then creates the color animation, listens
 * to it and registers it with the host so the animation advances. On each draw, unless the stroke
 * is hidden, the current color and any filter are put on the shared paint before the superclass
 * draws.
 */
package o;

import app.pago.rca.domain.models.rca.RcaOfferRequestModel;

import app.pago.rca.domain.models.rca.ListItemRcaOffersInfoModelKt;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public final class OffersCalendarModel extends RcaOfferRequestModel {
    private ValueAnimation<ColorFilter, ColorFilter> colorFilter;
    private final AnimationHost eventHost;
    private final String text;
    private final boolean hidden;
    private final ValueAnimation<Integer, Integer> creator;

    public OffersCalendarModel(RenderHost renderHost, AnimationHost host,
            StrokeStyle config) {
        super(renderHost, host, config.getLineCap().toPaintCap(), config.getLineJoin().toPaintJoin(),
                config.getMiterLimit(), config.getOpacity(), config.getWidth(),
                config.getDashPattern(), config.getDashOffset());
        this.eventHost = host;
        this.text = config.getName();
        this.hidden = config.isHidden();
        this.creator = config.getColor().createAnimation();
        // This object registers as an update listener so it hears each change of the color
        // animation.
        this.creator.addUpdateListener(this);
        host.addAnimation(this.creator);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int alpha, DrawState state) {
        if (!this.hidden) {
            // The cast requires the animation made from the style's color to be an
            // OffersCalendarModelCreator; color() resolves its current keyframe to an int.
            paint.setColor(((OffersCalendarModelCreator) this.creator).color());
            // With no filter animation, the paint keeps whatever color filter it already has.
            if (this.colorFilter != null) {
                paint.setColorFilter(this.colorFilter.getValue());
            }
            super.draw(canvas, matrix, alpha, state);
        }
    }

    @Override
    public <T> void addValueCallback(
            T target,
            PropertyCallback<T> callback) {
        super.addValueCallback(target, callback);
        // Targets are compared by identity, so only the shared constants match. A color callback
        // goes onto the existing color animation and does not replace it.
        if (target == ListItemRcaOffersInfoModelKt.COLOR) {
            this.creator.setValueCallback((PropertyCallback<Integer>) callback);
            return;
        }
        if (target == ListItemRcaOffersInfoModelKt.COLOR_FILTER) {
            // Any earlier filter animation is taken off the host before it is replaced or cleared.
            ValueAnimation<ColorFilter, ColorFilter> oldFilter = this.colorFilter;
            if (oldFilter != null) {
                this.eventHost.removeAnimation(oldFilter);
            }
            // A null callback clears the filter, so later draws stop setting one.
            if (callback == null) {
                this.colorFilter = null;
            } else {
                this.colorFilter = new PagoActivityListener<>(callback);
                this.colorFilter.addUpdateListener(this);
                this.eventHost.addAnimation(this.creator);
            }
        }
    }

    @Override
    public String getName() {
        return this.text;
    }
}
