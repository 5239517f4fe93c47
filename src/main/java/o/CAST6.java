/*
 * Exposes observe(), a Kotlin Flow emitting StateResult wrappers around StateSnapshot values.
 */
package o;

import core.StateSnapshot;

public interface CAST6 {
    kotlinx.coroutines.flow.Flow<StateResult<StateSnapshot>> observe();
}
