package o;

import kotlin.jvm.functions.Function2;

/** A two-argument operation over the function it was made with, as MathOperators builds min and max. */
public final class BinaryOperation implements FunctionSource {
    private final Function2<Object, Object, Object> function;

    @SuppressWarnings("unchecked")
    public BinaryOperation(Function2<?, ?, ?> function) {
        this.function = (Function2<Object, Object, Object>) function;
    }

    @Override
    public Function2<Object, Object, Object> getFunction() {
        return this.function;
    }
}
