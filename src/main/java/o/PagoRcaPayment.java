/*
 * Holds integer keyframes and creates a new IntegerAnimator over the inherited keyframes each time
 * an animation is requested.
 */
package o;

import java.util.List;

public final class PagoRcaPayment extends KeyframedValue<Integer, Integer> {
    public PagoRcaPayment(List<ValueKeyframe<Integer>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimator<Integer, Integer> createAnimation() {
        return new IntegerAnimator(this.keyframes);
    }
}
