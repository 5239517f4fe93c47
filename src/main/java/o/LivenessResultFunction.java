/*
 * Supplies a use case whose transform result, default value and observed flow all carry
 * Boolean.TRUE, whatever input is passed to transform.
 */
package o;

import shared.LoadState;

import kotlinx.coroutines.flow.Flow;

public final class LivenessResultFunction extends FlowUseCase {
    @Override
    public Object transform(Object obj) {
        return transformResult();
    }

    @Override
    public Object defaultValue() {
        return createDefaultValue();
    }

    @InjectConstructor
    public LivenessResultFunction() {
    }

    protected Boolean transformResult() {
        return Boolean.TRUE;
    }

    protected Boolean createDefaultValue() {
        return Boolean.TRUE;
    }

    @Override
    public Flow<LoadState<Boolean>> observe() {
        // Emits a single load state built around TRUE instead of computing anything.
        return FlowFactory.of(LoadStateFactory.createDefault(Boolean.TRUE, null, null, null, null, 15));
    }
}
