/*
 * Creates and copies VectorState instances, each holding a converter, a value, a ValueVector, two
 * timestamps and a running flag. The mask overloads settle each argument's choice and then
 * delegate to the typed overloads, which build the state directly. Long.MIN_VALUE is the default
 * timestamp.
 */
package app;

public final class VectorStates {
    /**
     * Keeps the value, timestamp and running flag of state, passes its vector through
     * ValueVectors.copy, and delegates to the generic copy.
     */
    public static VectorState copy(VectorState state) {
        Object value = state.getValue();
        ValueVector vectorCopy = ValueVectors.copy(state.getVector());
        long timestamp = state.getTimestamp();
        return copy(state, value, vectorCopy, timestamp, Long.MIN_VALUE, state.isRunning());
    }

    // Bits of mask select which arguments are taken from the given state instead.
    public static VectorState copyFloat(VectorState state, float value, float vectorValue, long timestamp, long endTimestamp, boolean running, int mask) {
        // Example: mask 5 (bits 1 and 4) takes the value and timestamp from state, and the vector
        // value, end timestamp and running flag from the arguments. Bit 2 casts the state's vector
        // to ScalarVector, so it expects a scalar vector.
        return copyFloat(state, (mask & 1) != 0 ? ((Number) state.getValue()).floatValue() : value, (mask & 2) != 0 ? ((ScalarVector) state.getVector()).getValue() : vectorValue, (mask & 4) != 0 ? state.getTimestamp() : timestamp, (mask & 8) != 0 ? state.getEndTimestamp() : endTimestamp, (mask & 16) != 0 ? state.isRunning() : running);
    }

    public static final VectorState<Float, ScalarVector> copyFloat(VectorState<Float, ScalarVector> state, float value, float vectorValue, long timestamp, long endTimestamp, boolean running) {
        // The converter comes from the original state; the value is boxed and vectorValue is
        // wrapped in a scalar vector.
        VectorConverter converter = state.getConverter();
        return new VectorState(converter, Float.valueOf(value), (ValueVector) ValueVectors.scalar(vectorValue), timestamp, endTimestamp, running);
    }

    // Bits of mask select which arguments fall back to their defaults.
    public static VectorState floatState(float value, float vectorValue, long timestamp, long endTimestamp, int mask) {
        // Only bits 2, 4 and 8 are read, so value is always used. Example: mask 6 gives vector
        // value 0.0f and timestamp Long.MIN_VALUE but keeps endTimestamp.
        return floatState(value, (mask & 2) != 0 ? 0.0f : vectorValue, (mask & 4) != 0 ? Long.MIN_VALUE : timestamp, (mask & 8) != 0 ? Long.MIN_VALUE : endTimestamp, false);
    }

    public static final VectorState<Float, ScalarVector> floatState(float value, float vectorValue, long timestamp, long endTimestamp, boolean running) {
        FloatCompanion companion = FloatCompanion.INSTANCE;
        return new VectorState(VectorConverters.forFloat(), Float.valueOf(value), (ValueVector) ValueVectors.scalar(vectorValue), timestamp, endTimestamp, false);
    }

    public static final <T, V extends ValueVector> VectorState<T, V> copy(VectorState<T, V> state, T value, V vector, long timestamp, long endTimestamp, boolean running) {
        return new VectorState(state.getConverter(), value, vector, timestamp, Long.MIN_VALUE, running);
    }

    public static VectorState state(VectorConverter converter, Object value, Object vectorValue) {
        return state(converter, value, vectorValue, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static final <T, V extends ValueVector> VectorState<T, V> state(VectorConverter<T, V> converter, T value, T vectorValue, long timestamp, long endTimestamp, boolean running) {
        // The vector is built by passing vectorValue through the converter's toVector function.
        return new VectorState(converter, value, (ValueVector) converter.getToVector().invoke(vectorValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static final <T, V extends ValueVector> V clearedVector(VectorConverter<T, V> converter, T value) {
        ValueVector vector = (ValueVector) converter.getToVector().invoke(value);
        // The converted vector is reset before it is returned as V.
        vector.reset();
        return (V) vector;
    }
}
