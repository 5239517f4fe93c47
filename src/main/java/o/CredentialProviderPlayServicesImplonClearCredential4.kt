/*
 * Each mutable factory wraps the runtime state in MutableValue, and derivedStateOf's result goes
 * in Value. Callers get the app's state interfaces while reads and writes still reach snapshot
 * state and are tracked as usual. The list and policy factories return the runtime's objects
 * unwrapped.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Compose's snapshot state factories (SnapshotStateKt) under their obfuscated name. The states they make are the
 * runtime's own, seen through [CreatePublicKeyCredentialException] and
 * [CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0].
 */
object CredentialProviderPlayServicesImplonClearCredential4 {

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> read(value: T): CreatePublicKeyCredentialException<T> = MutableValue(mutableStateOf(value))

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun <T> write(value: T, policy: SnapshotMutationPolicy<T>): CreatePublicKeyCredentialException<T> =
        MutableValue(mutableStateOf(value, policy))

    /** mutableStateListOf(elements) */
    @JvmStatic
    fun <T> write(vararg elements: T): SnapshotStateList<T> = mutableStateListOf(*elements)

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun <T> RemoteActionCompatParcelizer(calculation: () -> T): CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<T> =
        Value(derivedStateOf(calculation))

    /** neverEqualPolicy() */
    @JvmStatic
    fun <T> IconCompatParcelizer(): SnapshotMutationPolicy<T> = neverEqualPolicy()

    /** structuralEqualityPolicy() */
    @JvmStatic
    fun <T> viewModelsdefault(): SnapshotMutationPolicy<T> = structuralEqualityPolicy()

    /**
     * Delegation forwards value to the wrapped state. Every getter and setter that
     * CreatePublicKeyCredentialException adds goes through value, so all of them act on the same
     * snapshot value.
     */
    private class MutableValue<T>(state: MutableState<T>) : CreatePublicKeyCredentialException<T>, MutableState<T> by state

    /**
     * Read-only: derivedStateOf recomputes calculation when a state it read changes, and value
     * returns that result.
     */
    private class Value<T>(state: State<T>) : CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<T>,
        State<T> by state
}
