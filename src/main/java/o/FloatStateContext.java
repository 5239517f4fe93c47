/*
 * Keeps a single float value in a MutableFloatState and exposes it as a FloatState coroutine
 * context element. Every context operation (fold, get, minusKey, plus) defers to
 * FloatState.DefaultImpls, and the value is read back through the ReadableFloatState view of the
 * same state.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class FloatStateContext implements FloatState {
    /**
     * Created with 1.0F, so getValue returns 1.0 until setValue is first called.
     */
    private final MutableFloatState state = FloatStates.create(1.0F);

    public FloatStateContext() {}

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return FloatState.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return FloatState.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return FloatState.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return FloatState.DefaultImpls.plus(this, context);
    }

    @Override
    public float getValue() {
        return ((ReadableFloatState) state).getValue();
    }

    public void setValue(float value) {
        state.setValue(value);
    }
}
