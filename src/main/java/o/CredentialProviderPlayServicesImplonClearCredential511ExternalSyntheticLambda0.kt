package o

import androidx.compose.runtime.State

/** Compose's State under its obfuscated name; read() is State.value. */
interface CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<T> : State<T> {
    fun read(): T = value

    /** State.value, as the observing lambdas read it. */
    fun currentValue(): T = value
}
