/*
 * Supplies point-valued keyframes to the animation system and picks the animator type from the
 * first keyframe.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public final class PagoRcaPaymentDefaultImpls implements AnimatedValueSource<PointF, PointF> {
    private final List<ValueKeyframe<PointF>> items;

    public PagoRcaPaymentDefaultImpls(List<ValueKeyframe<PointF>> list) {
        this.items = list;
    }

    @Override
    public List<ValueKeyframe<PointF>> getKeyframes() {
        return this.items;
    }

    @Override
    public boolean isStatic() {
        // The value counts as static only with exactly one keyframe that is itself static; an
        // empty list gives false.
        return this.items.size() == 1 && this.items.get(0).isStatic();
    }

    @Override
    public KeyframeAnimator<PointF, PointF> createAnimation() {
        // Only the first keyframe decides the animator type, and an empty list throws
        // IndexOutOfBoundsException here.
        return this.items.get(0).isStatic() ? new SavedOffersCalendarItemModelCreator(this.items) : new PointPathAnimator(this.items);
    }
}
