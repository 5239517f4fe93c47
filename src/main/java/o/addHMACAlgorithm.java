/*
 * Interface for a Boolean source that offers three flows of removeStep-wrapped Booleans and two
 * one-shot calls that take a flag. The static helpers let callers use these without passing
 * arguments.
 */
package o;

public interface addHMACAlgorithm {
    // Shortcuts that call the interface methods with their default arguments.
    static shouldShowLivenessIntroVideo loadDefault(addHMACAlgorithm algorithm) {
        return algorithm.load(true);
    }

    static kotlinx.coroutines.flow.Flow readFlow(addHMACAlgorithm algorithm) {
        return algorithm.read();
    }

    static kotlinx.coroutines.flow.Flow writeFlow(addHMACAlgorithm algorithm) {
        return algorithm.write();
    }

    /**
     * This helper forwards to observe(), not to read().
     */
    static kotlinx.coroutines.flow.Flow read(addHMACAlgorithm algorithm) {
        return algorithm.observe();
    }

    /**
     * This helper forwards to refresh with true, the same flag that loadDefault passes to load.
     */
    static shouldShowLivenessIntroVideo write(addHMACAlgorithm algorithm) {
        return algorithm.refresh(true);
    }

    kotlinx.coroutines.flow.Flow<removeStep<Boolean>> observe();

    shouldShowLivenessIntroVideo<Boolean> refresh(boolean z);

    shouldShowLivenessIntroVideo<Boolean> load(boolean z);

    kotlinx.coroutines.flow.Flow<removeStep<Boolean>> read();

    kotlinx.coroutines.flow.Flow<removeStep<Boolean>> write();
}
