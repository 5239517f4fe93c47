/*
 * Wraps Compose snapshot state behind the MutableValue interface: mutableValueOf creates a
 * MutableState with the caller's mutation policy and hands it to a private adapter that forwards
 * each read, write and destructuring call to it. Passing equalityPolicy makes an equal replacement
 * value count as no change.
 */
package sdk;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/** Builds snapshot-backed values. */
public final class States {
    /**
     * Private so the class serves only as a holder of static factories.
     */
    private States() {
    }

    /** A value held in snapshot state, compared with the given policy when it is replaced. */
    public static <T> MutableValue<T> mutableValueOf(T value, SnapshotMutationPolicy<T> policy) {
        return new SnapshotValue<>(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** Treats values that are equal as unchanged. */
    public static <T> SnapshotMutationPolicy<T> equalityPolicy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    private static final class SnapshotValue<T> implements MutableValue<T> {
        private final MutableState<T> state;

        SnapshotValue(MutableState<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            state.setValue(value);
        }

        @Override
        public T component1() {
            return state.component1();
        }

        @Override
        public Function1<T, kotlin.Unit> component2() {
            // The returned function writes into this same state, so a destructured setter and
            // setValue change one value.
            return state.component2();
        }
    }
}
