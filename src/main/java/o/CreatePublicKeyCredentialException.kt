package o

import androidx.compose.runtime.MutableState

/** Compose's MutableState under its obfuscated name; read() gets and read(value) sets MutableState.value. */
interface CreatePublicKeyCredentialException<T> : MutableState<T>,
    CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<T> {
    fun read(value: T) {
        this.value = value
    }

    /** Sets MutableState.value. */
    fun set(value: T) {
        this.value = value
    }

    /** Sets MutableState.value. */
    fun update(value: T) {
        this.value = value
    }

    /** Sets MutableState.value. */
    fun onResult(value: T) {
        this.value = value
    }

    /** Sets MutableState.value. */
    fun setResult(value: T) {
        this.value = value
    }

    /** Gets MutableState.value. */
    fun get(): T = value
}
