/*
 * Adapts a FloatValueMapper to a Function: apply unboxes the Float argument and returns what the
 * mapper gives back.
 */
package o;

public final class FloatFunction implements androidx.arch.core.util.Function {
    public final FloatValueMapper mapper;

    public FloatFunction(FloatValueMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.map(((Float) obj).floatValue());
    }
}
