/*
 * Wraps one RcaStaticModel as a no-argument function; each invoke passes it in a one-element
 * array, with fixed ints and the truncated current time, to RcaStaticModel.read.
 */
package o;

import app.pago.rca.domain.models.RcaStaticModel;

import kotlin.jvm.functions.Function0;

public final class ModelResultProvider implements Function0 {
    public final RcaStaticModel model;

    @Override
    public final Object invoke() {
        return (ModelResult) RcaStaticModel.read(new Object[]{this.model}, 1741286466, -1741286466, (int) System.currentTimeMillis());
    }

    public ModelResultProvider(RcaStaticModel model) {
        this.model = model;
    }
}
